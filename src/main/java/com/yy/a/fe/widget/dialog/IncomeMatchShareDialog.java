/*
 * Bottom share sheet built on YYDialogFragment that offers five share buttons, one per ShareType.
 * The caller first calls showShareDialog with a ShareContentProvider and an Activity. That call
 * inflates the button layout, routes every button to this dialog's onClick and installs the layout
 * as the custom view. onCreateView hides the base title and button bar and anchors the window at
 * the bottom, buildContent resets the content margins, and onStart widens the window and clears
 * its background. A click closes the sheet, asks the provider for content for the chosen type,
 * records that type and sends the content either to WeiboShareActivity or to the ShareModel, with
 * IncomeMatchShareCallback receiving the result.
 */
package com.yy.a.fe.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.share.WeiboShareActivity;
import com.yy.a.sdk_module.model.commons.ShareModel;
import com.yy.a.widget.dialog.Dialogs;

import unnamed.DimenUtils;
import unnamed.IncomeMatchShareCallback;
import unnamed.ShareActionResultListener;
import unnamed.ShareContent;

/**
 * 收益PK分享弹窗
 */
public class IncomeMatchShareDialog extends Dialogs.YYDialogFragment implements View.OnClickListener {

	/**
	 * Share targets passed to the provider; onClick maps each button id to one of them.
	 */
	public static enum ShareType {
		WeiXinZone, WeiXinFriend, WeiBo, QQ, QQZone
	}

	private View wxFriendView;
	private View wxZoneView;
	private View qqView;
	private View qqZoneView;
	private View weiboView;
	private Button cancelButton2;

	/**
	 * Not assigned in this class; onClick uses it for every share that does not go through
	 * WeiboShareActivity.
	 */
	@InjectModel
	private ShareModel shareModel;

	private Activity activity;
	private ShareContentProvider shareListener;
	private ShareType shareType;
	/**
	 * One callback instance, created with this dialog, serves both share paths in onClick.
	 */
	private ShareActionResultListener shareCallback = new IncomeMatchShareCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.Dialog_Me_test);
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getDialog() != null) {
			getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Hides the inherited title area so the sheet shows only the custom button layout.
		titleView.setVisibility(View.GONE);
		Dialog dialog = getDialog();
		if (dialog != null && dialog.getWindow() != null) {
			Window window = dialog.getWindow();
			window.setGravity(Gravity.BOTTOM);
			window.getAttributes().windowAnimations = R.style.BottomDialog_Animation;
		}
		buttonBar.setVisibility(View.GONE);
		return view;
	}

	public void showShareDialog(ShareContentProvider provider, Activity activity) {
		if (provider == null) {
			// Every button click calls into the provider, so a null provider is rejected here
			// instead of failing at click time.
			throw new IllegalArgumentException("listener should not be null");
		}
		this.shareListener = provider;
		this.activity = activity;

		// Must run before any click, because onClick reads the shareListener and activity stored
		// here.
		View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_income_match_share, null);
		bindViews(view);
		bindListeners();

		setCustomView(view);
	}

	@Override
	public void buildContent() {
		// contentLayout may not be set yet when buildContent runs, so it is looked up from
		// rootView on demand.
		if(contentLayout == null) {
			contentLayout = (RelativeLayout) rootView.findViewById(R.id.yydialog_content_layout);
		}
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
		// The left and right margins come from dpToPx of 0 dp, and the top and bottom are 0.
		layoutParams.setMargins(DimenUtils.dpToPx(getActivity(), 0.0F), 0, DimenUtils.dpToPx(getActivity(), 0.0F), 0);
		contentLayout.setLayoutParams(layoutParams);
	}

	@Override
	public void onClick(View v) {
		// The sheet closes on every click before the cancel check, so cancel needs no separate
		// dismissal.
		dialogModel.dismissDialog();
		ShareContent shareContent = null;
		// cancelButton2 is the view with id confirm_button; tapping it shares nothing.
		if (v == cancelButton2) {
			return;
		}

		switch (v.getId()) {
			case R.id.wx_friend_button: {
				shareContent = shareListener.getShareContent(ShareType.WeiXinFriend);
				shareType = ShareType.WeiXinFriend;
				break;
			}
			case R.id.wx_zone_button: {
				shareContent = shareListener.getShareContent(ShareType.WeiXinZone);
				shareType = ShareType.WeiXinZone;
				break;
			}
			case R.id.qq_share_button: {
				shareContent = shareListener.getShareContent(ShareType.QQ);
				shareType = ShareType.QQ;
				break;
			}
			case R.id.qq_zone_button: {
				shareContent = shareListener.getShareContent(ShareType.QQZone);
				shareType = ShareType.QQZone;
				break;
			}
			case R.id.weibo_button: {
				shareContent = shareListener.getShareContent(ShareType.WeiBo);
				shareType = ShareType.WeiBo;
				break;
			}
		}

		// Content whose type equals 7 is opened in WeiboShareActivity with each field passed as an
		// extra; all other content goes to shareModel.share.
		if (shareContent != null && shareContent.type == 7) {
			Intent weiboIntent = new Intent(activity, WeiboShareActivity.class);
			weiboIntent.putExtra("wei_bo_share_title", shareContent.title);
			weiboIntent.putExtra("wei_bo_share_content", shareContent.content);
			weiboIntent.putExtra("wei_bo_share_icon_url", shareContent.iconUrl);
			weiboIntent.putExtra("wei_bo_share_link", shareContent.link);
			weiboIntent.putExtra("wei_bo_share_style", shareContent.style);
			weiboIntent.putExtra("wei_bo_share_type", shareContent.type);
			// The callback is handed over through a static field of WeiboShareActivity before the
			// start, because an Intent extra cannot carry this listener object.
			WeiboShareActivity.mOnActionResultListener = shareCallback;
			startActivity(weiboIntent);
		} else {
			shareModel.share(activity, shareContent, shareCallback);
		}
	}

	private void bindViews(View view) {
		wxFriendView = (View) view.findViewById(R.id.wx_friend_button);
		wxZoneView = (View) view.findViewById(R.id.wx_zone_button);
		qqView = (View) view.findViewById(R.id.qq_share_button);
		qqZoneView = (View) view.findViewById(R.id.qq_zone_button);
		weiboView = (View) view.findViewById(R.id.weibo_button);
		cancelButton2 = (Button) view.findViewById(R.id.confirm_button);
	}

	/**
	 * Static accessor that returns the dialog's ShareModel to code holding an instance.
	 */
	public static ShareModel getShareModel(IncomeMatchShareDialog incomeMatchShareDialog) {
		return incomeMatchShareDialog.shareModel;
	}

	/**
	 * Returns the target of the latest share click, or null before any click.
	 */
	public static ShareType getShareType(IncomeMatchShareDialog incomeMatchShareDialog) {
		return incomeMatchShareDialog.shareType;
	}

	private void bindListeners() {
		wxFriendView.setOnClickListener(this);
		wxZoneView.setOnClickListener(this);
		qqView.setOnClickListener(this);
		qqZoneView.setOnClickListener(this);
		weiboView.setOnClickListener(this);
		cancelButton2.setOnClickListener(this);
	}

	public interface ShareContentProvider {
		ShareContent getShareContent(ShareType type);
	}
}
