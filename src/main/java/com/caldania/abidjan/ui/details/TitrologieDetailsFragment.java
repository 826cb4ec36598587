/*
 * Shows a web page for a TitrologueEntity in a WebView. In onViewCreated the entity is read from
 * the fragment arguments, JavaScript is enabled and getTobuy_url() is loaded. The inner
 * WebViewClient keeps link navigation in the same view and hides the progress bar once a page
 * finishes.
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
import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;

public class TitrologieDetailsFragment extends Fragment {
    protected WebView videoView;
    protected  TitrologueEntity titrologie;
    protected ProgressBar progressBar;

    public TitrologieDetailsFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_titrologie_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up here, after onCreateView has returned the inflated layout, so
        // findViewById runs on a complete view tree.
        progressBar = view.findViewById(R.id.progressBar);
        videoView = view.findViewById(R.id.videoView);


        // fromBundle throws IllegalArgumentException if titroArg is missing or null, so titrologie
        // is set before its URL is read below.
        titrologie = TitrologieDetailsFragmentArgs.fromBundle(requireArguments()).getTitroArg();

        // The inner client is used so that navigation stays in this view and page completion can
        // reach the fragment's progressBar field.
        videoView.setWebViewClient(new TitrologieDetailsFragment.WebViewClient());
        videoView.getSettings().setJavaScriptEnabled(true);
        videoView.loadUrl(titrologie.getTobuy_url());
    }

    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads links that arrive through this callback in the same WebView and returns true,
            // so the system does not hand them to another app.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hidden once a page finishes; nothing shown here makes it visible again, so later
            // page loads run without it.
            progressBar.setVisibility(View.GONE);
        }
    }
}
