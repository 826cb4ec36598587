/*
 * Builds the news screen: nine swipeable pages with a tab strip. The layout is inflated in
 * onCreateView, and the pager and tabs are wired in onViewCreated once the view exists. The
 * adapter works through the child manager and this fragment's lifecycle, and a mediator labels
 * each tab from titles at the same index.
 */
package com.caldania.abidjan.Fragment.News;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caldania.abidjan.R;

public class NewsFragment extends Fragment {

    protected ViewPager2 myViewPager2;
    protected TabLayout tabLayout;
    /**
     * Nine labels in page order, matching the adapter's nine positions: index 0 "A la une" through
     * index 8 "Région". Reordering one list without the other mislabels the tabs.
     */
    private String[] titles =new String[]{
            "A la une", "Flash", "Politique", "Economie", "Sport", "Sante", "Société", "Art et Culture", "Région"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // findViewById is safe here because onViewCreated runs only after onCreateView has
        // returned this view.
        tabLayout = view.findViewById(R.id.tab_layout_news);

        myViewPager2 = view.findViewById(R.id.viewpager);
            // This must come before attach(), because the mediator needs an adapter on the pager
            // to create tabs.
            myViewPager2.setAdapter(createNewsAdapter());


            // attach() creates a tab for each of the adapter's nine items and keeps the tab
            // selection and the page in step.
            new TabLayoutMediator(tabLayout, myViewPager2,
                    new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            tab.setText(titles[position]);
                        }
                    }
            ).attach();


        myViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

    }










    /**
     * Builds a new adapter on each onViewCreated; its pages are kept in the child manager, whose
     * saved state can restore them.
     */
    private ViewPagerNewsFragmentAdapter createNewsAdapter() {
        // The pages live in this fragment's own manager, so they go with its view.
        ViewPagerNewsFragmentAdapter myAdapter = new ViewPagerNewsFragmentAdapter(getChildFragmentManager(), getLifecycle());
        return myAdapter;
    }
}
