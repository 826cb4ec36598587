package com.caldania.abidjan.ui.societe;

import com.caldania.abidjan.ui.politique.PolitiqueFragment;

/**
 * The politics page for category "soc": same list and details, fed by SocieteViewModel.
 */
public class SocieteFragment extends PolitiqueFragment {

    public SocieteFragment() {
        cat = "soc";
        viewModelClass = SocieteViewModel.class;
    }
}
