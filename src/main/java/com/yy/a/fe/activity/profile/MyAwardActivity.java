/*
 * Hosts three pages of award records in a ViewPager driven by a tab strip. Each page is a
 * MyAwardFragment that createFragment builds with its AwardTabType in the arguments; the adapter
 * reaches it through the static createFragment. Every resume schedules an AwardQueryTask on the
 * main thread with no delay. queryData asks RewardsModel for the first page of details. onSuccess
 * splits the items by state into three lists and broadcasts each with its tab type through
 * NotificationCenter, and onFailed sends the same error to all three tabs.
 */
package com.yy.a.fe.activity.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.my_award.AwardTabType;
import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.a.util.DelayTask;
import com.yy.a.widget.tab.PagerSlidingTabStrip;
import com.yy.androidlib.util.logging.Logger;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AwardBackListener;
import unnamed.AwardItem;
import unnamed.AwardPageChangeListener;
import unnamed.AwardPagerAdapter;
import unnamed.AwardQueryTask;
import unnamed.RewardsCallbacks;

/**
 * 简介：我的奖励页面
 */
@InjectObserver
public class MyAwardActivity extends BaseFragmentActivity implements RewardsCallbacks.RewardDetails, RewardsCallbacks.RewardsQuery {

    /**
     * Argument key under which each page fragment receives its AwardTabType.
     */
    public static final String AWARD_TAB_TYPE = "award_tab_type";
    private PagerSlidingTabStrip mTabIndicator;
    private ViewPager mRecordPager;
    /**
     * Parallel to sTypes: index pos picks both the tab title and the tab type. createFragment
     * bounds-checks only this array, so both arrays must keep the same length.
     */
    private static int sTabTitles[] = new int[]{R.string.award_to_be_determined,
            R.string.award_given, R.string.award_received};

    public static AwardTabType sTypes[] = new AwardTabType[]{AwardTabType.WITHDRAW, AwardTabType.GIVE, AwardTabType.GAVE
    };

    private static final String TAG = "record container fragment";

    private FragmentStatePagerAdapter mAdapter;
    @InjectModel
    public RewardsModel mAwardModel;

    // 供外部适配器类访问
    public static Fragment createFragment(MyAwardActivity activity, int pos) {
        return activity.createFragment(pos);
    }

    public static int[] getTabTitles() {
        return sTabTitles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_award);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        new DelayTask(DelayTask.ThreadType.MAIN_THREAD, new AwardQueryTask(this), 0).start();
    }

    private void initViews() {
        mAdapter = new AwardPagerAdapter(this, getSupportFragmentManager());
        mTabIndicator = (PagerSlidingTabStrip) findViewById(R.id.my_award_record_indicator);
        mRecordPager = (ViewPager) findViewById(R.id.my_award_record_pager);
        // With three pages, a limit of 3 keeps every page's fragment loaded instead of recreating
        // it on swipe.
        mRecordPager.setOffscreenPageLimit(3);
        mRecordPager.setAdapter(mAdapter);
        mRecordPager.addOnPageChangeListener(new AwardPageChangeListener(this));
        mTabIndicator.setTextSize(17);
        mTabIndicator.setViewPager(mRecordPager);
        //选择mTabIndicat颜色,在drawable中selector

        mTabIndicator.setTextColorResource(R.drawable.record_indicat_selector);
        setTitleText(getString(2131165216));
        setLeftButton(true, R.drawable.btn_title_msgbox, "",new AwardBackListener(this));
    }

    /**
     * Returns null after logging when pos is outside the tab range. Example: pos 1 yields a
     * fragment with index 1 and type GIVE.
     */
    private Fragment createFragment(int pos) {
        MyAwardFragment awardFragment = null;
        if (pos >= 0 && pos < sTabTitles.length) {
            awardFragment = new MyAwardFragment();
            AwardTabType awardTabType = sTypes[pos];
            awardFragment.setSelectedIndex(pos);
            Bundle bundle = new Bundle();
            bundle.putSerializable(AWARD_TAB_TYPE, awardTabType);
            awardFragment.setArguments(bundle);
        } else {
            Logger.error(TAG, "out of array arrange,tab items size:%d,pos:%d", sTabTitles.length, pos);
        }
        return awardFragment;
    }

    @Override
    public void queryData() {
        mAwardModel.queryRewardDetailsByPage(0);
    }

    @Override
    public void onSuccess(List<AwardItem> items) {
        // States group as 0 to WITHDRAW, 1 or 3 to GIVE, and 2, 4 or 5 to GAVE; any other state is
        // dropped. Example: states [0, 3, 5, 6] give one item to each tab and discard the last.
        List<AwardItem> awardData = new ArrayList<AwardItem>();
        List<AwardItem> giveData = new ArrayList<AwardItem>();
        List<AwardItem> gaveData = new ArrayList<AwardItem>();
        for (AwardItem awardItem : items) {
            if (awardItem.state == 0) {
                awardData.add(awardItem);
            } else if (awardItem.state == 1 || awardItem.state == 3) {
                giveData.add(awardItem);
            } else if (awardItem.state == 2 || awardItem.state == 4 || awardItem.state == 5) {
                gaveData.add(awardItem);
            }

        }
        // Each tab gets its own list, even an empty one, so a tab with no items is still told the
        // query finished.
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardActionListener.class).onSuccess(awardData, AwardTabType.WITHDRAW);
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardActionListener.class).onSuccess(giveData, AwardTabType.GIVE);
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardActionListener.class).onSuccess(gaveData, AwardTabType.GAVE);
    }

    @Override
    public void onFailed(String error) {
        // The same error goes to every tab because one query feeds all three.
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardActionListener.class).onFailed(error, AwardTabType.WITHDRAW);
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardActionListener.class).onFailed(error, AwardTabType.GIVE);
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardActionListener.class).onFailed(error, AwardTabType.GAVE);
    }
}
