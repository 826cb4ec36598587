/*
 * Shows a scrolling list of video entries and opens a details screen when one is tapped.
 * onCreateView inflates the layout, starts a shimmer placeholder and attaches an adapter that
 * starts with an empty list. The ViewModel's LiveData then delivers the rows: on each delivery the
 * shimmer is stopped and hidden, and the list is handed to the adapter. Taps come back through the
 * inner listener, which builds a navigation action carrying the chosen entity.
 */
package com.caldania.abidjan.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldania.abidjan.Fragment.Divers.DiversFragmentDirections;
import com.caldania.abidjan.R;
import com.caldania.abidjan.adapter.VideoAdapter;
import com.caldania.abidjan.repository.VideoRepository;
import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends Fragment {

    private VideoViewModel videoViewModel;
    private RecyclerView recyclerView;
    private VideoAdapter adapter;
    private ShimmerFrameLayout mShimmerViewContainer;
    private VideoRepository videoRepository;
    private  List <VideoEntity> videoList;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        videoViewModel =
                ViewModelProviders.of(this).get(VideoViewModel.class);
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        videoRepository=new VideoRepository(getActivity().getApplication());
        mShimmerViewContainer=view.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer.startShimmerAnimation();
        recyclerView=view.findViewById(R.id.recycler_view);
        // Row changes never resize the RecyclerView itself, so it can skip re-measuring its own
        // bounds when the adapter's data changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Starting with an empty list lets the list render at once, behind the shimmer, before any
        // data arrives.
        videoList=new ArrayList<>();
        adapter= new VideoAdapter(videoList, getContext(), new VideoListener());
        recyclerView.setAdapter(adapter);
        // Observing with the view's lifecycle owner ties the observer to this view, so a rebuilt
        // view gets exactly one fresh observer.
        videoViewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<List<VideoEntity>>() {
            @Override
            public void onChanged(List<VideoEntity> newModels) {
                // Runs on every delivery, so later updates repeat these calls on an already hidden
                // container.
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                adapter.setData(newModels);
            }
        });
        return view;
    }

    private class VideoListener implements VideoAdapter.VideoAdapterListener {
        @Override
        public void onItemSelected(VideoEntity model, View v) {

            DiversFragmentDirections.ActionVideoToDetails videoDetails=
                    DiversFragmentDirections.actionVideoToDetails(model);
            // The controller is looked up from the tapped row's view.
            Navigation.findNavController(v).navigate(videoDetails);
        }
    }
}
