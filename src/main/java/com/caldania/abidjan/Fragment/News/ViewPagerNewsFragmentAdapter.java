/*
 * Supplies the news pager with nine pages, creating a new fragment for each position from 0 to 8
 * in a fixed order. FragmentStateAdapter calls createFragment when a page is first needed and
 * keeps page state through the manager and lifecycle passed in. getItemCount sets how many
 * positions the pager and its tabs offer.
 */
package com.caldania.abidjan.Fragment.News;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.caldania.abidjan.ui.alaune.AlauneFragment;
import com.caldania.abidjan.ui.art_culture.ArtCultureFragment;
import com.caldania.abidjan.ui.economie.EconomieFragment;
import com.caldania.abidjan.ui.flash.FlashFragment;
import com.caldania.abidjan.ui.politique.PolitiqueFragment;
import com.caldania.abidjan.ui.region.RegionFragment;
import com.caldania.abidjan.ui.sante.SanteFragment;
import com.caldania.abidjan.ui.societe.SocieteFragment;
import com.caldania.abidjan.ui.sport.SportFragment;

import java.util.ArrayList;

public class ViewPagerNewsFragmentAdapter extends FragmentStateAdapter {

    /**
     * Nine pages, matching switch cases 0 to 8 and the nine tab labels in NewsFragment; changing
     * it means changing both.
     */
    private static int NUM_ITEMS = 9;
    private ArrayList<Fragment> arrayList = new ArrayList<>();

    /**
     * The manager and lifecycle tie the pages to the caller, which passes its child manager and
     * its own lifecycle.
     */
    public ViewPagerNewsFragmentAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle) {
        super(supportFragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new AlauneFragment();
            case 1:
                return new FlashFragment();
            case 2:
                return new PolitiqueFragment();
            case 3:
                return new EconomieFragment();
            case 4:
                return new SportFragment();
            case 5:
                return new SanteFragment();
            case 6:
                return new SocieteFragment();
            case 7:
                return new ArtCultureFragment();
            case 8:
                return new RegionFragment();
        }
        // Reached only for positions outside 0 to 8; getItemCount keeps the pager within that
        // range.
        return null;
    }

    @Override
    public int getItemCount() {
        return NUM_ITEMS;
    }
}
