package com.caldania.abidjan.ui.societe;

import android.app.Application;

import androidx.annotation.NonNull;

import com.caldania.abidjan.ui.politique.PolitiqueViewModel;

/**
 * The stored articles of category "soc"; keep it equal to SocieteFragment's cat.
 */
public class SocieteViewModel extends PolitiqueViewModel {

    public SocieteViewModel(@NonNull Application app) {
        super(app, "soc");
    }
}
