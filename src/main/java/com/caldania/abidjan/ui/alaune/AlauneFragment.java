/*
 * Displays a RecyclerView of AlauneEntity items taken from AlauneViewModel's LiveData, with a
 * shimmer placeholder shown until the first emission, and navigates to a details destination when
 * an item is chosen. onCreateView builds the adapter on an empty list, then observes the LiveData
 * with the view's lifecycle. Each emission hides the shimmer and passes the new list to the
 * adapter through setData. Clicks come back through the inner listener, which builds a Safe Args
 * action holding the chosen entity.
 */
package com.caldania.abidjan.ui.alaune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldania.abidjan.Fragment.News.NewsFragmentDirections;
import com.caldania.abidjan.R;
import com.caldania.abidjan.adapter.AlauneAdapter;
import com.caldania.abidjan.repository.ActualiteRepository;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

import java.util.ArrayList;
import java.util.List;

public class AlauneFragment extends Fragment {



    private AlauneViewModel alauneViewModel;
    private ShimmerFrameLayout mShimmerViewContainer;
    private RecyclerView recyclerView;
    private AlauneAdapter adapter;
    private List<AlauneEntity> alauneList;
    private ActualiteRepository actuRepository;



    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Scoped to this fragment, so after a configuration change the same view model and
        // LiveData are reused and the last list is delivered again at once.
        alauneViewModel =
                ViewModelProviders.of(this).get(AlauneViewModel.class);

        View root = inflater.inflate(R.layout.fragment_alaune, container, false);



        actuRepository = new ActualiteRepository(getActivity().getApplication());

        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        // Keeps animating until the observer's first call; if the LiveData never emits, the
        // placeholder stays on screen.
        mShimmerViewContainer.startShimmerAnimation();


        recyclerView =  root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Initialize the list
        alauneList = new ArrayList<>();


        // add post adapter
        adapter  = new AlauneAdapter(alauneList, getContext(), new AlauneListener());
        recyclerView.setAdapter(adapter);

        // Get live data from ViewModel
        LiveData<List<AlauneEntity>> listLiveData = alauneViewModel.getListLiveData();


        // Observe Live data change
        listLiveData.observe(getViewLifecycleOwner(), new Observer<List<AlauneEntity>>() {
            @Override
            public void onChanged(@Nullable List<AlauneEntity> actuEntities) {

                // Any emission, even an empty or null list, ends the loading state; later calls
                // just hide an already hidden view again.
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);

                // Update adapter
                adapter.setData(actuEntities);


            }
        });



        return root;
    }


    private class AlauneListener implements AlauneAdapter.AlauneAdapterListener {
        @Override
        public void onItemSelected(AlauneEntity alaune, View view) {



            // The action comes from NewsFragment's generated directions, so the controller found
            // from the clicked view must be on a destination that defines it, or navigate throws.
            NewsFragmentDirections.ActionAlauneToDetails actionDetails = NewsFragmentDirections.actionAlauneToDetails(alaune);


            // Navigate to the Details Fragment
            Navigation.findNavController(view).navigate(actionDetails);
        }
    }
}
