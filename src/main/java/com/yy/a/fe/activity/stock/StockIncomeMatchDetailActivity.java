/*
 * Hosts the stock income contest page in a WebView and answers commands the page sends through a
 * bridge registered as appJavaScriptBridge. Commands open native screens, show the share dialog,
 * return the web token, or start a sign-up info lookup. The lookup's result arrives later through
 * the RewardsCallbacks methods. IS_CALL_SIGN_UP_INFO links a lookup to its callback, so sign-up
 * info results are acted on only after the page asked for them. isCallLogin holds back the token
 * reply for the auto-login command until the activity next resumes.
 */
package com.yy.a.fe.activity.stock;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.duowan.mobile.uauth.UAuth;
import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.WebViewActivity;
import com.yy.a.fe.activity.stock.apply.ApplyStockMatchActivity;
import com.yy.a.fe.widget.dialog.IncomeMatchShareDialog;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.android.sharesdk.ShareSdk;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AwardNavigator;
import unnamed.IncomeMatchShareListener;
import unnamed.Logger2;
import unnamed.RewardsCallbacks;
import unnamed.SignUpConfirmDialogListener;
import unnamed.SignUpInfo;
import unnamed.ToastUtils;

/**
 * 股票收益大赛详情页
 */

@InjectObserver
public class StockIncomeMatchDetailActivity extends WebViewActivity
		implements RewardsCallbacks.SignUpCallback, RewardsCallbacks.SignUpInfoCallback {
	/**
	 * Contest page address, loaded at the end of onCreate.
	 */
	public static final String URl = "http://match.finance.example/app-dasai";
	public static final String SHARE_IMG_URL = "http://cdn.finance.example/income_match_share.png";

	private static final String TAG = "StockIncomeMatchDetailActivity";
	private Dialogs.LoadingDialog loadingDialog;
	/**
	 * Set when the page sends the sign-up command and cleared by the next sign-up info callback,
	 * success or failure; callbacks that arrive while it is false are ignored.
	 */
	private boolean IS_CALL_SIGN_UP_INFO = false;

	private TextView mInviteAwardTip;
	@InjectModel
	private SignUpModel mSignUpModel;

	@InjectModel
	private DialogModel dialogModel;

	private static final  String GET_TOKEN = "GetToken";
	private static final String GET_TOKEN_WITH_AUTO_LOGIN = "GetTokenWithAutoLogin";
	private static final String JUMP_TO_SIGNUP_STOCK_GAME = "JumpToSignUpStockGame";
	private static final String JUMP_RANKING_LIST = "JumpRankingList";
	private static final String SHARE_STOCK_GAME_TO_INVITE = "ShareStockGameToInvite";
	private static final String JUMP_COMPETITION_RULES = "JumpCompetitionRules";
	private static final String JUMP_TRADE_RULES = "JumpTradeRules";
	private static final String JUMP_VIRTUAL_TRADE_TAB = "JumpVirtualTradeTab";

	/**
	 * Set by GetTokenWithAutoLogin; onResume then sends the token once and clears the flag.
	 */
	private boolean isCallLogin = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any interface already registered under this name is removed before the contest bridge is
		// added, so the page reaches StockIncomeMatchJsBridge under that name.
		mWebView.removeJavascriptInterface("appJavaScriptBridge");
		mWebView.addJavascriptInterface(new StockIncomeMatchJsBridge(), "appJavaScriptBridge");
		mInviteAwardTip = (TextView) findViewById(R.id.share_tip);
		mInviteAwardTip.setText(Html.fromHtml(getString(R.string.stock_match_share_content)));

		// The user can't cancel this loading dialog; it is shown when the page sends the sign-up
		// command.
		loadingDialog = new Dialogs.LoadingDialog();
		loadingDialog.setCancelListener((DialogInterface.OnCancelListener) null);
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage(getString(R.string.loading_stock_incomematch_info));

		// The page is loaded only after the bridge is in place, so its commands reach
		// StockIncomeMatchJsBridge.
		mWebView.loadUrl(URl);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_stock_incomematch;
	}

	/**
	 * IncomeMatchShareListener receives the share choice made in the dialog, and tapping outside
	 * closes it.
	 */
	private void showShareDialog() {
		IncomeMatchShareDialog dialog = new IncomeMatchShareDialog();
		dialog.showShareDialog(new IncomeMatchShareListener(this), this);
		dialog.setCancelableOnTouchOutside(true);
		mDialogModel.showDialog(dialog);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are also forwarded to the share SDK so that share flows started from the share
		// dialog can complete.
		ShareSdk.INSTANCE.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new bridge instance sends the token, and the flag is cleared so later resumes don't
		// send it again.
		if (isCallLogin) {
			new StockIncomeMatchJsBridge().callbackToken();
			isCallLogin = false;
		}
	}

	/**
	 * Handles commands sent from the contest web page.
	 */
	class StockIncomeMatchJsBridge extends MyNewJavaScriptInterface {

		private StockIncomeMatchJsBridge() {
			super();
		}

		@JavascriptInterface
		@Override
		public void callNative(String method, String object) {
			super.callNative(method, object);
			// Each command is logged with its parameters and then matched by exact name; an
			// unmatched name does nothing beyond the superclass handling.
			Logger2.info(TAG, "command: " + method + ", params = " + object);
			if (JUMP_TO_SIGNUP_STOCK_GAME.equals(method)) {
				dialogModel.showDialog(loadingDialog);
				mSignUpModel.getSignUpInfo();
				IS_CALL_SIGN_UP_INFO = true;
			} else if (JUMP_RANKING_LIST.equals(method)) {
				AwardNavigator.startActivity(getHostActivity(), StockMatchRankActivity.class);
			} else if (SHARE_STOCK_GAME_TO_INVITE.equals(method)) {
				showShareDialog();
			} else if (JUMP_COMPETITION_RULES.equals(method)) {
				AwardNavigator.showTextPage((Context) getHostActivity(), "大赛规则", "protocol/StockMatchRule.txt");
			} else if (JUMP_TRADE_RULES.equals(method)) {
				AwardNavigator.showTextPage((Context) getHostActivity(), "交易规则", "protocol/StockDealRule.txt");
			} else if (JUMP_VIRTUAL_TRADE_TAB.equals(method)) {
				AwardNavigator.startStockActivity(getHostActivity(), 3);
			} else if (GET_TOKEN_WITH_AUTO_LOGIN.equals(method)) {
				// No token is sent here; onResume sends it later.
				isCallLogin = true;
			} else if (GET_TOKEN.equals(method)) {
				callbackToken();
			}
		}

		@Override
		public void callbackToken() {
			JSONObject jsonObject = new JSONObject();
			try {
				// putOpt skips a null value, so with no web token the JSON sent is an empty
				// object.
				jsonObject.putOpt("token", UAuth.getWebToken());
				// The same JSON string is passed as both arguments, and the JavaScript method name
				// comes from the inherited callbackMethod.
				StockIncomeMatchDetailActivity.this.callJsMethod(callbackMethod, jsonObject.toString(), jsonObject.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onSignUpInfoSuccess(SignUpInfo signUpInfo) {
		if (IS_CALL_SIGN_UP_INFO) {
			this.signUpInfo = signUpInfo;
			// When isHistorySignedUp is true and isSignedUp is false, a confirm dialog is shown
			// instead of opening ApplyStockMatchActivity.
			if (mSignUpModel.isHistorySignedUp() && !mSignUpModel.isSignedUp()) {
				showSignUpConfirmDialog();
			}else {
				mDialogModel.dismissDialog();
				AwardNavigator.startActivity(getHostActivity(), ApplyStockMatchActivity.class);
			}
			IS_CALL_SIGN_UP_INFO = false;
		}
	}

	@Override
	public void onSignUpInfoFail() {
		if (IS_CALL_SIGN_UP_INFO) {
			mDialogModel.dismissDialog();
			Logger2.error(this, "onSignUpInfoFail");
			// The network toast appears only when no network is available; any other failure just
			// closes the dialog and logs.
			if (!NetworkUtils.isNetworkAvailable()) {
				ToastUtils.show(this, R.string.network_error);
			}
			IS_CALL_SIGN_UP_INFO = false;
		}
	}

	@Override
	public void onSignUpSuccess(SignUpInfo signUpInfo) {
		mDialogModel.dismissDialog();
		Intent intent = new Intent(getHostActivity(), ApplyStockMatchActivity.class);
		// The sign-up result travels to the application screen under EXTRA_SIGN_UP_INFO_DATA.
		intent.putExtra(ApplyStockMatchActivity.EXTRA_SIGN_UP_INFO_DATA, signUpInfo);
		getHostActivity().startActivity(intent);
	}

	@Override
	public void onSignUpFail(String key, int result) {
		mDialogModel.dismissDialog();
		Logger2.error(this, "onSignUpFail");
		if (!NetworkUtils.isNetworkAvailable()) {
			ToastUtils.show(this, R.string.network_error);
		}
	}

	private SignUpInfo signUpInfo;

	private void showSignUpConfirmDialog() {
		Dialogs.ConfirmDialog confirmDialog = new Dialogs.ConfirmDialog();
		confirmDialog.setMessage(getString(R.string.stock_income_match_result_hint));
		confirmDialog.setCancelableOnTouchOutside(false);
		// Key-up events go to SignUpConfirmDialogListener, and touching outside does not close the
		// dialog.
		confirmDialog.setKeyUpListener(new SignUpConfirmDialogListener(this));
		confirmDialog.setButtonTextRes(R.string.check_data, R.string.reapply_stock_match);
		mDialogModel.showDialog(confirmDialog);
	}
}
