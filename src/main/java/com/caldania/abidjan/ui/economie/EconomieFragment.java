package com.caldania.abidjan.ui.economie;

import com.caldania.abidjan.ui.politique.PolitiqueFragment;

/**
 * The politics page for category "eco": same list and details, fed by EconomieViewModel.
 */
public class EconomieFragment extends PolitiqueFragment {

    public EconomieFragment() {
        cat = "eco";
        viewModelClass = EconomieViewModel.class;
    }
}
