/*
 * Lists the stored events in a RecyclerView and turns a tap on any row into a browser intent.
 * onCreateView builds the view, starts the shimmer, hands the adapter an empty list, then observes
 * the view model's LiveData; each emission hides the shimmer and replaces the adapter's data. The
 * view model outlives the view, so a recreated view observes the same list again.
 */
package com.caldania.abidjan.ui.evenement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldania.abidjan.R;
import com.caldania.abidjan.Utils.Link;
import com.caldania.abidjan.adapter.EvenementAdapter;
import com.caldania.abidjan.roomDatabase.entity.EvenementEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored events, with a shimmer placeholder until the first emission. The app has no
 * event screen: a tapped event opens the ticket site.
 */
public class EvenementFragment extends Fragment {

    private EvenementViewModel evenementViewModel;
    private ShimmerFrameLayout mShimmerViewContainer;
    private RecyclerView recyclerView;
    private EvenementAdapter adapter;
    private List<EvenementEntity> eventList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and its LiveData come back when only the
        // view is rebuilt.
        evenementViewModel = ViewModelProviders.of(this).get(EvenementViewModel.class);
        View root = inflater.inflate(R.layout.fragment_evenement, container, false);

        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer.startShimmerAnimation();

        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        eventList = new ArrayList<>();
        // The adapter starts on an empty list; rows appear only after the first emission calls
        // setData.
        adapter = new EvenementAdapter(eventList, getContext(), new EvenementListener());
        recyclerView.setAdapter(adapter);

        // Bound to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // a rebuilt view does not add a second one.
        evenementViewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<List<EvenementEntity>>() {
            @Override
            public void onChanged(@Nullable List<EvenementEntity> evenementEntities) {
                // Any emission, even an empty or null list, ends the placeholder.
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                adapter.setData(evenementEntities);
            }
        });
        return root;
    }

    private class EvenementListener implements EvenementAdapter.EvenementAdapterListener {
        @Override
        public void onItemSelected(EvenementEntity eve, View v) {
            // The tapped event and its view are ignored: every row opens the same
            // Link.EVENEMENT_URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Link.EVENEMENT_URL)));
        }
    }
}
