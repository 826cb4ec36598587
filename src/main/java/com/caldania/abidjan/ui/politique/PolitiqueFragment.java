/*
 * Shows a category's ActuEntity list in a vertical RecyclerView under a shimmer placeholder. The
 * view model class comes from viewModelClass at run time, which lets another category page reuse
 * this screen. The observer on that view model's LiveData hides the placeholder and pushes each
 * list into the adapter. A tap goes through ActualiteListener to the article details destination,
 * passing the selected entity.
 */
package com.caldania.abidjan.ui.politique;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldania.abidjan.Fragment.News.NewsFragmentDirections;
import com.caldania.abidjan.R;
import com.caldania.abidjan.adapter.ActualiteAdapter;
import com.caldania.abidjan.repository.ActualiteRepository;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;

import java.util.ArrayList;
import java.util.List;

public class PolitiqueFragment extends Fragment {

    private ActualiteRepository actuRepository;
    protected RelativeLayout actuBg;
    private List<ActuEntity> actusList;
    protected TextView actuTitle;
    private RecyclerView recyclerView;
    private ActualiteAdapter adapter;
    /**
     * This category code goes only to the repository built in onCreateView. It is protected, so a
     * subclass's field initializer can set it before onCreateView runs.
     */
    protected String cat = "pol";
    private ShimmerFrameLayout mShimmerViewContainer;
    private PolitiqueViewModel politiqueViewModel;
    /**
     * The view model class that supplies the list; a category page built on this one sets its own.
     */
    protected Class<? extends PolitiqueViewModel> viewModelClass = PolitiqueViewModel.class;


    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the default factory, viewModelClass needs a public constructor that takes only the
        // Application, as PolitiqueViewModel has; otherwise get fails at run time.
        politiqueViewModel = ViewModelProviders.of(this).get(viewModelClass);
        View root = inflater.inflate(R.layout.fragment_politique, container, false);

        // Built from cat; the rows shown come from the view model's own repository, whose category
        // code is set inside the view model.
        actuRepository = new ActualiteRepository(getActivity().getApplication(), cat);

        //ShimmerAnimation
        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        // The shimmer stays on until the observer receives its first list.
        mShimmerViewContainer.startShimmerAnimation();

        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        actusList = new ArrayList<>();

        // The adapter begins on an empty list; rows appear only after setData is called from the
        // observer.
        adapter = new ActualiteAdapter(actusList, this.getContext(), new ActualiteListener());
        recyclerView.setAdapter(adapter);

        // Using the view lifecycle owner lets a recreated view observe again without duplicates,
        // and LiveData hands the current list to the new observer straight away.
        politiqueViewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<List<ActuEntity>>() {
            @Override
            public void onChanged(@Nullable List<ActuEntity> actus) {
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);

                adapter.setData(actus);
            }
        });

        return root;
    }

    private class ActualiteListener implements ActualiteAdapter.ActualiteAdapterListener {
        @Override
        public void onItemSelected(ActuEntity p, View v) {

            // The action carries the selected ActuEntity as its argument, and the NavController is
            // located from the clicked view's ancestors.
            NewsFragmentDirections.ActionActuToDetails action = NewsFragmentDirections.actionActuToDetails(p);
            Navigation.findNavController(v).navigate(action);
        }
    }

}
