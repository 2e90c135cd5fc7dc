/*
 * Bottom share sheet, titled with the share_advice_string text, with five clickable text targets,
 * one per ShareType. Calling showShareDialog with a ShareContentProvider and an Activity inflates
 * dialog_share_3, routes every target and the cancel button to onClick, and sets the layout as the
 * custom view. onCreateView anchors the window at the bottom with a slide animation and hides the
 * base button bar. buildContent resets the side margins and sets the title, and onStart widens the
 * window and makes its background transparent. On a target click the sheet closes, the provider
 * supplies content for that type, the type is remembered, and the share goes through
 * WeiboShareActivity or the ShareModel, reporting to a ShareDialogCallback.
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
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.share.WeiboShareActivity;
import com.yy.a.sdk_module.model.commons.ShareModel;
import com.yy.a.widget.dialog.Dialogs;

import unnamed.DimenUtils;
import unnamed.ShareActionResultListener;
import unnamed.ShareContent;
import unnamed.ShareDialogCallback;

/**
 * 分享弹窗
 */
public class ShareDialog extends Dialogs.YYDialogFragment implements View.OnClickListener {

	/**
	 * 分享的类型：微信朋友圈，微信朋友，qq，Qqzone,微博
	 */
	public static enum ShareType {
		WeiXinZone, WeiXinFriend, WeiBo, QQ, QQZone
	}

	private TextView wxFriendText;
	private TextView wxZoneText;
	private TextView qqText;
	private TextView qqZoneText;
	private TextView weiboText;
	private Button cancelButton3;

	/**
	 * Not assigned in this class; onClick passes every share that does not go through
	 * WeiboShareActivity to it.
	 */
	@InjectModel
	private ShareModel shareModel;

	private Activity activity;
	private ShareContentProvider shareListener;
	private ShareType shareType;
	/**
	 * Created with this dialog at construction; onClick gives the same listener to whichever share
	 * path it takes.
	 */
	private ShareActionResultListener shareCallback = new ShareDialogCallback(this);

	@Override
	public void onStart() {
		super.onStart();
		if (getDialog() != null) {
			getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// 0x0 is a fully transparent color, so only the custom layout's own background shows.
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.Dialog_Me_test);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		Dialog dialog = getDialog();
		// With no dialog window, as when the fragment is embedded, bottom positioning is skipped.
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
			// onClick calls the provider on every target click, so a null provider is rejected up
			// front.
			throw new IllegalArgumentException("listener should not be null");
		}
		this.shareListener = provider;
		this.activity = activity;

		// Must run before the user can tap, because onClick and both share paths use the
		// shareListener and activity set here.
		View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_share_3, null);
		bindViews(view);
		bindListeners();

		setCustomView(view);
	}

	@Override
	public void buildContent() {
		// contentLayout is looked up from rootView on demand when it has not been set yet.
		if (contentLayout == null) {
			contentLayout = (RelativeLayout) rootView.findViewById(R.id.yydialog_content_layout);
		}
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
		layoutParams.setMargins(DimenUtils.dpToPx(getActivity(), 0.0F), 0, DimenUtils.dpToPx(getActivity(), 0.0F), 0);
		contentLayout.setLayoutParams(layoutParams);
		// The title stays visible in this sheet and shows the share_advice_string resource.
		setTitle(getString(R.string.share_advice_string));
	}

	@Override
	public void onClick(View v) {
		// Dismisses first on every click, cancel included, so the early return below leaves the
		// sheet closed.
		dialogModel.dismissDialog();
		ShareContent shareContent = null;
		// cancelButton3 is the view with id confirm_button; it shares nothing.
		if (v == cancelButton3) {//取消按钮
			return;
		}
		switch (v.getId()) {
			case R.id.weibo_share_text: {
				shareContent = shareListener.getShareContent(ShareType.WeiBo);
				shareType = ShareType.WeiBo;
				break;
			}
			case R.id.wx_friend_share_text: {
				shareContent = shareListener.getShareContent(ShareType.WeiXinFriend);
				shareType = ShareType.WeiXinFriend;
				break;
			}
			case R.id.wx_zone_share_text: {
				shareContent = shareListener.getShareContent(ShareType.WeiXinZone);
				shareType = ShareType.WeiXinZone;
				break;
			}
			case R.id.qq_share_text: {
				shareContent = shareListener.getShareContent(ShareType.QQ);
				shareType = ShareType.QQ;
				break;
			}
			case R.id.qq_zone_share_text: {
				shareContent = shareListener.getShareContent(ShareType.QQZone);
				shareType = ShareType.QQZone;
				break;
			}
		}

		// Content with type 7 goes to WeiboShareActivity with its title, content, icon URL, link,
		// style and type as extras; anything else goes to shareModel.share with the stored
		// activity.
		if (shareContent != null && shareContent.type == 7) {
			Intent weiboIntent = new Intent(activity, WeiboShareActivity.class);
			weiboIntent.putExtra("wei_bo_share_title", shareContent.title);
			weiboIntent.putExtra("wei_bo_share_content", shareContent.content);
			weiboIntent.putExtra("wei_bo_share_icon_url", shareContent.iconUrl);
			weiboIntent.putExtra("wei_bo_share_link", shareContent.link);
			weiboIntent.putExtra("wei_bo_share_style", shareContent.style);
			weiboIntent.putExtra("wei_bo_share_type", shareContent.type);
			// The listener travels through a static field on WeiboShareActivity, set before the
			// activity starts, because it cannot be put into the Intent.
			WeiboShareActivity.mOnActionResultListener = shareCallback;
			startActivity(weiboIntent);
		} else {
			shareModel.share(activity, shareContent, shareCallback);
		}
	}

	private void bindViews(View view) {
		wxFriendText = (TextView) view.findViewById(R.id.wx_friend_share_text);
		wxZoneText = (TextView) view.findViewById(R.id.wx_zone_share_text);
		qqText = (TextView) view.findViewById(R.id.qq_share_text);
		qqZoneText = (TextView) view.findViewById(R.id.qq_zone_share_text);
		weiboText = (TextView) view.findViewById(R.id.weibo_share_text);
		cancelButton3 = (Button) view.findViewById(R.id.confirm_button);
	}

	public static ShareModel getShareModel(ShareDialog shareDialog) {
		return shareDialog.shareModel;
	}

	/**
	 * The last chosen target, or null until the first target click.
	 */
	public static ShareType getShareType(ShareDialog shareDialog) {
		return shareDialog.shareType;
	}

	private void bindListeners() {
		wxFriendText.setOnClickListener(this);
		wxZoneText.setOnClickListener(this);
		qqText.setOnClickListener(this);
		qqZoneText.setOnClickListener(this);
		weiboText.setOnClickListener(this);
		cancelButton3.setOnClickListener(this);
	}

	public interface ShareContentProvider {
		ShareContent getShareContent(ShareType type);
	}
}
