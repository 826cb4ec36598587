/*
 * Shows a notice by loading the URL of the CommuniqueEntity navigation argument into a WebView
 * with JavaScript enabled. The inner WebViewClient keeps each followed link inside the same view
 * and hides the progress bar once a page has finished loading.
 */
package com.caldania.abidjan.ui.details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;

public class CommuniqueDetailsFragment extends Fragment {

    protected WebView comView;
    protected ProgressBar progressBar;
    protected CommuniqueEntity communique;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_communique_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar =  view.findViewById(R.id.progressBar);
        comView = view.findViewById(R.id.comView);

        // fromBundle throws when comArg is missing or null, so communique is non-null here.
        communique = CommuniqueDetailsFragmentArgs.fromBundle(requireArguments()).getComArg();

        // Without a client, a followed link would be handed to another app instead of loading in
        // this view.
        comView.setWebViewClient(new WebViewClient());
        comView.getSettings().setJavaScriptEnabled(true);
        comView.loadUrl(communique.getUrl());
    }

    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the target in this same view and returns true to mark the navigation as
            // handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // GONE also removes the bar from the layout, and nothing shows it again when a later
            // link loads.
            progressBar.setVisibility(View.GONE);
        }

    }
}
