/*
 * Displays a RecyclerView of CommuniqueEntity items from CommuniqueViewModel's LiveData, with a
 * shimmer placeholder until the first emission, and navigates to a details destination when an
 * item is chosen. onCreateView creates the adapter on an empty list and observes the LiveData with
 * the view's lifecycle. Each emission hides the shimmer and passes the list to the adapter. The
 * inner listener receives clicks and builds a Safe Args action from AnnonceFragment's directions
 * holding the chosen entity.
 */
package com.caldania.abidjan.ui.communique;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldania.abidjan.Fragment.Annonce.AnnonceFragmentDirections;
import com.caldania.abidjan.R;
import com.caldania.abidjan.adapter.CommuniqueAdapter;
import com.caldania.abidjan.repository.CommuniqueRepository;
import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;

import java.util.ArrayList;
import java.util.List;

public class CommuniqueFragment extends Fragment {


    private CommuniqueViewModel communiqueViewModel;
    private ShimmerFrameLayout mShimmerViewContainer;
    private RecyclerView recyclerView;
    private CommuniqueAdapter adapter;
    private List<CommuniqueEntity> comList;
    private CommuniqueRepository communiqueRepository;






    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Fragment-scoped, so rotating keeps the view model and redelivers the last list to the
        // new observer at once.
        communiqueViewModel =
                ViewModelProviders.of(this).get(CommuniqueViewModel.class);

        View root = inflater.inflate(R.layout.fragment_communique, container, false);



        communiqueRepository = new CommuniqueRepository(getActivity().getApplication());

        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        // Starts before the observer is registered and is stopped once the observer first runs.
        mShimmerViewContainer.startShimmerAnimation();


        recyclerView =  root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Initialize the list
        comList = new ArrayList<>();



        // add post adapter
        adapter  = new CommuniqueAdapter(comList, getContext(), new CommuniqueListener());
        // The adapter starts with an empty list and shows nothing until setData is called.
        recyclerView.setAdapter(adapter);

        // Get live data from ViewModel
        LiveData<List<CommuniqueEntity>> listLiveData = communiqueViewModel.getListLiveData();


        // Observe Live data change
        listLiveData.observe(getViewLifecycleOwner(), new Observer<List<CommuniqueEntity>>() {
            @Override
            public void onChanged(@Nullable List<CommuniqueEntity> communiqueEntities) {

                // Runs for any emission, including an empty or null list.
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);

                // Update adapter
                adapter.setData(communiqueEntities);



            }
        });








        return root;
    }

    private class CommuniqueListener implements CommuniqueAdapter.ComAdapterListener {
        @Override
        public void onItemSelected(CommuniqueEntity communique, View view) {



            // The controller found from the clicked view must be on a destination that defines
            // this action, or navigate throws.
            AnnonceFragmentDirections.ActionCommuniqueToDetails actionDetails = AnnonceFragmentDirections.actionCommuniqueToDetails(communique);


            // Navigate to the Details Fragment
            Navigation.findNavController(view).navigate(actionDetails);
        }
    }
}
