/*
 * Shows the user's match rewards inside a loading animator. onCreate builds the views and attaches
 * click listeners, and onResume asks RewardsModel for reward details each time the screen comes
 * back to the front. The MyRewardsListener callbacks then either show the content and fill in the
 * totals, the detail list and the buttons, or switch to a failure view with a retry listener. The
 * BankCardListener callbacks open a dialog or show a toast. All callbacks write to views found in
 * onCreate, so they rely on it having run first.
 */
package com.yy.a.fe.activity.stock.rewards;

import com.yy.a.fe.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.widget.dialog.BankCardInfoDialog;
import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

import unnamed.BackClickListener;
import unnamed.RetryListener;
import unnamed.ShowCardInfoClickListener;
import unnamed.VerifyIdentifyClickListener;
import unnamed.DurationFormatter;
import unnamed.RewardsCallbacks;
import unnamed.BankCardInfo;
import unnamed.RewardsInfo;
import unnamed.ListUtils;
import unnamed.ToastUtils;

@InjectObserver
public class MyMatchRewardsActivity extends BaseFragmentActivity implements RewardsCallbacks.MyRewardsListener,RewardsCallbacks.BankCardListener {

    private ServerLoadingViewAnimator mServerLoadingViewAnimator;
    private View root;
    @InjectModel
    private RewardsModel mRewardsModel;

    private TextView cashRewards;
    private TextView ticketRewards;
    private RewardsDetailItem rewardsDetailItem;
    private Button verifyIdentify;
    private Button showRankCardInfo;
    private TextView registerHankTip;
    private TextView registerHankTip2;

    /**
     * Returns the host activity of the given instance, obtained through getHostActivity, rather
     * than the instance itself.
     */
    public static Activity getActivity(MyMatchRewardsActivity target) {
        return target.getHostActivity();
    }
    public static RewardsModel getRewardsModel(MyMatchRewardsActivity target) {
        return target.mRewardsModel;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulation);

        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.animator);
        // The rewards layout goes to the animator along with the loading text. The returned view
        // is the root that every findViewById in bindViews searches.
        root = mServerLoadingViewAnimator.initContentView(R.layout.activity_my_match_rewards, getString(R.string.text_server_loading));

        // bindViews must run before showTitleBar, because showTitleBar sets click listeners on
        // buttons that bindViews looks up.
        bindViews(root);
        showTitleBar();
    }

    private void bindViews(View root) {
        showTitle(getString(R.string.my_match_awards));
        addLeftButton(true, R.drawable.icon_nav_back, "", new BackClickListener(this));

        cashRewards = (TextView)root.findViewById(R.id.tv_money);
        ticketRewards = (TextView)root.findViewById(R.id.tv_voucher);
        verifyIdentify = (Button) root.findViewById(R.id.verify_identify);
        showRankCardInfo = (Button)root.findViewById(R.id.show_rank_card_info);
        registerHankTip = (TextView)root.findViewById(R.id.register_hank_tip);
        registerHankTip2 = (TextView)root.findViewById(R.id.register_hank_tip2);
        rewardsDetailItem = (RewardsDetailItem)root.findViewById(R.id.rewards_detail_items);
    }

    private void showTitleBar() {
        verifyIdentify.setOnClickListener(new VerifyIdentifyClickListener(this));
        showRankCardInfo.setOnClickListener(new ShowCardInfoClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries on every resume, not only on create, so totals and statuses are fetched again
        // after returning from another screen.
        mRewardsModel.queryRewardDetails();

    }

    /**
     * Exactly one of the two buttons is shown: registered users see the card-info button, and
     * everyone else sees the verify button with both tip texts.
     */
    private void updateButtons(boolean registered) {
        if(registered) {
            showRankCardInfo.setVisibility(View.VISIBLE);
            verifyIdentify.setVisibility(View.GONE);
            registerHankTip.setVisibility(View.GONE);
            registerHankTip2.setVisibility(View.GONE);
        }else {
            showRankCardInfo.setVisibility(View.GONE);
            verifyIdentify.setVisibility(View.VISIBLE);
            registerHankTip.setVisibility(View.VISIBLE);
            registerHankTip2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMyRewardsSuccess(RewardsInfo rewardsInfo) {
        mServerLoadingViewAnimator.showContentView();
        // Each amount is divided by 100 and turned into a String by adding an empty string. If the
        // field is an integer type the remainder is dropped, so 12345 becomes 123.
        cashRewards.setText(DurationFormatter.format(rewardsInfo.cashAmount/100L + ""));
        ticketRewards.setText(DurationFormatter.format(rewardsInfo.ticketAmount/100L + ""));

        // With no rewards the detail view is hidden, because its setData ignores an empty list and
        // would leave old rows in place.
        if(!ListUtils.isEmpty(rewardsInfo.rewards)) {
            rewardsDetailItem.setData(rewardsInfo.rewards);
            rewardsDetailItem.setVisibility(View.VISIBLE);
        }else{
            rewardsDetailItem.setVisibility(View.GONE);
        }
        updateButtons(rewardsInfo.registered);

    }

    @Override
    public void onMyRewardsFail() {
        // Replaces the content with a failure view whose retry listener is built on this activity.
        mServerLoadingViewAnimator.showFailView(new RetryListener(this));
    }

    @Override
    public void onBankCardInfoSuccess(BankCardInfo cardInfo) {
        BankCardInfoDialog infoDialog = new BankCardInfoDialog();
        infoDialog.setCardInfo(cardInfo);
        // mDialogModel comes from the base class. The card info is set on the dialog before the
        // dialog is shown.
        mDialogModel.showDialog(infoDialog);
    }

    @Override
    public void onBankCardInfoFail() {
        ToastUtils.show(getHostActivity(), getString(R.string.send_bank_card_request_failed));
    }
}
