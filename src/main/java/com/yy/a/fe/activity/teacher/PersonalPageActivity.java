package com.yy.a.fe.activity.teacher;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.activity.stock.discuss.PersonalStockDiscussFrag;
import com.yy.a.fe.widget.SegmentView;

import unnamed.BackClickListener;

/**
 * 个人主页：该用户（extra uid）的炒股大赛成绩、投资计划与观点，各为一页（页的参数 uid）
 */
public class PersonalPageActivity extends BaseFragmentActivity {
    public static final String UID = "uid";

    private SegmentView segmentView;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_page);
        showTitle(getString(R.string.personal_page_title));
        setLeftButton(true, R.drawable.title_back, "", new BackClickListener(this));

        segmentView = (SegmentView) findViewById(R.id.segment_tab_view);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), getIntent().getLongExtra(UID, 0)));
        segmentView.setOnSegmentClickListener(new TabClickListener());
        pager.addOnPageChangeListener(new PageChangeListener());
    }

    class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            segmentView.setSelectIndex(position);
        }
    }

    class TabClickListener implements SegmentView.SegmentClickListener {
        @Override
        public void onSegmentClick(View view, int index) {
            pager.setCurrentItem(index, false);
        }
    }

    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final long uid;

        TabPagerAdapter(FragmentManager fm, long uid) {
            super(fm);
            this.uid = uid;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = new PersonalStockMatchFragment();
            } else if (position == 1) {
                fragment = new PersonalPagePlanFrag();
            } else {
                fragment = new PersonalStockDiscussFrag();
            }
            Bundle args = new Bundle();
            args.putLong(UID, uid);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
