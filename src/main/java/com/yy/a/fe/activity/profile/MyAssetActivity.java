/*
 * Shows the user's assets: YB balance, count of valid coupons, withdrawable award total, and a
 * daily login-streak gift hint. onCreate builds the views, attaches one shared click listener and
 * reports a base task done. Each onResume marks the page visible and re-requests coupons and award
 * details. Their results arrive through the callback methods and are written into AssetItemView
 * rows, with styleText enlarging the number part. The sign-task Intent built in onCreate is
 * exposed through signTaskIntentOf and receives the streak-day count in onLoginTaskState.
 */
package com.yy.a.fe.activity.profile;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.activity.task.SignTaskActivity;
import com.yy.a.fe.widget.AssetItemView;
import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.sdk_module.model.master.MasterModel;
import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.a.sdk_module.model.task.TaskModel;

import java.util.List;

import unnamed.AssetBackListener;
import unnamed.AssetItemClickListener;
import unnamed.AwardItem;
import unnamed.InvestCallbacks;
import unnamed.RewardsCallbacks;
import unnamed.TaskCallbacks;

@InjectObserver
public class MyAssetActivity extends BaseFragmentActivity implements InvestCallbacks.ValidCoupons, RewardsCallbacks.RewardDetails, TaskCallbacks.LoginTaskState {
    private AssetItemView mCouponAssetView;
    private AssetItemView mYAssetView;
    private AssetItemView mAwardAssetView;
    private TextView todayGift;
    private ImageView todayGiftIcon;
    @InjectModel
    private UserInfoModel mUserInfoModel;
    @InjectModel
    private InvestModel mInvestModel;
    @InjectModel
    private TaskModel mTaskModel;
    @InjectModel
    protected RewardsModel mAwardModel;
    @InjectModel
    private MasterModel mMasterModel;

    private Intent mSTIntent;
    /**
     * True only between onResume and onPause; onSuccess ignores award results that arrive while it
     * is false.
     */
    private boolean isVisible = false;

    // 供外部监听类获取签到页Intent
    public static Intent signTaskIntentOf(MyAssetActivity activity) {
        // Returns null if called before onCreate has built the Intent.
        return activity.mSTIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_asset);
        // Built before any callback runs, so onLoginTaskState always has an Intent to put the
        // streak extra into.
        mSTIntent = new Intent(this, SignTaskActivity.class);
        initViews();
        bindClickListeners();
        mTaskModel.reportBaseTaskDone();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // Runs on every resume, so the counts refresh after returning from any screen opened from
        // here.
        updateYbBalance();
    }

    private void updateYbBalance() {
        mInvestModel.fetchValidCoupons();//刷新优惠券数目
        mAwardModel.queryRewardDetailsByPage(0);//刷新奖励
        // Example: a balance of 120 gives "120 YB", length 6. The end index 4 styles "120 " and
        // leaves "YB" plain.
        String ybBalance = mUserInfoModel.getYb() + "" + " YB";
        mYAssetView.setProperty(styleText(ybBalance, 0, ybBalance.length() - 2));
    }

    private void initViews() {
        mYAssetView = (AssetItemView) findViewById(R.id.asset_yb_view);
        mCouponAssetView = (AssetItemView) findViewById(R.id.asset_coupon_view);
        mAwardAssetView = (AssetItemView) findViewById(R.id.asset_award_view);

        todayGift = (TextView) findViewById(R.id.today_gift);
        todayGiftIcon = (ImageView) findViewById(R.id.today_gift_icon);

        setTitleText(getString(R.string.profile_my_assets));
        setLeftButton(true, R.drawable.btn_title_msgbox, "",new AssetBackListener(this));
    }

    private void bindClickListeners() {
        // One listener instance serves all four clickable views, so it must tell them apart by the
        // clicked view.
        AssetItemClickListener clickListener = new AssetItemClickListener(this);
        findViewById(R.id.task_view).setOnClickListener(clickListener);
        mYAssetView.setOnClickListener(clickListener);
        mCouponAssetView.setOnClickListener(clickListener);
        mAwardAssetView.setOnClickListener(clickListener);
    }

    @Override
    public void onMyValidCoupons(List<InvestModel.RewardInfo> items) {
        // Example: 3 coupons gives "3 个", length 3. End index 2 styles "3 " and leaves the unit
        // plain; an empty list shows "0 个".
        String couponsNumStr = items.size() + " " + "个";
        SpannableString spannableString = styleText(couponsNumStr, 0, couponsNumStr.length() - 1);
        mCouponAssetView.setProperty(spannableString);
    }

    @Override
    public void onMyValidCouponsError() {

    }

    /**
     * Applies a 60-pixel sans-serif TextAppearanceSpan over [start, end), with colors parsed from
     * an XML color-state-list resource. If parsing throws, both colors stay null and only the font
     * and size apply. Callers must keep end within the string length or setSpan throws.
     */
    private SpannableString styleText(String str, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        XmlResourceParser parser = getResources().getXml(2130838262);
        ColorStateList colorStateList = null;
        try {
            colorStateList = ColorStateList.createFromXml(getResources(), parser);
        } catch (Exception e) {
        }
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan("sans-serif", Typeface.NORMAL, 60, colorStateList, colorStateList);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from picking up the
        // style.
        spannableString.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onSuccess(List<AwardItem> items) {
        if (items != null && isVisible) {
            int awardValue = 0;
            for (AwardItem awardItem : items) {
                // Only state 0 items count toward the total; this matches the WITHDRAW grouping in
                // MyAwardActivity.
                if (awardItem.state == 0) {
                    awardValue += awardItem.amount;
                }
            }
            // Integer division drops the remainder. Example: amounts 700 and 550 total 1250, which
            // shows "12 元".
            int remained = awardValue / 100;
            String remainedStr = remained + " " + "元";
            SpannableString spannableString = styleText(remainedStr, 0, remainedStr.length() - 1);
            mAwardAssetView.setProperty(spannableString);
        }

    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onLoginTaskState(boolean isStreakLoginOver, int totalStreakDay) {
        String taskResult = null;
        int drawableId = 2130838086;
        // Keyed by the class name, so SignTaskActivity must read the extra with the same key.
        mSTIntent.putExtra(SignTaskActivity.class.getName(), totalStreakDay);
        // The reward cycles every five days. Example: 7 days gives 2, the gift text with 10; 10
        // days gives 0, the orchid text with 1 and the login_1 icon. A negative count matches no
        // case, so the text stays unchanged.
        switch (totalStreakDay % 5) {
            case 1:
                taskResult = getString(R.string.task_login_for_gift) + String.format(getString(R.string.task_streak_login_result), 5);
                break;
            case 2:
                taskResult = getString(R.string.task_login_for_gift) + String.format(getString(R.string.task_streak_login_result), 10);
                break;
            case 3:
                taskResult = getString(R.string.task_login_for_yb) + String.format(getString(R.string.task_streak_login_result), 1);
                drawableId = 2130838028;
                break;
            case 4:
                taskResult = getString(R.string.task_login_for_yb) + String.format(getString(R.string.task_streak_login_result), 2);
                drawableId = 2130838028;
                break;
            case 0:
                taskResult = getString(R.string.task_login_for_orchid) + String.format(getString(R.string.task_streak_login_result), 1);
                drawableId = R.drawable.login_1;
                break;
        }
        // The icon is set even when no case matched, in which case it shows the default drawable.
        todayGiftIcon.setImageResource(drawableId);
        if (taskResult != null) {
            todayGift.setText(taskResult);
        }

    }
}
