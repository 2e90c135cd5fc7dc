/*
 * Runs a stock guessing screen where the user bets ZAN_ID props on a stock's direction and sees
 * the current and previous results. onCreate inflates the views, reads the stock code from the
 * intent, and asks GiftModel for the user's props and PredictModel for the page; pulling the
 * scroll view down repeats both requests. Page data arrives in onGetUserPredictPageViewSuccess,
 * which fills the result, guess, bet and stock header views, while onPackageUpdated records how
 * many ZAN_ID props the user holds. A bet from GuessBetView goes through submitBet to
 * GiftModel.buyAndUseGift. The JSON reply in onBuyUseGiftResponse is mapped to a tip, a purchase
 * dialog, a confirm request or, on success, a page reload.
 */
package com.yy.a.fe.activity.optional;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.activity.gift.GiftType;
import com.yy.a.fe.widget.guess.GuessBetView;
import com.yy.a.fe.widget.guess.GuessResultView;
import com.yy.a.fe.widget.guess.GuessView;
import com.yy.a.sdk_module.model.gift.GiftDatas;
import com.yy.a.sdk_module.model.gift.GiftModel;
import com.yy.a.sdk_module.model.optional.PredictModel;
import com.yy.a.sdk_module.model.pay.PayModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.widget.pulltorefresh.PullToRefreshScrollView;
import com.yy.sdk.SelfInfoModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils2;
import unnamed.Logger2;
import unnamed.RetryRunnable;
import unnamed.RetryClickListener;
import unnamed.BuyDialogListener;
import unnamed.ConfirmBuyListener;
import unnamed.TipDismissListener;
import unnamed.InsufficientListener;
import unnamed.GlobalLayoutListener;
import unnamed.BackClickListener;
import unnamed.PredictModelCallbacks;
import unnamed.PayModelCallbacks;
import unnamed.StockBaseAndPredictInfo;
import unnamed.PredictPageInfo;
import unnamed.StockInfo;
import unnamed.BuyUseGiftConfirm;
import unnamed.GuessResultState;
import unnamed.ToastUtils;

@InjectObserver
public class GuessActivity extends BaseFragmentActivity implements PredictModelCallbacks.PredictCallback, PayModelCallbacks.PayCallback, GuessBetView.BetInfoCallback, GuessBetView.SoftKeyboardListener, PullToRefreshScrollView.ScrollChangeListener,
        GiftModel.GiftObserver {
    private static final String TAG = "GuessActivity";
    private ServerLoadingViewAnimator mServerLoadingViewAnimator;
    private TextView mTvGuessStackName;
    private TextView mTvGuessStockCode;
    private TextView mTvGuessStackIndexNum;
    private TextView mTvGuessStackChange;
    private TextView mTvGuessStackChangePercent;
    private GuessBetView mGuessBetView;
    private GuessResultView mGuessResultView;
    private GuessResultView mPreviousGuessResultView;
    private GuessView mGuessView;


    @InjectModel
    private PredictModel mPredictModel;
    @InjectModel
    private PayModel mPayModel;
    @InjectModel
    private GiftModel mGiftModel;


    private PullToRefreshScrollView mScrollView;
    /**
     * This default is overwritten in onCreate by the intent extra. If the extra is absent,
     * getStringExtra returns null and the field becomes null.
     */
    private String mStockCode = "sz000001";
    /**
     * Holds the count from the latest ZAN_ID props entry. It stays 0 until onPackageUpdated
     * reports one, and updateView hands it to the bet view on every page update.
     */
    private long mZanLeft = 0;

    Dialogs.LoadingDialog dialog;

    private boolean isGotZan = false;
    private boolean isGotPreData = false;

    /**
     * Set when a bet reply has result 1 and never cleared in this class. From then on, updateView
     * keeps scheduling retries while the page status is not 1.
     */
    private boolean guessed = false;
    /**
     * Counts the page responses after a bet that did not show status 1. It returns to 0 whenever a
     * response is not in that state.
     */
    private int flush_count = 0;

    // Accessors used by the listener classes.
    public static String accessStockCode(GuessActivity activity) {
        return activity.mStockCode;
    }

    public static PredictModel accessPredictModel(GuessActivity activity) {
        return activity.mPredictModel;
    }

    public static Activity accessHostActivity(GuessActivity activity) {
        return activity.getHostActivity();
    }

    public static PayModel accessPayModel(GuessActivity activity) {
        return activity.mPayModel;
    }

    public static PullToRefreshScrollView accessScrollView(GuessActivity activity) {
        return activity.mScrollView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before the two requests, so their callbacks find every view field
        // assigned.
        setContentView(2130903292);
        initViews();
        // The code is read before the page request, which is the first place it is used.
        mStockCode = getIntent().getStringExtra("extra_guess_stock_code");
        mGiftModel.requestUserPropsList();
        mPredictModel.requestPredictPageView(mStockCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void updateView(final PredictPageInfo responseObject) {

        StockBaseAndPredictInfo info = responseObject.getStockBaseAndPredictInfo();
        StockInfo stockInfo = responseObject.getStockInfo();

        // After a bet, keep reloading (up to 5 times) until the status changes to 1.
        if(guessed && info.status != 1) {
            flush_count++;
            if(flush_count < 5) {
                CommonApp.getMainHandler().postDelayed(new RetryRunnable(this), 500);
            }
        } else {
            flush_count = 0;
        }
        // The current result is stamped with the stock's update time. The previous result is
        // always shown in the RESULT_OUT state.
        mGuessResultView.update(responseObject.getResultInfo(), stockInfo.updateTime);
        mPreviousGuessResultView.update(responseObject.getPreviousResultInfo(), GuessResultState.RESULT_OUT);
        mGuessView.update(info);
        // The long count is narrowed to int for the bet view.
        mGuessBetView.setupView((int) mZanLeft, info);
        updateStockInfo(stockInfo);
    }

    private void updateStockInfo(StockInfo info) {
        mTvGuessStackName.setText(info.stockName);
        mTvGuessStockCode.setText(info.stockCode);
        mTvGuessStackIndexNum.setText(String.valueOf(info.indexNum));
        // Positive values get an explicit plus sign. Zero and negative values are printed as they
        // are, and negatives keep their own minus.
        if(info.changeValue > 0 ) {
            mTvGuessStackChange.setText(String.valueOf("+"+info.changeValue));
        } else {
            mTvGuessStackChange.setText(String.valueOf(info.changeValue));
        }
        if(info.changePercent > 0 ) {
            mTvGuessStackChangePercent.setText(String.valueOf("+" +info.changePercent+"%"));
        } else {
            mTvGuessStackChangePercent.setText(String.valueOf(info.changePercent+"%"));
        }

        // The colour depends only on changeValue's sign and is applied to the index, the change
        // and the percent alike, so all three always match.
        int color;
        if (info.changeValue > 0) {
            color = getResources().getColor(2131558584);
        } else if (info.changeValue < 0) {
            color = getResources().getColor(2131558577);
        } else {
            color = getResources().getColor(2131558589);
        }

        mTvGuessStackIndexNum.setTextColor(color);
        mTvGuessStackChange.setTextColor(color);
        mTvGuessStackChangePercent.setTextColor(color);
    }

    private void showContent() {
        mServerLoadingViewAnimator.showContentView();
    }

    @Override
    public void onPackageUpdated(List<GiftDatas.PropsItem> addProps, List<GiftDatas.Account> addAccounts) {
        // Only ZAN_ID entries are used. If several appear, the last one's count is the one kept.
        for (GiftDatas.PropsItem item : addProps) {
            if (item.propsId == GiftType.ZAN_ID) {
                mGuessBetView.setGuessBetAccountLeft(item.count);
                mZanLeft = item.count;
                isGotZan = true;
            }
        }
    }

    @Override
    public void onGiftUsedResulted(long propsId, long uid) {

    }

    @Override
    public void onGetUserPredictPageViewSuccess(PredictPageInfo predictPageInfo) {
        // The refresh spinner stops before the null check, so it ends even when no page info came
        // back. A null page leaves the loading view unchanged.
        mScrollView.onRefreshComplete();
        if (predictPageInfo != null) {
            updateView(predictPageInfo);
            isGotPreData = true;
            showContent();
        }
    }

    @Override
    public void onGetUserPredictPageViewFail(String errMsg) {
        ToastUtils.showToast(this, errMsg);
        mScrollView.onRefreshComplete();
        // The fail view gets a RetryClickListener bound to this activity, so the user can retry
        // from the error state.
        mServerLoadingViewAnimator.showFailView(new RetryClickListener(this));
    }

    @Override
    public void onBuyUseGiftPayFromWebServerAck(int resultCode, String unifiedorderResponse) {

    }

    @Override
    public void onBuyUseGiftResponse(String response) {
        // The dialog is dismissed before parsing, so every outcome, including a parse failure,
        // clears the loading dialog that submitBet showed.
        mDialogModel.dismissDialog();
        JSONObject jsObject = null;
        try {
            jsObject = new JSONObject(response);
        } catch (Exception e) {
            Logger2.error(this, " json parser error: [%s] ", e.getMessage());
            showTips(getString(2131165521));
            return;
        }
        // optInt yields 0 for a missing key. 0 has no case, so a reply without result falls to
        // default and shows the generic error tip.
        int result = jsObject.optInt("result");
        int id = jsObject.optInt("propsId");

        // Codes -2, -5, -7 and -8 are silent. -400, -401, -403, -404 and -500 show the same tip as
        // default.
        switch (result) {
            case -1:
                showTips(getString(2131165777));
                break;
            case -2:
            case -7:  
                break;
            case -3:
                // NIUBI_ID props only get a toast and an early return. Any other props with -3 get
                // a confirm dialog that cannot be dismissed by an outside touch, with its key
                // handling routed to BuyDialogListener.
                if (id == GiftType.NIUBI_ID) {
                    ToastUtils.showToast(getHostActivity(), 2131165782);
                    return;
                }
                Dialogs.ConfirmDialog confirmDialog = new Dialogs.ConfirmDialog();
                confirmDialog.setSpannedMessage(Html.fromHtml(getString(2131165573)));
                confirmDialog.setKeyUpListener(new BuyDialogListener(this));
                confirmDialog.setButtonTextRes(2131165377,0);
                confirmDialog.setCancelableOnTouchOutside(false);
                mDialogModel.showDialog(confirmDialog);
                break;
            case -4:
            case -6:  
                showTips(getString(2131165781));
                break;
            case -5:
                break;
            case -400:
            case -401:
            case -403:
            case -404:
            case -500:
                showTips(getString(2131165521));
                break;
            case -8:  
                break;
            case -10:
                try {
                    // A -10 reply carries a confirmUrl. A non-empty URL is passed to
                    // PayModel.requestBuyUseGift, and an empty one does nothing.
                    String confirmUrl = jsObject.optString("confirmUrl");
                    if (!StringUtils2.isEmpty(confirmUrl)) {
                        mPayModel.requestBuyUseGift(confirmUrl);
                    }
                } catch (Exception e) {
                    showTips(getString(2131165774));
                    Logger2.exception(this,e);
                }

                break;
            case 1:
                // Success sets guessed so that updateView starts retrying, reloads the page, shows
                // a toast for 2000 ms and disables further betting.
                guessed = true;
                mPredictModel.requestPredictPageView(mStockCode);
                ToastUtils.showToast(this, 2131165589, 2000);
                mGuessBetView.setUnable();
                break;
            default:
                showTips(getString(2131165521));
                break;
        }
    }
    @Override
    public void onBuyUseGiftConfirmAck(BuyUseGiftConfirm confirm) {
        // Only resultCode 1 proceeds; anything else shows a tip. On 1, the server's HTML message
        // is shown in a confirm dialog whose keys go to ConfirmBuyListener together with the
        // confirm object.
        if (confirm.resultCode != 1) {
            showTips(getString(2131165774));
            return;
        }
        Dialogs.ConfirmDialog dialog = new Dialogs.ConfirmDialog();
        dialog.setSpannedMessage(Html.fromHtml(confirm.confirmMessage));
        dialog.setKeyUpListener(new ConfirmBuyListener(this,confirm));
        dialog.setButtonTextRes(2131165772, 2131165240);
        dialog.setCancelableOnTouchOutside(false);
        mDialogModel.showDialog(dialog);
    }


    /**
     * Each tip cannot be cancelled by back or by an outside touch. Its dismissal is reported to
     * TipDismissListener.
     */
    public void showTips(String msg) {
        Dialogs.TipDialogFragment d = new Dialogs.TipDialogFragment();
        d.setContent(null, msg, new TipDismissListener(this),null);
        d.setConfirmTextRes(2131165243);
        d.setCancelable(false);
        d.setCancelableOnTouchOutside(false);
        mDialogModel.showDialog(d);
    }

    @Override
    public void onBuyUseGiftResult(boolean result) {
        // The page is reloaded whatever the boolean result is.
        mPredictModel.requestPredictPageView(mStockCode);
    }

    @Override
    public void onBetInfo(GuessBetView.BetInfo betInfo) {
        submitBet(betInfo);
    }

    /**
     * Builds a payload with isPredict set to the string "true" and a nested data object holding
     * the stock code, the amount as traLikeCount, the direction as predictType and the user id.
     * The same amount is the number of ZAN_ID props bought and used.
     */
    private void submitBet(GuessBetView.BetInfo betInfo) {
        try {
            JSONObject dataJB = new JSONObject();
            dataJB.put("isPredict", "true");

            JSONObject jb = new JSONObject();
            jb.put("stockCode", mStockCode);
            jb.put("traLikeCount", betInfo.amount);
            jb.put("predictType", betInfo.direction);
            jb.put("uid", SelfInfoModel.uid());
            dataJB.put("data", jb);
            Logger2.error(this, "tran model:" + dataJB.toString());
            // The loading dialog appears only after buyAndUseGift has been called.
            // onBuyUseGiftResponse dismisses it.
            mGiftModel.buyAndUseGift(0, GiftType.ZAN_ID, betInfo.amount, dataJB.toString());
            showLoadingDialog();
        } catch (JSONException e) {
        }
    }

    private void showLoadingDialog() {
        dialog = new Dialogs.LoadingDialog();
        // The cast makes the null argument select the OnCancelListener overload of
        // setCancelListener.
        dialog.setCancelListener((DialogInterface.OnCancelListener) null);
        dialog.setMessage(getString(2131165503));
        dialog.setCancelable(false);
        mDialogModel.showDialog(dialog);
    }

    private void showInsufficientDialog(float moneyLack) {
        Dialogs.ConfirmDialog dialog = new Dialogs.ConfirmDialog();
        dialog.setMessage(getResources().getString(2131165405, moneyLack));
        dialog.setCancelableOnTouchOutside(false);
        dialog.setKeyUpListener(new InsufficientListener(this));
        dialog.setButtonTextRes(2131165402, 2131165240);
        mDialogModel.showDialog(dialog);
    }

    private void initViews() {
        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.progress_content_loading_view);
       // All later lookups go through this content view inside the loading animator, not through
       // the activity root.
       View view = mServerLoadingViewAnimator.initContentView(2130903077, getString(2131165624));
        mTvGuessStackName = (TextView)view.findViewById(R.id.tv_item_smart_bag_stock_name);
        mTvGuessStockCode = (TextView)view.findViewById(R.id.tv_guess_stock_code);
        mTvGuessStackIndexNum = (TextView)view.findViewById(R.id.tv_item_smart_bag_index_num);
        mTvGuessStackChange = (TextView)view.findViewById(R.id.tv_smart_bag_stock_change);
        mTvGuessStackChangePercent = (TextView)view.findViewById(R.id.tv_smart_bag_stock_change_percent);
        mGuessBetView = (GuessBetView) view.findViewById(R.id.pv_guess_bet_view);
        mGuessView = (GuessView) view.findViewById(R.id.guess_view);
        mGuessResultView = (GuessResultView) view.findViewById(R.id.view_guess_result_view);
        mPreviousGuessResultView = (GuessResultView)view.findViewById(R.id.view_previous_guess_result_view);
        mScrollView = (PullToRefreshScrollView)view.findViewById(R.id.scrollview);

        mGuessBetView.setIBetInfoCallBack(this);
        mGuessBetView.setSoftKeyboardLsner(this);

        // The global layout listener is registered on the scroll view and gets this activity.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));

        mScrollView.setScrollChangeListener(this);

        showTitle(getString(2131165418));
        addLeftButton(true, 2130837574, "", new BackClickListener(this));
    }

    @Override
    public void onSoftKeyboardShow() {

    }

    @Override
    public void onSoftKeyboardHide() {

    }

    @Override
    public void onScrollTopDown() {
        // Repeats both onCreate requests, so the zan count is refreshed together with the page.
        mPredictModel.requestPredictPageView(mStockCode);
        mGiftModel.requestUserPropsList();
    }
}
