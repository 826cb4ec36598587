/*
 * Loads the URL of a VideoEntity in a WebView with JavaScript enabled. The entity is read from the
 * fragment arguments in onViewCreated, after the layout is inflated. The nested WebViewClient
 * keeps link navigation inside the view and hides the progress bar once a page finishes.
 */
package com.caldania.abidjan.ui.details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

public class VideoDetailsFragment extends Fragment {
    protected WebView videoView;
    protected  VideoEntity video;
    protected ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_video_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up in onViewCreated, once onCreateView has returned the inflated layout.
        progressBar = view.findViewById(R.id.progressBar);
        videoView = view.findViewById(R.id.videoView);


        video = VideoDetailsFragmentArgs.fromBundle(requireArguments()).getVideoArg();

        // The simple name WebViewClient here means the nested class below, which is what keeps
        // navigation in the view and hides the progress bar.
        videoView.setWebViewClient(new WebViewClient());
        videoView.getSettings().setJavaScriptEnabled(true);
        videoView.loadUrl(video.getUrl());
    }

    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each link that reaches this callback in the same view and returns true, so the
            // system does not open it elsewhere.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hidden after a page finishes; nothing shown here shows it again on later loads.
            progressBar.setVisibility(View.GONE);
        }
    }
}
