package com.caldania.abidjan.ui.sante;

import android.app.Application;

import androidx.annotation.NonNull;

import com.caldania.abidjan.ui.politique.PolitiqueViewModel;

/**
 * The stored articles of category "san"; keep it equal to SanteFragment's cat.
 */
public class SanteViewModel extends PolitiqueViewModel {

    public SanteViewModel(@NonNull Application app) {
        super(app, "san");
    }
}
