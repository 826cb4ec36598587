/*
 * Lists GalerieEntity items from PhotoViewModel in a vertical RecyclerView, with a shimmer
 * placeholder while loading. The adapter starts on an empty list, and the fragment's observer
 * fills it from the view model's LiveData, hiding the placeholder on the first emission. Selecting
 * an item routes through GalerieListener to the galerie details destination, passing the chosen
 * entity.
 */
package com.caldania.abidjan.ui.photo;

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
import com.caldania.abidjan.Fragment.Divers.DiversFragmentDirections;
import com.caldania.abidjan.R;
import com.caldania.abidjan.adapter.GalerieAdapter;
import com.caldania.abidjan.repository.GalerieRepository;
import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;

import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends Fragment {

    private List<GalerieEntity> galerieList;
    private RecyclerView recyclerView;
    private GalerieAdapter adapter;
    private GalerieRepository galerieRepository;
    private ShimmerFrameLayout mShimmerViewContainer;
    private PhotoViewModel photoViewModel;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the view model is fragment-scoped, its LiveData and the list it has already
        // loaded outlive view recreation and configuration changes.
        photoViewModel = ViewModelProviders.of(this).get(PhotoViewModel.class);
        View root = inflater.inflate(R.layout.fragment_photo, container, false);

        galerieRepository = new GalerieRepository(getActivity().getApplication());

        //ShimmerAnimation
        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        // The shimmer keeps animating until the first list arrives in onChanged, where it is
        // stopped and removed from layout.
        mShimmerViewContainer.startShimmerAnimation();

        recyclerView = root.findViewById(R.id.recycler_view);
        // setHasFixedSize tells RecyclerView that changes to the adapter's content never resize
        // the RecyclerView itself, so it can skip a full layout pass on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        galerieList = new ArrayList<>();

        adapter = new GalerieAdapter(galerieList, this.getContext(), new GalerieListener());
        recyclerView.setAdapter(adapter);

        // Tied to the view lifecycle, so the observer is dropped on view destruction and a fresh
        // one gets the current list on re-creation; each emission replaces the adapter contents.
        photoViewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<List<GalerieEntity>>() {
            @Override
            public void onChanged(@Nullable List<GalerieEntity> gal) {
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);

                adapter.setData(gal);
            }
        });


        return root;
    }


    private class GalerieListener implements GalerieAdapter.GalerieAdapterListener {
        @Override
        public void onItemSelected(GalerieEntity p, View v) {
            // The chosen GalerieEntity travels as the action's argument; the NavController is
            // found by walking up from the tapped view.
            DiversFragmentDirections.ActiongalerieToDetails action = DiversFragmentDirections.actiongalerieToDetails(p);
            Navigation.findNavController(v).navigate(action);
        }
    }
}
