/*
 * Lists the stored flash alerts in a RecyclerView. onCreateView starts the shimmer, gives the
 * adapter an empty list, then observes the view model's LiveData; each emission hides the shimmer
 * and swaps in the new list. The adapter gets no listener.
 */
package com.caldania.abidjan.ui.flash;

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
import com.caldania.abidjan.adapter.FlashAdapter;
import com.caldania.abidjan.roomDatabase.entity.FlashEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored flash alerts, with a shimmer placeholder until the first emission. Rows have no
 * tap action.
 */
public class FlashFragment extends Fragment {

    private FlashViewModel flashViewModel;
    private ShimmerFrameLayout mShimmerViewContainer;
    private RecyclerView recyclerView;
    private FlashAdapter adapter;
    private List<FlashEntity> flashList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to the fragment, so the view model survives view rebuilds and keeps its one
        // LiveData.
        flashViewModel = ViewModelProviders.of(this).get(FlashViewModel.class);
        View root = inflater.inflate(R.layout.fragment_flash, container, false);

        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer.startShimmerAnimation();

        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        flashList = new ArrayList<>();
        adapter = new FlashAdapter(flashList, getContext());
        recyclerView.setAdapter(adapter);

        // Tied to the view lifecycle, so a rebuilt view does not stack a second observer on the
        // shared LiveData.
        flashViewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<List<FlashEntity>>() {
            @Override
            public void onChanged(@Nullable List<FlashEntity> flashEntities) {
                // The first emission, whatever its content, removes the placeholder for good;
                // later ones only refresh the rows.
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                adapter.setData(flashEntities);
            }
        });
        return root;
    }
}
