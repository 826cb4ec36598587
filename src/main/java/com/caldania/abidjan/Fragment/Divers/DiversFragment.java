/*
 * Builds a screen of swipeable pages with a tab strip above them. The pager gets its pages from an
 * adapter that works through this fragment's child manager and lifecycle. A mediator then links
 * the tabs to the pager, so each tab's label comes from titles at that tab's index. Labels and
 * pages are matched by index alone.
 */
package com.caldania.abidjan.Fragment.Divers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caldania.abidjan.R;

public class DiversFragment extends Fragment {

    protected ViewPager2 myViewPager2;
    protected TabLayout tabLayout;
    /**
     * Tab labels by page index: position 0 is "Titrologie" and position 4 is "Pharmacie". The
     * mediator reads titles[position], so the adapter must report no more than these five pages.
     */
    private String[] titles =new String[]{
            "Titrologie", "Photo", "Vidéo", "Caricature", "Pharmacie"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.divers_fragment, container, false);

            tabLayout = view.findViewById(R.id.tab_layout_news);

            myViewPager2 = view.findViewById(R.id.viewpager);
            // The adapter is set before the mediator is built, because attach() requires the pager
            // to already have an adapter.
            myViewPager2.setAdapter( createDiversAdapter() );

            // attach() creates one tab per adapter item and keeps the selected tab and the current
            // page in step.
            new TabLayoutMediator(tabLayout, myViewPager2,
                    new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            tab.setText(titles[position]);
                        }
                    }
            ).attach();


        myViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        return view;
    }







    /**
     * A new adapter is built on every onCreateView, so a recreated view gets new pages restored
     * from the child manager.
     */
    private ViewPagerDiversFragmentAdapter createDiversAdapter() {
        // The pages live in this fragment's own manager, so they go with its view.
        ViewPagerDiversFragmentAdapter myAdapter = new ViewPagerDiversFragmentAdapter(getChildFragmentManager(), getLifecycle());
        return myAdapter;
    }
}
