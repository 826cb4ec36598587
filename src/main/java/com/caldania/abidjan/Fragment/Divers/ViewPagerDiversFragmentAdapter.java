/*
 * Supplies the five pages of a ViewPager2: FragmentStateAdapter reads getItemCount for the count
 * and calls createFragment for each position it needs to show.
 */
package com.caldania.abidjan.Fragment.Divers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.caldania.abidjan.ui.caricature.CaricatureFragment;
import com.caldania.abidjan.ui.pharmacie.PharmacieFragment;
import com.caldania.abidjan.ui.photo.PhotoFragment;
import com.caldania.abidjan.ui.titrologie.TitrologieFragment;
import com.caldania.abidjan.ui.video.VideoFragment;

/**
 * Maps five positions to the miscellany pages, in the order of DiversFragment's titles.
 */
public class ViewPagerDiversFragmentAdapter extends FragmentStateAdapter {

    /**
     * Must equal the number of cases below plus the default, since the pager asks for positions 0
     * to NUM_ITEMS - 1.
     */
    private static int NUM_ITEMS = 5;

    public ViewPagerDiversFragmentAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle) {
        super(supportFragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new instance; nothing here caches pages.
        switch (position) {
            case 0:
                return new TitrologieFragment();
            case 1:
                return new PhotoFragment();
            case 2:
                return new VideoFragment();
            case 3:
                return new CaricatureFragment();
            // Position 4, and any position outside 0 to 3, gets PharmacieFragment.
            default:
                return new PharmacieFragment();
        }
    }

    @Override
    public int getItemCount() {
        return NUM_ITEMS;
    }
}
