package com.caldania.abidjan.ui.sante;

import com.caldania.abidjan.ui.politique.PolitiqueFragment;

/**
 * The politics page for category "san": same list and details, fed by SanteViewModel.
 */
public class SanteFragment extends PolitiqueFragment {

    public SanteFragment() {
        cat = "san";
        viewModelClass = SanteViewModel.class;
    }
}
