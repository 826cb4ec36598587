/*
 * Displays a RecyclerView of ActuEntity articles for the "art" category, shown under a shimmer
 * placeholder until the view model's LiveData first emits, and opens a details destination when an
 * article is chosen. onCreateView builds the adapter on an empty list and observes the LiveData
 * with the view's lifecycle. Every emission hides the shimmer and passes the list to the adapter.
 * Selection arrives through the inner listener, which navigates with a Safe Args action carrying
 * the article.
 */
package com.caldania.abidjan.ui.art_culture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.caldania.abidjan.adapter.ActualiteAdapter;
import com.caldania.abidjan.repository.ActualiteRepository;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;

import java.util.ArrayList;
import java.util.List;

public class ArtCultureFragment extends Fragment {



   private ArtCultureViewModel artcultureViewModel;


    private String cat;
    private ShimmerFrameLayout mShimmerViewContainer;
    private RecyclerView recyclerView;

    private ActualiteAdapter adapter;
    private List<ActuEntity> actusList;
    private ActualiteRepository actuRepository;

    protected RelativeLayout actuBg;
    protected TextView actuTitle;
    /**
     * The no-argument constructor lets the framework recreate the fragment, and it sets the
     * category again each time.
     */
    public ArtCultureFragment(){
        this.cat="art" ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view model sets its own "art" category, independently of cat here, so changing one
        // value does not change the other.
        artcultureViewModel = ViewModelProviders.of(this).get(ArtCultureViewModel.class);

        View root = inflater.inflate(R.layout.fragment_artculture, container, false);



        // This repository gets the fragment's cat, while the displayed list comes from the view
        // model's separate repository.
        actuRepository = new ActualiteRepository(getActivity().getApplication(), cat);

        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer.startShimmerAnimation();

        recyclerView =  root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Initialize the list
        actusList = new ArrayList<>();



        // add post adapter
        adapter  = new ActualiteAdapter(actusList, getContext(), new ActualiteListener());
        recyclerView.setAdapter(adapter);

        // Get live data from ViewModel of article culture
        LiveData<List<ActuEntity>> listLiveData = artcultureViewModel.getListLiveData();



        // Observe Live data  of article culture change
        listLiveData.observe(getViewLifecycleOwner(), new Observer<List<ActuEntity>>() {
            // Called for every emission, including an empty or null list, so the placeholder is
            // removed even when there is nothing to show.
            @Override
            public void onChanged(@Nullable List<ActuEntity> actuEntities) {


                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);

                // Update adapter
                adapter.setData(actuEntities);



            }
        });



        return root;
    }

    private class ActualiteListener implements ActualiteAdapter.ActualiteAdapterListener {
        @Override
        public void onItemSelected(ActuEntity actu, View view) {



            // Needs a current destination on the controller that defines this action, otherwise
            // navigate throws.
            NewsFragmentDirections.ActionActuToDetails actionDetails =
                    NewsFragmentDirections.actionActuToDetails(actu);


            // Navigate with navigation component
            Navigation.findNavController(view).navigate(actionDetails);
        }
    }
}
