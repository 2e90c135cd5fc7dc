/*
 * Shows a shaking treasure-box badge in the bottom-right corner of an activity's content area
 * while someone is on the mic, counts the boxes received, and reacts to the outcome of competing
 * for one. Box data arrives through onCobraBoxSuccess and is kept in a list whose size is the
 * badge count. Each onCompeteTreasureBox result drops the last box if there is one, removes the
 * badge once the list is empty, and shows either a success dialog or a failure toast. Mic-speaker
 * events set the micSpeaking flag that gates new boxes, and they clear all boxes. Static accessors
 * expose private state to the separate click and dismiss handlers, which are given this instance;
 * onDestroy is the counterpart of the event-bus registration made in the constructor.
 */
package com.yy.a.fe.widget.animation;

import com.yy.a.fe.R;
import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.app.CommonApp;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.event.GodfatherModel;
import com.yy.a.sdk_module.model.gift.GiftModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.util.Parser;
import com.yy.a.widget.dialog.Dialogs;

import java.util.ArrayList;

import unnamed.BoxClickListener;
import unnamed.BoxDismissTask;
import unnamed.ChannelEvents;
import unnamed.CobraBox;
import unnamed.DimenUtils;
import unnamed.EventBusHelper;
import unnamed.GodfatherEvents;
import unnamed.Logger2;
import unnamed.ToastUtils;
import unnamed.TreasureBoxCallbacks;

@InjectObserver
public class TreasureBoxAnimation implements EventBusHelper.Subscriber,
		ChannelEvents.MicSpeakerCallback, GodfatherEvents.CobraBoxObserver,
		TreasureBoxCallbacks.TreasureListener {

	private Activity activity;
	private ViewGroup contentView;
	private View boxView;

	/**
	 * Delay in milliseconds before BoxDismissTask runs on the main handler after a successful
	 * grab.
	 */
	private static final int BOX_MAX_VALID_TIME = 3000;
	/** 成功提示内容 */
	private final String TIP_FORMAT = "成功抢到  %sx%d";

	private View noticeView;

	/** 宝箱列表 */
	private ArrayList<CobraBox> boxes = new ArrayList<CobraBox>();

	/**
	 * Full-screen overlay added on top of the activity's content view; the badge is attached to
	 * and detached from this container rather than from the content view itself.
	 */
	private RelativeLayout boxContainer;

	// model
	@InjectModel
	private LoginModel loginModel;
	@InjectModel
	private GodfatherModel godfatherModel;
	@InjectModel
	private DialogModel dialogModel;
	@InjectModel
	private GiftModel giftModel;

	// ui
	private TextView countView;
	private TextView tipText;
	private ImageView tipIcon;

	// animator
	private RotateAnimation shakeAnimation;

	// resources
	private Resources resources;
	private float marginBottom;
	private float marginRight;

	/** 麦上是否有人 */
	private boolean micSpeaking;

	// 供外部监听器访问的静态方法
	public static LoginModel getLoginModel(TreasureBoxAnimation animation) {
		return animation.loginModel;
	}

	/**
	 * Hands out the live list itself as a raw type, so any change a caller makes changes the count
	 * the badge is built from.
	 */
	public static ArrayList getBoxes(TreasureBoxAnimation animation) {
		return animation.boxes;
	}

	public static GodfatherModel getGodfatherModel(TreasureBoxAnimation animation) {
		return animation.godfatherModel;
	}

	public static RotateAnimation getShakeAnimation(TreasureBoxAnimation animation) {
		return animation.shakeAnimation;
	}

	public static View getBoxView(TreasureBoxAnimation animation) {
		return animation.boxView;
	}

	public static Activity getActivity(TreasureBoxAnimation animation) {
		return animation.activity;
	}

	public static DialogModel getDialogModel(TreasureBoxAnimation animation) {
		return animation.dialogModel;
	}

	/**
	 * 宝箱事件回调处理者
	 */
	public TreasureBoxAnimation(Activity activity) {
		// Registered before any view exists; onDestroy holds the matching unregister.
		EventBusHelper.register(this);
		// Inflated without a parent, so it has no layout params until onCobraBoxSuccess adds it
		// with its own RelativeLayout params.
		boxView = LayoutInflater.from(activity).inflate(
				R.layout.treasure_box_view, null);
		contentView = (ViewGroup) activity.getWindow().findViewById(
				android.R.id.content);

		this.activity = activity;
		resources = activity.getResources();

		marginBottom = resources.getDimension(R.dimen.channel_padding_bottom);
		marginRight = resources
				.getDimension(R.dimen.treasure_box_padding_right);

		initViews();
		initState();
	}

	private void initViews() {
		boxContainer = new RelativeLayout(activity);
		boxContainer.setLayoutParams(DimenUtils.createLayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The overlay is added once per instance and stays in the content view; only the badge
		// inside it comes and goes.
		contentView.addView(boxContainer);

		noticeView = LayoutInflater.from(activity).inflate(
				R.layout.tip_toast_view, null);
		countView = (TextView) boxView.findViewById(R.id.box_count);

		// 宝箱的晃动动画
		shakeAnimation = new RotateAnimation(-15, 15,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		shakeAnimation.setInterpolator(new LinearInterpolator());
		shakeAnimation.setRepeatMode(Animation.REVERSE);
		shakeAnimation.setRepeatCount(3);
		// With three repeats in REVERSE mode and 100 ms per pass, the box swings four times (-15°
		// to 15°, back, forth, back), about 400 ms in all, and without fill-after it snaps back to
		// its unrotated pose at the end.
		shakeAnimation.setFillAfter(false);
		shakeAnimation.setDuration(100);

		// The listener receives this instance and reads the box list, models and shake animation
		// through the static accessors above.
		boxView.setOnClickListener(new BoxClickListener(this));
	}

	private void initState() {
	}

	@Override
	public void onDestroy() {
		EventBusHelper.unregister(this);
	}

	@Override
	public void onCobraBoxSuccess(CobraBox data) {
		Logger2.error(this, "**********onCobraBoxSuccess data.boxId:" + data.boxId
				+ ", data.boxToken:" + data.boxToken + ", data.boxType:"
				+ data.boxType);
		// Boxes that arrive while nobody is on the mic are dropped, not kept for later.
		if (!micSpeaking) {
			return;
		}

		if (data != null) {
			boxes.add(data);
		}

		countView.setText(String.valueOf(boxes.size()));

		// Only a box that arrives while the badge is detached attaches it and starts the shake;
		// later boxes only raise the count.
		if (boxView.getParent() == null) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			// The dimension values are truncated to whole pixels for the right and bottom margins.
			params.setMargins(0, 0, (int) marginRight, (int) marginBottom);
			boxContainer.addView(boxView, params);

			boxView.startAnimation(shakeAnimation);
		}
	}

	@Override
	public void onCobraBoxFail() {
	}

	@Override
	public void onCompeteTreasureBox(boolean success, int giftType, int number) {
		Logger2.error(this, "**********onCompeteTreasureBox success:" + success + ","
				+ "giftType:" + giftType + ",giftCount:" + number);
		// Removes the most recently added box; e.g. with three boxes, one result leaves a count of
		// 2, and the badge stays.
		if (boxes.size() > 0) {
			boxes.remove(boxes.size() - 1);
			countView.setText(String.valueOf(boxes.size()));
		}

		if (boxes.size() == 0) {
			boxContainer.removeView(boxView);
		}

		if (success) {
			dialogModel.showDialog(new SuccessTipDialog(giftType, number));
			// Schedules BoxDismissTask 3000 ms later on the main thread; it receives this instance
			// as well.
			CommonApp.getMainHandler().postDelayed(new BoxDismissTask(this), BOX_MAX_VALID_TIME);
			// Requests the user's props list again so the newly won items can be picked up.
			giftModel.requestUserPropsList();
		} else {
			// A failed grab reuses the single inflated notice view as a 3000 ms toast at bottom
			// center.
			ToastUtils.showView(activity, noticeView,
					3000, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	@Override
	public void onMicSpeakerChange(Parser.SyncState syncState) {
		// Any speaker change counts as someone speaking and discards the boxes held for the
		// previous state.
		micSpeaking = true;
		resetBoxes();
	}

	@Override
	public void onNoMicSpeaker() {
		micSpeaking = false;
		resetBoxes();
	}

	/**
	 * The count text is reset only while the badge is attached; when it is detached, the next
	 * onCobraBoxSuccess rewrites the count before showing it.
	 */
	public void resetBoxes() {
		if (boxes.size() > 0) {
			boxes.clear();
		}

		if (boxView.getParent() != null) {
			boxContainer.removeView(boxView);
			countView.setText(String.valueOf(boxes.size()));
		}
	}

	/**
	 * Non-static inner dialog: it reads TIP_FORMAT and writes the outer instance's tipText and
	 * tipIcon fields, and it builds its message once in the constructor.
	 */
	class SuccessTipDialog extends Dialogs.CustomDialogFragment {
		String tipFormat = TIP_FORMAT;
		int iconRes;

		public SuccessTipDialog(int type, int giftCount) {
			// Each listed type code picks its own label and icon, and any other code takes the
			// default branch; the label fills %s and giftCount fills %d, so a count of 2 ends the
			// text with "x2".
			switch (type) {
			case 13:
				tipFormat = String.format(tipFormat, "88元拜师劵", giftCount);
				iconRes = R.drawable.shop_gift_101_hl;
				break;
			case 14:
				tipFormat = String.format(tipFormat, "188元拜师劵", giftCount);
				iconRes = R.drawable.shop_gift_101_hl;
				break;
			case 10003:
				tipFormat = String.format(tipFormat, "问", giftCount);
				iconRes = R.drawable.im_dialog_gift_wen_btn;
				break;
			case 10011:
				tipFormat = String.format(tipFormat, "牛币", giftCount);
				iconRes = R.drawable.shop_pay_popup_b;
				break;
			default:
				tipFormat = String.format(tipFormat, "赞", giftCount);
				iconRes = R.drawable.im_dialog_gift_good_btn;
			}
		}

		@Override
		public View createContentView(LayoutInflater inflater,
				ViewGroup container) {
			// A transparent window background leaves only the inflated tip layout visible.
			getDialog().getWindow().setBackgroundDrawableResource(
					R.color.transparent);
			View view = inflater.inflate(R.layout.send_gift_tip_succe, container,
					false);
			tipText = ((TextView) view.findViewById(R.id.send_text));
			tipIcon = ((ImageView) view.findViewById(R.id.tip_icon));
			tipText.setText(tipFormat);
			// The icon is matched by resource id, so the two type codes that share this drawable
			// get a 75 dp icon with a 40 dp top margin, and every other type gets 50 dp with a 51
			// dp top margin.
			if (iconRes == R.drawable.shop_gift_101_hl) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tipIcon.getLayoutParams();
				layoutParams.width =  DimenUtils.dpToPx(75);
				layoutParams.height = DimenUtils.dpToPx(75);
				layoutParams.setMargins(0, DimenUtils.dpToPx(40), 0, 0);
			} else {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tipIcon.getLayoutParams();
				layoutParams.width =  DimenUtils.dpToPx(50);
				layoutParams.height = DimenUtils.dpToPx(50);
				layoutParams.setMargins(0, DimenUtils.dpToPx(51), 0, 0);
			}
			tipIcon.setImageResource(iconRes);
			return view;
		}
	}
}
