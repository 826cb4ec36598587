package com.caldania.abidjan.ui.economie;

import android.app.Application;

import androidx.annotation.NonNull;

import com.caldania.abidjan.ui.politique.PolitiqueViewModel;

/**
 * The stored articles of category "eco"; keep it equal to EconomieFragment's cat.
 */
public class EconomieViewModel extends PolitiqueViewModel {

    public EconomieViewModel(@NonNull Application app) {
        super(app, "eco");
    }
}
