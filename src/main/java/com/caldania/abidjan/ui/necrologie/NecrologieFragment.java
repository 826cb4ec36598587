/*
 * Shows the NecrologieEntity list held by NecrologieViewModel in a vertical RecyclerView, with a
 * shimmer placeholder over it while loading. onCreateView creates the adapter on an empty list and
 * then observes the view model's LiveData. The first emission hides the placeholder, and every
 * emission replaces the adapter's data. Tapping a row goes through NecrologieListener, which
 * navigates to the details destination with that entity.
 */
package com.caldania.abidjan.ui.necrologie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldania.abidjan.Fragment.Annonce.AnnonceFragmentDirections;
import com.caldania.abidjan.R;
import com.caldania.abidjan.adapter.NecrologieAdapter;
import com.caldania.abidjan.repository.NecrologieRepository;
import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;

import java.util.ArrayList;
import java.util.List;

public class NecrologieFragment extends Fragment {

    private List<NecrologieEntity> necroList;
    private RecyclerView recyclerView;
    private NecrologieAdapter adapter;
    private NecrologieRepository necroRepository;
    private ShimmerFrameLayout mShimmerViewContainer;
    private NecrologieViewModel necrologieViewModel;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // and its LiveData survive a configuration change rather than being rebuilt for every new
        // view.
        necrologieViewModel = ViewModelProviders.of(this).get(NecrologieViewModel.class);
        View root = inflater.inflate(R.layout.fragment_necrologie, container, false);

        necroRepository = new NecrologieRepository(getActivity().getApplication());

        //ShimmerAnimation
        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        // The shimmer runs until the observer below receives a list; if the LiveData never emits,
        // the placeholder stays visible.
        mShimmerViewContainer.startShimmerAnimation();

        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        necroList = new ArrayList<>();

        // The adapter starts on an empty list, so no rows appear until the observer passes data in
        // through setData.
        adapter = new NecrologieAdapter(necroList, this.getContext(), new NecrologieListener());
        recyclerView.setAdapter(adapter);

        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so a recreated view, for example after returning from details, does not add a
        // second observer; LiveData hands the current list again to the new one.
        necrologieViewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<List<NecrologieEntity>>() {
            @Override
            public void onChanged(@Nullable List<NecrologieEntity> nec) {
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);

                adapter.setData(nec);
            }
        });


        return root;
    }


    private class NecrologieListener implements NecrologieAdapter.NecrologieAdapterListener {
        @Override
        public void onItemSelected(NecrologieEntity p, View v) {
            // The action carries the tapped entity as its argument, so the details screen gets it
            // without another lookup; findNavController searches upward from the clicked view for
            // its NavController.
            AnnonceFragmentDirections.ActionNecrologieToDetails action = AnnonceFragmentDirections.actionNecrologieToDetails(p);
            Navigation.findNavController(v).navigate(action);
        }
    }
}
