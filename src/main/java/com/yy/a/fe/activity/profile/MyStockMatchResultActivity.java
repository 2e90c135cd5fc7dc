/*
 * Shows a user's stock contest history as four titled tabs in a ViewPager, plus a review layout.
 * The user id comes from the intent extra UID and falls back to the logged-in user's id. onCreate
 * builds the titles, views and listeners, then asks the sign-up model for that user's sign-up
 * info. The success callback decides whether the review layout may be shown, and applies that only
 * while the first tab is current. The static accessors expose the private id, titles, tab index,
 * review flag and layout to the separately defined adapter and listeners, which are each built
 * with this activity.
 */
package com.yy.a.fe.activity.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.ReviewClickListener;
import unnamed.RewardsCallbacks;
import unnamed.SignUpInfo;
import unnamed.StockResultBackListener;
import unnamed.StockResultPagerAdapter;
import unnamed.StockResultPageListener;

@InjectObserver
public class MyStockMatchResultActivity extends BaseFragmentActivity implements RewardsCallbacks.SignUpInfoListener {
    /**
     * Intent extra key holding the id of the user whose history is shown.
     */
    public static final String UID = "uid";

    @InjectModel
    private StockGameModel mStockGameModel;
    @InjectModel
    private SignUpModel mSignUpModel;
    @InjectModel
    private LoginModel mLoginModel;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentPagerAdapter mAdapter;
    private List<String> mTitles;
    private LinearLayout mReviewLayout;
    private long mUid = 0L;
    private boolean mShowReview = false;
    private int mTabIndex = 0;

    /**
     * Returns the index it was given, so callers can use the assignment as a value.
     */
    public static int setTabIndex(MyStockMatchResultActivity ins, int tabIndex) {
        ins.mTabIndex = tabIndex;
        return tabIndex;
    }

    public static long getUid(MyStockMatchResultActivity ins) {
        return ins.mUid;
    }

    public static List getTitles(MyStockMatchResultActivity ins) {
        return ins.mTitles;
    }

    public static int getTabIndex(MyStockMatchResultActivity ins) {
        return ins.mTabIndex;
    }

    public static boolean isShowReview(MyStockMatchResultActivity ins) {
        return ins.mShowReview;
    }

    public static LinearLayout getReviewLayout(MyStockMatchResultActivity ins) {
        return ins.mReviewLayout;
    }

    public static Activity getHostActivity(MyStockMatchResultActivity ins) {
        return ins.getActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The logged-in user's id is read first and serves as the default whenever the extra is
        // absent.
        mUid = intent.getLongExtra(UID, mLoginModel.getUid());
        setContentView(R.layout.activity_stock_fragments);
        initTitles();
        initViews();
        initListeners();
        // Issued last so that mUid is resolved and mReviewLayout is assigned before
        // onUserSignUpInfoSuccess reads them.
        mSignUpModel.getUserSignUpInfo(mUid);
    }

    /**
     * Four titles, built before initViews creates the pager adapter; getTitles hands this same
     * list out.
     */
    private void initTitles() {
        mTitles = new ArrayList<>();
        mTitles.add(getResources().getString(R.string.rank_contest));
        mTitles.add(getResources().getString(R.string.sczq));
        mTitles.add(getResources().getString(R.string.stock_futures));
        mTitles.add(getResources().getString(R.string.ggwp));
    }

    private void initViews() {
        setTitleText(getString(R.string.my_game_history));
        setLeftButton(true, R.drawable.ic_back, "", new StockResultBackListener(this));
        mReviewLayout = (LinearLayout) findViewById(R.id.review_layout);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mAdapter = new StockResultPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Keeps up to four pages on each side of the current one alive, which covers every page
        // when there are four.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new StockResultPageListener(this));
        // Builds the tabs from the adapter's pages, so it must follow setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    private void initListeners() {
        mReviewLayout.setOnClickListener(new ReviewClickListener(this));
    }

    @Override
    public void onUserSignUpInfoSuccess(SignUpInfo signUpInfo) {
        Logger2.e(this, "*******onUserSignUpInfoSuccess");
        // Review is allowed only when the game types include 1; a null or empty list gives false.
        // contains(1) autoboxes to Integer, so it matches only Integer elements.
        if ((signUpInfo.gameTypes != null) && (signUpInfo.gameTypes.size() > 0)
                && signUpInfo.gameTypes.contains(1)) {
            mShowReview = true;
        } else {
            mShowReview = false;
        }
        // On other tabs only the flag changes; for example, with tab 2 current the layout keeps
        // its visibility while mShowReview becomes true, readable through isShowReview.
        if (mTabIndex == 0) {
            if (mShowReview) {
                mReviewLayout.setVisibility(View.VISIBLE);
            } else {
                mReviewLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUserSignUpInfoFail() {

    }

}
