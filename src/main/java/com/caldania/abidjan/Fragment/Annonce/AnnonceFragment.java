/*
 * Shows a tabbed announcements screen. The inflated layout's ViewPager2 gets its pages from an
 * adapter backed by this fragment's child fragment manager. A TabLayoutMediator then links the
 * pager to the tab strip, so each page gets a tab labelled from the titles array. All of this
 * wiring runs in onCreateView each time the view is created.
 */
package com.caldania.abidjan.Fragment.Annonce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caldania.abidjan.R;

public class AnnonceFragment extends Fragment {

    protected TabLayout tabLayout;
    protected ViewPager2 myViewPager2;
    /**
     * These are the tab labels, indexed by page position; the adapter must report no more pages
     * than these three entries, because onConfigureTab indexes the array directly.
     */
    private String titles[] = new String[]{"Communiqué","Nécrologie","Evenement"};

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.annonce_fragment, container, false);

        tabLayout = view.findViewById(R.id.tab_layout_news);
        myViewPager2 = view.findViewById(R.id.viewpager);
        // The adapter has to be set before attach below, since attach throws when the pager has no
        // adapter and builds one tab per adapter page.
        myViewPager2.setAdapter(createDiversAdapter());

        new TabLayoutMediator(tabLayout, myViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
        // Makes pages swipe left and right; it runs after attach, and the mediator does not depend
        // on it.
        myViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        return view;
    }

    private ViewPagerAnnonceFragmentAdapter createDiversAdapter(){
        // The pages live in this fragment's own manager, so they go with its view.
        FragmentManager fm =  getChildFragmentManager();
        ViewPagerAnnonceFragmentAdapter adapter = new ViewPagerAnnonceFragmentAdapter(fm, getLifecycle());
        return adapter;
    }

}
