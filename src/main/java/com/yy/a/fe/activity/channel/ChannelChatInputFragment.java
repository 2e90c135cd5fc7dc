/*
 * Builds the channel chat input bar, which also serves as a gift-sending panel and a question
 * composer. initViews finds the views, fills the gift list and a combo box of preset counts,
 * creates the dropdown popup, wires the click, text and gesture listeners, and shows or hides a
 * login mask. Picking a gift stores it on the shared gift controller and switches the send button
 * to gift mode, while refreshPanel switches it to question mode. sendGiftToMic sends a gift to the
 * first uid in the mic queue, and the purchase callbacks turn server results into tip dialogs, a
 * confirm dialog or a recharge prompt.
 */
package com.yy.a.fe.activity.channel;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.gift.GiftType;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.widget.ComboxBox;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.fe.widget.input.ChatInputFragment;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ChannelModel;

import java.util.List;

import org.json.JSONObject;

import unnamed.ComboAdapter;
import unnamed.ChatConfirmListener;
import unnamed.ChatDismissListener;
import unnamed.ChatLoginListener;
import unnamed.ChatPanelBackListener;
import unnamed.ChatPanelShowListener;
import unnamed.ComboItemClickListener;
import unnamed.DimenUtils;
import unnamed.FlingHideGestureListener;
import unnamed.GiftConfirmAck;
import unnamed.GiftConfirmListener;
import unnamed.GiftCallbacks;
import unnamed.GiftController;
import unnamed.GiftListeners;
import unnamed.GiftMessage;
import unnamed.GiftPagerAdapter;
import unnamed.GiftService;
import unnamed.InputDropdownToggleListener;
import unnamed.InputTextWatcher;
import unnamed.Logger2;
import unnamed.QuestionModeListener;
import unnamed.SendGiftListener;
import unnamed.StringUtils;
import unnamed.TouchForwardListener;

/**
 * Implements the purchase callbacks and the two selection listeners, so the gift controller and
 * the adapters can call back into this fragment.
 */
public class ChannelChatInputFragment extends ChatInputFragment implements GiftCallbacks.GiftPurchaseListener, GiftListeners.ItemSelectListener, GiftListeners.GiftSelectListener {
	private View giftPanel;

	private ListView giftListView;

	private ImageView showGiftButton1;

	private ImageView showGiftButton2;

	private Button sendButton;

	private ImageView questionButton;

	private View rootView;

	private GestureDetector gestureDetector;
	private ChannelActivity.TouchListener touchListener;
	private GiftPagerAdapter giftAdapter;
	private View extraView;

	/**
	 * Built when the field is initialised, holding this fragment, and attached to inputText in
	 * initViews.
	 */
	private TextWatcher textWatcher = new InputTextWatcher(this);

	/* for comboxbox */
	private ComboxBox comboBox;

	/** the popup view show when combox's arrow was clicked */
	private View comboPopupView;

	private ImageButton dropdownButton;  /* 下拉消息按钮 */

	private EditText inputText;  /* 输入框本身 */
	/** popup window */
	private PopupWindow popupWindow;

	private View loginMask;

	/**
	 * The same listener instance is given to every GestureDetector built in initViews and
	 * onActivityCreated.
	 */
	private GestureDetector.OnGestureListener gestureListener = new FlingHideGestureListener(this);

	/**
	 * These static accessors let the helper listener classes reach private fields; each returns
	 * null until initViews has assigned the field.
	 */
	public static PopupWindow getPopupWindow(ChannelChatInputFragment fragment) {
		return fragment.popupWindow;
	}

	public static EditText getInputText(ChannelChatInputFragment fragment) {
		return fragment.inputText;
	}

	public static ComboxBox getComboBox(ChannelChatInputFragment fragment) {
		return fragment.comboBox;
	}

	public static GestureDetector getGestureDetector(ChannelChatInputFragment fragment) {
		return fragment.gestureDetector;
	}

	public static View getGiftPanel(ChannelChatInputFragment fragment) {
		return fragment.giftPanel;
	}

	public static View getExtraView(ChannelChatInputFragment fragment) {
		return fragment.extraView;
	}

	/**
	 * Goes through createEmoticonPanel, which fills the gift list only while it is empty, so
	 * calling it repeatedly does not reset the gifts.
	 */
	public static void prepareGiftList(ChannelChatInputFragment fragment) {
		fragment.createEmoticonPanel();
	}

	public static ImageView getQuestionButton(ChannelChatInputFragment fragment) {
		return fragment.questionButton;
	}

	@Override
	@TargetApi(9)
	public void initViews(View paramView) {
		super.initViews(paramView);
		loginMask = paramView.findViewById(R.id.view_login_click);
		this.rootView = paramView;
		showGiftButton1 = (ImageView) paramView.findViewById(R.id.show_gift_bt_1);
		showGiftButton2 = (ImageView) paramView.findViewById(R.id.show_gift_bt_2);
		this.giftPanel = paramView.findViewById(R.id.view_gift_pannel);
		giftListView = (ListView) paramView.findViewById(R.id.vp_gift_views);
		questionButton = (ImageView) paramView.findViewById(R.id.bt_question);
		sendButton = (Button) paramView.findViewById(R.id.bt_send_gift);
		// Built here before any lookup, so a later createEmoticonPanel reuses this adapter instead
		// of creating a new one.
		giftAdapter = new GiftPagerAdapter(3, getActivity());
		giftListView.setAdapter(this.giftAdapter);
		giftListView.setOverScrollMode(LinearLayout.OVER_SCROLL_NEVER);
		giftListView.setDividerHeight(1);
		giftListView.setDivider(null);
		extraView = paramView.findViewById(R.id.fl_extra);
		// setup combo box editor box
		comboBox = (ComboxBox) paramView.findViewById(R.id.gift_input_comboBox);
		final LayoutInflater layoutInflater =  (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The popup content is inflated once and reused, so a repeated initViews does not inflate
		// it again.
		if (comboPopupView == null) {
            comboPopupView = layoutInflater.inflate(R.layout.item_combox_item_list, null);
        }
        comboListView = (ListView) comboPopupView.findViewById(R.id.combobox_list_item);
        comboAdapter = new ComboAdapter(comboBox, paramView, getActivity());
		// this call give combo adapter some real data.
		loadComboData();
		comboListView.setAdapter(comboAdapter);
        dropdownButton = (ImageButton) comboBox.findViewById(R.id.tv_troggle_bt_down);
        inputText = (EditText) comboBox.findViewById(R.id.tv_input_text);
        inputText.addTextChangedListener(textWatcher);
        dropdownButton.setOnClickListener(new InputDropdownToggleListener(this));
        // Despite its name, this only creates the PopupWindow around the combo list on the first
        // call and does not display it.
        showComboPopup(comboPopupView, this.inputText);
        bindListItemClick(this.comboListView);
        gestureDetector = new GestureDetector(getActivity(), gestureListener);
        initClickListeners();
        // Runs last, because the mask's click listener needs the fragment fully wired.
        updateLoginMask();
	}

	/* 能够自己来控制comboBox的popupwindow */

	public void showComboPopup(View contentView, EditText anchorView) {
        if (popupWindow == null) {
            // Width is 258 dp converted to pixels, and height wraps the content. Being focusable
            // and outside-touchable with a background drawable lets a touch outside close the
            // popup on platform versions that need a background for that.
            popupWindow = new PopupWindow(contentView, DimenUtils.dipToPx(getActivity(), 258.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                            R.color.transparent)));
        }
    }
    /** 这个就是 加了comboAdpter item监听器 */
    private ListView comboListView;
    ComboAdapter comboAdapter;
    /**
     * Item clicks are handled by ComboItemClickListener, which is given this fragment.
     */
    public void bindListItemClick(ListView listView) {
        listView.setOnItemClickListener(new ComboItemClickListener(this));
    }

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		gestureDetector = new GestureDetector(getActivity(), gestureListener);
        // The listener must be created here, because onDestroy unregisters this same instance; the
        // cast requires the host activity to be a ChannelActivity.
        touchListener = new TouchForwardListener(this);
        ((ChannelActivity) getActivity()).registerListener(touchListener);
         super.onActivityCreated(bundle);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		 NotificationCenter.INSTANCE.b(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		 NotificationCenter.INSTANCE.b(this);
         ((ChannelActivity) getActivity()).unRegisterListener(touchListener);
	}

	/**
	 * If initViews has not run yet, this creates the adapter itself, then loads the finance gift
	 * list only when the adapter holds no gifts.
	 */
	private void createEmoticonPanel() {
		if (giftAdapter == null) {
			this.giftAdapter = new GiftPagerAdapter(3, getActivity());
		}
		if (giftAdapter.gifts.size() == 0) {
			giftAdapter.setGifts(GiftType.FINANCE_GIFT_LIST);
		}
	}

	/** change adapter's data */
	private void loadComboData() {
	    // Returns when there is no adapter yet or when it already has items, so the price list is
	    // loaded at most once per adapter.
	    if (comboAdapter == null || !comboAdapter.isEmpty()) {
	        return;
        }
        comboAdapter.setItems(GiftType.FINANCE_GIFT_PRICE_LIST);
	}

	/**
	 * Needs the four views found in initViews; calling it earlier would fail on null buttons.
	 */
	private void initClickListeners() {
		showGiftButton1.setOnClickListener(new ChatPanelShowListener(this));
		showGiftButton2.setOnClickListener(new ChatPanelBackListener(this));
		questionButton.setOnClickListener(new QuestionModeListener(this));
		sendButton.setOnClickListener(new SendGiftListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checks login again on every resume, so the mask disappears after the user returns from
		// logging in.
		updateLoginMask();
	}

	/**
	 * While logged out, the visible mask takes taps and routes them to ChatLoginListener. Once
	 * logged in, it is hidden and its listener is cleared.
	 */
	private void updateLoginMask() {
		if (FEAppModel.INSTANCE.getAccountModel().isLoggedIn()) {
			loginMask.setVisibility(View.GONE);
			loginMask.setOnClickListener(null);
		} else {
			loginMask.setVisibility(View.VISIBLE);
			loginMask.setOnClickListener(new ChatLoginListener(this));
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_channel_chat_input;
	}

	@Override
	public void onInputOpen() {
		super.onInputOpen();
		  ((ChannelActivity) getActivity()).onImeShown();
	}

	@Override
	public void onInputClosed() {
		super.onInputClosed();
		 ((ChannelActivity) getActivity()).onImeHidden();
	}

	@Override
	public void onGiftSelectEvent(GiftType paramGiftType) {
		questionButton.setImageResource(R.drawable.bt_question_normal);
		FEAppModel.INSTANCE.getGiftController().setGiftType(paramGiftType);
		updateSendButton(paramGiftType);
	}

	/**
	 * Returns silently when the count is zero or less or when the gift type has no id (id below
	 * 0); for example, count 0 sends nothing.
	 */
	public void sendGiftToMic(final GiftMessage giftMessage, final String paramString) {
		int id = GiftType.getId(giftMessage.giftType);
		int count = giftMessage.count;
		if (count <= 0 || id < 0) {
			return;
		}
		/** 用来发送给某个人 */
		List<Long> uids = ChannelModel.micQueueUids(); /* 获取当前的uid */
		// A null or empty mic queue means there is no recipient, so a short toast is shown and
		// nothing is bought.
		if ((uids == null) || (uids.size() <= 0)) {
			Toast.makeText(getActivity(), "\u5f53\u524d\u6ca1\u6709\u8bb2\u5e08\u5728\u76f4\u64ad\u5594~", 0).show();
			return;
		}
		// Only the first uid in the mic queue receives the gift.
		long uid = uids.get(0);
		/** 发放真实礼物 */
        FEAppModel.INSTANCE.getGiftController().buyAndUseGift(uid, id, count, paramString);
        // The panel closes as soon as the request is issued; success or failure comes back later
        // through the onBuyUseGift callbacks.
        giftPanel.setVisibility(View.GONE);
        extraView.setVisibility(View.VISIBLE);
	}

	@Override
	public void OnItemSelected(String paramString) {
	    // popupWindow is created in initViews, so this assumes initViews has already run.
	    if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        inputText.setText(paramString);
	}

	/**
	 * Shows the count dropdown and prefills the count: "1" for MANMON and STOCKRISE, otherwise the
	 * value of GiftController.MODULE_ID as text.
	 */
	void updateSendButton(GiftType paramGiftType) {
		dropdownButton.setVisibility(View.VISIBLE);
		inputText.setHint(R.string.gift_count_hint);
		if ((GiftType.MANMON == paramGiftType) || (GiftType.STOCKRISE == paramGiftType)) {
			inputText.setText("1");
		} else {
			inputText.setText("" + GiftController.MODULE_ID);
		}
		sendButton.setText(R.string.send_gift);
		sendButton.setBackgroundResource(R.drawable.bt_bluebg_with_corner);
		sendButton.setTextColor(getResources().getColor(R.color.white));
	}

	/**
	 * Question mode uses INVISIBLE rather than GONE for the dropdown, so the input keeps its place
	 * in the layout. The text is cleared and focused for typing.
	 */
	public void refreshPanel() {
		sendButton.setText(R.string.send_question_word);
		sendButton.setBackgroundResource(R.drawable.bt_bluebg_with_corner);
		sendButton.setTextColor(getResources().getColor(R.color.white));
		dropdownButton.setVisibility(View.INVISIBLE);
		inputText.setText("");
		inputText.setHint(R.string.question_word_limit);
		inputText.requestFocus();
		 NotificationCenter.INSTANCE.b(GiftListeners.SendQuestionListener.class).onChangeToSendQuestion();
	}

	@Override
	public void onBuyUseGiftPayFromWebServerAck(final int paramInt, String paramString) {
	}

	@Override
	public void onBuyUseGiftResponse(final String json) {
		JSONObject localJSONObject;
		int i;
		try {
			localJSONObject = new JSONObject(json);
			i = localJSONObject.optInt("result");
		} catch (Exception e) {
			Logger2.e(this, " json parser error: [%s] ", e.getMessage());
			showTip(getString(R.string.send_gift_exception));
			return;
		}
		switch (i) {
			// Result 1 and several negative codes below end without any dialog.
			case 1:
				return;
			case -1:
				showTip(getString(R.string.send_gift_illegal));
				return;
			case -2:
				return;
			case -500:
			case -404:
			case -400:
				showTip(getString(R.string.send_gift_exception));
				return;
			case -403:
				showTip(getString(R.string.send_gift_no_auth));
				return;
			case -401:
				return;
			case -10:
				// The URL from confirmUrl is passed to GiftService.useGift only when it is
				// non-empty. Any exception here shows the generic tip and is logged.
				try {
					String url = localJSONObject.optString("confirmUrl");
					if (!StringUtils.isEmpty(url)) {
						FEAppModel.INSTANCE.getModel(GiftService.class).useGift(url);
					}
				} catch (Exception e) {
					showTip(getString(R.string.send_gift_exception));
					Logger2.error(this, e);
				}
				return;
			// Shows a non-cancelable confirm dialog with the HTML-rendered message and the charge
			// button text, and ChatConfirmListener handles its keys.
			case -3:
				String tip = getString(R.string.money_is_not_enough);
                Dialogs.ConfirmDialog dialog = new Dialogs.ConfirmDialog();
                dialog.setSpannedMessage(Html.fromHtml(tip));
                dialog.setKeyUpListener(new ChatConfirmListener(this));
                dialog.setButtonTextRes(R.string.go_to_charge_yb, 0);
                dialog.setCancelable(false);
                FEAppModel.INSTANCE.getDialogModel().showDialog(dialog);
                return;
			case -4:
			case -6:
				showTip(getString(R.string.send_gift_no_enough_gift));
				return;
			case -5:
			case -7:
			case -8:
				return;
			default:
				showTip(getString(R.string.send_gift_exception));
				return;
		}
	}

	@Override
	public void onBuyUseGiftConfirmAck(GiftConfirmAck giftConfirmInfo) {
		// Any code other than 1 shows only the generic tip. Otherwise, the server's message is
		// rendered as HTML in a non-cancelable confirm/cancel dialog, and GiftConfirmListener
		// receives the ack.
		if (giftConfirmInfo.code != 1) {
			showTip(getString(R.string.send_gift_exception));
			return;
		}
		Dialogs.ConfirmDialog dialog = new Dialogs.ConfirmDialog();
		dialog.setSpannedMessage(Html.fromHtml(giftConfirmInfo.message));
		dialog.setKeyUpListener(new GiftConfirmListener(this, giftConfirmInfo));
		dialog.setButtonTextRes(R.string.send_gift_confirm, R.string.bt_text_cancel);
		dialog.setCancelable(false);
		FEAppModel.INSTANCE.getDialogModel().showDialog(dialog);
	}

	@Override
	public void onBuyUseGiftResult(boolean paramBoolean) {
		// Only a failed result shows a tip; success is silent.
		if (!paramBoolean) {
			showTip(getString(R.string.send_gift_exception));
		}
	}

	/**
	 * Neither back nor an outside touch closes this tip, so only the confirm button can close it;
	 * ChatDismissListener is given to it through setContent.
	 */
	public void showTip(String content) {
		Dialogs.TipDialogFragment dialog = new Dialogs.TipDialogFragment();
		dialog.setContent(null, content, new ChatDismissListener(this), null);
		dialog.setConfirmTextRes(R.string.btn_got_it);
		dialog.setCancelableOnTouchOutside(false);
		dialog.setCancelable(false);
		FEAppModel.INSTANCE.getDialogModel().showDialog(dialog);
	}
}
