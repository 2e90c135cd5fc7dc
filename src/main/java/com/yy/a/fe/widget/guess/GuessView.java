/*
 * Shows a summary of the guess: the number of participants, three bars comparing rise, flat and
 * fall likes, and a text per side with its user count and likes. The constructor inflates the
 * layout, binds the views and fixes the bar height limit, so update must come after construction.
 * Each update call overwrites every shown value from the given info.
 */
package com.yy.a.fe.widget.guess;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import unnamed.DimenUtils;
import unnamed.StockBaseAndPredictInfo;

/**
 * 竞猜视图
 */
public class GuessView extends LinearLayout {

    /**
     * 竞猜的人数,超过9999则显示9999+
     */
    private TextView mUserNumberTextView;

    /**
     * 涨、平、跌三个方向的柱状条
     */
    private View mRiseView;
    private View mEqualView;
    private View mFallView;

    private TextView mRiseTextView;
    private TextView mEqualTextView;
    private TextView mFallTextView;
    private TextView mEmptyTextView;

    /**
     * 标题
     */
    private TextView mTitleTextView;

    /**
     * 竞猜一个方向的最大高度（垂直维度）,需要取值成员mRiseView,mEqualView,mFallView
     */
    private final int mMaxRectHeight;

    public GuessView(Context context) {
        this(context, null);
    }

    public GuessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 80dp converted to pixels for the current screen. The side with the most likes gets this
        // full height.
        mMaxRectHeight = DimenUtils.dpToPx(80f);
        inflate(context, R.layout.view_guess_head, this);
        bindViews();
    }

    public void setSplitVisible(boolean visible) {
    }

    /**
     * 更新竞猜视图
     *
     * @param guessInfo 竞猜数据
     */
    public void update(StockBaseAndPredictInfo guessInfo) {
        // 更新竞猜人数
        String count = formatCount(guessInfo.userCount, 9999);
        mUserNumberTextView.setText(getContext().getString(2131165643, count));
        // Bars are scaled against the largest of the three like counts, not their sum, so the
        // leading side fills the whole height.
        long maxCount = Math.max(guessInfo.riseLikes, guessInfo.plainLikes);
        maxCount = Math.max(maxCount, guessInfo.fallLikes);
        // 更新柱状条高度
        updateBarHeight(mRiseView, maxCount, guessInfo.riseLikes);
        updateBarHeight(mEqualView, maxCount, guessInfo.plainLikes);
        updateBarHeight(mFallView, maxCount, guessInfo.fallLikes);
        // 更新各方向的数量
        String rise = formatCount(guessInfo.riseUserCount, 9999);
        String riseRatio = formatCount(guessInfo.riseLikes, 9999);
        mRiseTextView.setText(getContext().getString(
                2131165641, rise, riseRatio));
        String equal = formatCount(guessInfo.plainUserCount, 9999);
        String equalRatio = formatCount(guessInfo.plainLikes, 9999);
        mEqualTextView.setText(getContext().getString(
                2131165639, equal, equalRatio));
        String fall = formatCount(guessInfo.fallUserCount, 9999);
        String fallRatio = formatCount(guessInfo.fallLikes, 9999);
        mFallTextView.setText(getContext().getString(
                2131165640, fall, fallRatio));
    }

    private String formatCount(long count, int max) {
        if (count > max) {
            return max + "+";
        } else {
            return count + "";
        }
    }

    /**
     * 更新柱状条高度
     *
     * @param view  柱状条view
     * @param max   最大值
     * @param value 当前值
     */
    private void updateBarHeight(View view, long max, long value) {
        // With max 0, every bar is 1px and the empty label is shown. Otherwise the height is
        // value/max of the limit, so 50 of 100 with a 240px limit gives 120px. A zero value gives
        // 0, which is raised to 1. Each bar call sets the empty label, but all three share one
        // max, so they agree.
        int height;
        if (max > 0) {
            height = (int) (mMaxRectHeight * ((float) value / max));
            mEmptyTextView.setVisibility(View.GONE);
        } else {
            height = 1;
            mEmptyTextView.setVisibility(View.VISIBLE);
        }
        if (height <= 0) {
            height = 1;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view not yet in a layout has no params. The new params take the current width, which
        // is 0 before the first layout pass.
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(view.getWidth(), height);
        } else {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    private void bindViews() {
        mTitleTextView = (TextView) findViewById(R.id.title_text_view);
        mUserNumberTextView = (TextView) findViewById(R.id.user_number_text_view);
        mRiseView = findViewById(R.id.rise_view);
        mEqualView = findViewById(R.id.equal_view);
        mFallView = findViewById(R.id.fall_view);

        mRiseTextView = (TextView) findViewById(R.id.rise_text_view);
        mEqualTextView = (TextView) findViewById(R.id.equal_text_view);
        mFallTextView = (TextView) findViewById(R.id.fall_text_view);
        mEmptyTextView = (TextView) findViewById(R.id.empty_text_view);
    }
}
