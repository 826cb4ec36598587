/*
 * Displays a RecyclerView of CaricatureEntity items from CaricatureViewModel's LiveData, covered
 * by a shimmer placeholder until the first emission. onCreateView builds the adapter on an empty
 * list, then observes the LiveData with the view's lifecycle, so each emission hides the shimmer
 * and hands the list to the adapter. Unlike the article lists, no selection listener is passed, so
 * no navigation happens here.
 */
package com.caldania.abidjan.ui.caricature;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldania.abidjan.R;
import com.caldania.abidjan.adapter.CaricatureAdapter;
import com.caldania.abidjan.repository.CaricatureRepository;
import com.caldania.abidjan.roomDatabase.entity.CaricatureEntity;

import java.util.ArrayList;
import java.util.List;

public class CaricatureFragment extends Fragment {

    private CaricatureViewModel caricatureViewModel;

    private ShimmerFrameLayout mShimmerViewContainer;
    private RecyclerView recyclerView;
    private CaricatureAdapter adapter;
    private List<CaricatureEntity> caricList;
    private CaricatureRepository caricatureRepository;


    /**
     * Empty no-argument constructor, which the framework needs to recreate the fragment.
     */
    public CaricatureFragment(){


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Scoped to this fragment, so the view model and its LiveData outlive a view recreation on
        // rotation.
        caricatureViewModel = ViewModelProviders.of(this).get(CaricatureViewModel.class);

        View root = inflater.inflate(R.layout.fragment_caricature, container, false);






        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer.startShimmerAnimation();

        recyclerView =  root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Vertical linear layout; fixed size lets the list skip resizing itself when its content
        // changes.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Initialize the list
        caricList = new ArrayList<>();



        // add post adapter
        adapter  = new CaricatureAdapter(caricList, getContext());
        recyclerView.setAdapter(adapter);

        // Get live data from ViewModel of caricatures
        LiveData<List<CaricatureEntity>> listLiveData = caricatureViewModel.getListLiveData();



        // Observe Live data  of caricatures change
        listLiveData.observe(getViewLifecycleOwner(), new Observer<List<CaricatureEntity>>() {
            // Even an empty or null list ends the loading state.
            @Override
            public void onChanged(@Nullable List<CaricatureEntity> caricatureEntities) {


                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);

                // Update adapter
                adapter.setData(caricatureEntities);



            }
        });





        // Observation stops automatically when this view is destroyed, since the view lifecycle
        // owner was used.
        return root;
    }
}
