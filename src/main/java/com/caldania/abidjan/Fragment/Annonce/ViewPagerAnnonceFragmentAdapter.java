/*
 * Supplies the pages of a three-page ViewPager2: FragmentStateAdapter reads getItemCount for the
 * page count and calls createFragment with a position whenever it needs a page it does not already
 * hold.
 */
package com.caldania.abidjan.Fragment.Annonce;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.caldania.abidjan.ui.communique.CommuniqueFragment;
import com.caldania.abidjan.ui.evenement.EvenementFragment;
import com.caldania.abidjan.ui.necrologie.NecrologieFragment;

/**
 * Maps three positions to the announcement pages, in the order of AnnonceFragment's titles.
 */
public class ViewPagerAnnonceFragmentAdapter extends FragmentStateAdapter {

    /**
     * Pages run from position 0 to NUM_ITEMS - 1, so raising it without adding a case gives the
     * extra positions the default page.
     */
    private static int NUM_ITEMS = 3;

    public ViewPagerAnnonceFragmentAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle) {
        super(supportFragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new CommuniqueFragment();
            case 1:
                return new NecrologieFragment();
            default:
                return new EvenementFragment();
        }
    }

    @Override
    public int getItemCount() {
        return NUM_ITEMS;
    }
}
