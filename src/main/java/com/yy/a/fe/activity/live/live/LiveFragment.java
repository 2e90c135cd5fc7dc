/*
 * Hosts a two-page ViewPager under a SegmentView tab bar and a touch overlay, with a stocks page
 * at index 0 and a record container at index 1. createContentView builds these views and the pager
 * adapter. onCreateView then hides the title and wires listener objects that reach the pager and
 * tab bar through the static accessors. The wanted tab is stored by setCurrentTab and only applied
 * on the next onResume. The adapter keeps a reference to the stocks page, so that filter resets
 * and sub-tab selection are forwarded to it.
 */
package com.yy.a.fe.activity.live.live;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.live.BaseLiveFragment;
import com.yy.a.fe.activity.record.RecordContainerFragment;
import com.yy.a.fe.widget.SegmentView;

import unnamed.FilterCallbacks;
import unnamed.PageChangeListener;
import unnamed.GestureListener;
import unnamed.SegmentClickListener;
import unnamed.TouchListener;

/**
 * 主播首页
 *
 */
@InjectObserver
public class LiveFragment extends BaseLiveFragment implements FilterCallbacks.ResetCallback {

    private ViewPager viewPager;
    private SegmentView segmentView;

    private View touchOverlay;

    private LivePagerAdapter pagerAdapter;

    /**
     * Pager index to show on resume; 0 is the stocks page.
     */
    private int currentTab = 0;

    // Accessors used by the listener classes
    public static ViewPager getViewPager(LiveFragment fragment) {
        return fragment.viewPager;
    }

    public static SegmentView getSegmentView(LiveFragment fragment) {
        return fragment.segmentView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        title.setVisibility(View.GONE);

        bindListeners();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the call when the pager is already on that page, and false switches pages without
        // the scroll animation.
        if (currentTab != viewPager.getCurrentItem()) {
            this.viewPager.setCurrentItem(currentTab, false);
        }
    }

    /**
     * Only records the index, so a call made while the fragment is already resumed takes effect at
     * the next onResume.
     */
    public void setCurrentTab(int index) {
        this.currentTab = index;
    }

    @Override
    public void onResetStockFiler() {
        // The stocks page may not exist yet, in which case the reset is dropped.
        if (pagerAdapter.stocksFragment != null) {
            pagerAdapter.stocksFragment.resetFilter();
        }
    }

    public void selectSubTab(int index) {
        // Jumps to the stocks page first, so the chosen sub-tab is the one on screen.
        viewPager.setCurrentItem(0, false);
        if (pagerAdapter.stocksFragment != null) {
            pagerAdapter.stocksFragment.selectTag(index);
        }
    }

    @Override
    public View createContentView() {
        View root = LayoutInflater.from(getActivity()).inflate(
                R.layout.frag_live, null);
        touchOverlay = root.findViewById(R.id.touch_layout);
        segmentView = (SegmentView) root.findViewById(R.id.live_tabBar);
        viewPager = (ViewPager) root.findViewById(R.id.live_content);

        // The child fragment manager makes both pages children of this fragment.
        pagerAdapter = new LivePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        return root;
    }

    /**
     * Dereferences segmentView, viewPager and touchOverlay, which are assigned only in
     * createContentView, so that must have run first.
     */
    private void bindListeners(){
        segmentView.setOnSegmentClickListener(new SegmentClickListener(this));

        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        GestureDetector detector = new GestureDetector(getActivity(), new GestureListener(this));

        // Touches on the overlay are passed to the listener together with the gesture detector.
        touchOverlay.setOnTouchListener(new TouchListener(this, detector));
    }

    public static class LivePagerAdapter extends FragmentPagerAdapter {

        private StocksPageFragment stocksFragment;

        public LivePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation, FragmentPagerAdapter reattaches fragments from the FragmentManager
            // without calling getItem, so the stocks reference is captured here to avoid leaving
            // it null.
            Object item = super.instantiateItem(container, position);
            if (position == 0 && item instanceof StocksPageFragment) {
                stocksFragment = (StocksPageFragment) item;
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    // Stores the new page so that onResetStockFiler and selectSubTab can reach it.
                    stocksFragment = new StocksPageFragment();
                    fragment = stocksFragment;
                    break;

                case 1:
                    fragment = new RecordContainerFragment();
                    break;

                default:
                    stocksFragment = new StocksPageFragment();
                    fragment = stocksFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 0:
                    // Page 0 is titled "股票" and page 1 is titled "公开课"; any other position gives
                    // an empty title.
                    title = "股票";
                    break;
                case 1:
                    title = "公开课";
                default:
                    break;
            }
            return title;
        }
    }
}
