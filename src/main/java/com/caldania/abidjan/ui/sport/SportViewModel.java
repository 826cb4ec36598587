package com.caldania.abidjan.ui.sport;

import android.app.Application;

import androidx.annotation.NonNull;

import com.caldania.abidjan.ui.politique.PolitiqueViewModel;

/**
 * The stored articles of category "spo"; keep it equal to SportFragment's cat.
 */
public class SportViewModel extends PolitiqueViewModel {

    public SportViewModel(@NonNull Application app) {
        super(app, "spo");
    }
}
