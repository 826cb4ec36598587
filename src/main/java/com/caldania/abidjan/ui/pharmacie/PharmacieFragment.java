/*
 * Binds a single TextView to a String LiveData, setting the text again on every emission.
 */
package com.caldania.abidjan.ui.pharmacie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.caldania.abidjan.R;

/**
 * Shows the text of PharmacieViewModel.
 */
public class PharmacieFragment extends Fragment {

    private PharmacieViewModel pharmacieViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so the text source survives view rebuilds.
        pharmacieViewModel = ViewModelProviders.of(this).get(PharmacieViewModel.class);
        View root = inflater.inflate(R.layout.fragment_pharmacie, container, false);
        final TextView textView = root.findViewById(R.id.text_pharmacie);
        // Observed with the view's lifecycle, so updates stop once this view is destroyed and the
        // captured textView is not touched afterwards.
        pharmacieViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // A null emission is handed to setText as is.
                textView.setText(s);
            }
        });
        return root;
    }
}
