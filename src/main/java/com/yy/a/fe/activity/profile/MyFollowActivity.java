/*
 * Shows a two-tab pager of TeacherSubListFragment pages under a segmented title, with a back
 * button and a touchable title area. onCreate finds the views, attaches the pager adapter and then
 * wires listener objects, each built with this activity. Those listeners live in separate classes,
 * so the static accessors give code holding an instance access to the private pager, title and tab
 * index. The tab index is stored here but is not read anywhere in this class.
 */
package com.yy.a.fe.activity.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.activity.teacher.TeacherSubListFragment;
import com.yy.a.fe.widget.SegmentView;

import unnamed.MyFollowBackListener;
import unnamed.MyFollowGestureListener;
import unnamed.MyFollowPageListener;
import unnamed.MyFollowSegmentListener;
import unnamed.MyFollowTouchListener;

@InjectObserver
public class MyFollowActivity extends BaseFragmentActivity {

    private ImageView backImageView;
    private SegmentView title;
    private ViewPager pager;
    private View titleLayout;
    private TabPagerAdapter adapter;
    private int tabIndex = 0;

    /**
     * Static so that code outside the class can write the private index; like the plain assignment
     * expression, it returns the value assigned.
     */
    public static int setTabIndex(MyFollowActivity inst, int x) {
        return inst.tabIndex = x;
    }

    public static ViewPager getPager(MyFollowActivity inst) {
        return inst.pager;
    }

    public static SegmentView getTitle(MyFollowActivity inst) {
        return inst.title;
    }

    /**
     * Supplies a fixed set of two pages, with titles read from a string array resource.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Every position, including any out of range, gets a new TeacherSubListFragment;
            // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment
            // for that position yet.
            TeacherSubListFragment fragment;
            switch (position) {
                case 0:
                    fragment = new TeacherSubListFragment();
                    break;
                case 1:
                    fragment = new TeacherSubListFragment();
                    break;
                default:
                    fragment = new TeacherSubListFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The title array must hold at least two entries, since getPageTitle indexes it
            // directly by position and a shorter array throws ArrayIndexOutOfBoundsException.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The array is fetched from resources again on every call.
            return getResources().getStringArray(R.array.my_follow_tab_titles)[position];
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);

        backImageView = (ImageView) findViewById(R.id.back);
        titleLayout = findViewById(R.id.title_container);
        title = (SegmentView) findViewById(R.id.segment_tab_view);
        pager = (ViewPager) findViewById(R.id.pager);

        adapter = new TabPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);

        // Must run after the findViewById calls, because initListeners dereferences all four views
        // and would throw NullPointerException on a null field.
        initListeners();
    }

    /**
     * Only records the index; it neither moves the pager nor updates the segment view.
     */
    public void setCurrentTab(int index) {
        this.tabIndex = index;
    }


    private void initListeners() {

        backImageView.setOnClickListener(new MyFollowBackListener(this));

        title.setOnSegmentClickListener(new MyFollowSegmentListener(this));
        pager.addOnPageChangeListener(new MyFollowPageListener(this));

        // The detector is created here but only receives events through the touch listener on the
        // title layout below, which is given it.
        GestureDetector gestureDetector = new GestureDetector(this.getActivity(), new MyFollowGestureListener(this));
        titleLayout.setOnTouchListener(new MyFollowTouchListener(this, gestureDetector));
    }
}
