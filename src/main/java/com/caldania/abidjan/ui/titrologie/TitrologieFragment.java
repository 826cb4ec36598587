/*
 * Lists the stored front pages and navigates to their details on a tap. onCreateView starts the
 * shimmer, gives the adapter an empty list and observes the view model's LiveData; each emission
 * stops the shimmer and replaces the rows. A tap builds a navigation action from
 * DiversFragmentDirections carrying the tapped TitrologueEntity, which is why the entity is
 * Serializable.
 */
package com.caldania.abidjan.ui.titrologie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.caldania.abidjan.adapter.TitrologueAdapter;
import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored front pages, with a shimmer placeholder until the first emission. A tap opens
 * the title's details.
 */
public class TitrologieFragment extends Fragment {

    private TitrologieViewModel titrologieViewModel;
    private ShimmerFrameLayout mShimmerViewContainer;
    private RecyclerView recyclerView;
    private TitrologueAdapter adapter;
    private List<TitrologueEntity> titroList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to the fragment, so a rebuilt view finds the same view model and LiveData.
        titrologieViewModel = ViewModelProviders.of(this).get(TitrologieViewModel.class);
        View root = inflater.inflate(R.layout.fragment_titrologie, container, false);

        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer.startShimmerAnimation();

        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        titroList = new ArrayList<>();
        adapter = new TitrologueAdapter(titroList, getContext(), new TitrologueListener());
        recyclerView.setAdapter(adapter);

        // Bound to the view lifecycle, so no observer outlives the view or is added twice.
        titrologieViewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<List<TitrologueEntity>>() {
            @Override
            public void onChanged(@Nullable List<TitrologueEntity> titrologueEntities) {
                // Hidden on the first emission, even when it holds no rows.
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                adapter.setData(titrologueEntities);
            }
        });
        return root;
    }

    private class TitrologueListener implements TitrologueAdapter.TitroAdapterListener {
        @Override
        public void onItemSelected(TitrologueEntity titrologue, View itemview) {
            // The action carries the tapped entity itself as its argument.
            DiversFragmentDirections.ActionTitrologieToDetails action = DiversFragmentDirections.actionTitrologieToDetails(titrologue);
            // Finds the NavController from the tapped row's view rather than from this fragment.
            Navigation.findNavController(itemview).navigate(action);
        }
    }
}
