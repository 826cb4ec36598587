package com.caldania.abidjan.ui.sport;

import com.caldania.abidjan.ui.politique.PolitiqueFragment;

/**
 * The politics page for category "spo": same list and details, fed by SportViewModel.
 */
public class SportFragment extends PolitiqueFragment {

    public SportFragment() {
        cat = "spo";
        viewModelClass = SportViewModel.class;
    }
}
