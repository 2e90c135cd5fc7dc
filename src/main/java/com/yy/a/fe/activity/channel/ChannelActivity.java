/*
 * Runs the screen for a joined channel: a media fragment with top and bottom toolbars above a
 * three-tab pager, plus dialogs for joining, kicks, passwords and login prompts. onCreate
 * registers with NotificationCenter, builds the pager and toolbars, then reads the intent extras
 * that later steer onJoinChannelResult. A successful join stores the ids in the shared
 * ChannelPresenter, then resolves the channel type either at once or after a delay. onAuth gets
 * that type, queries subscription state and can switch the third tab to its meta page. finish
 * clears the shared singleton models, so any exit path leaves no channel state behind.
 */
package com.yy.a.fe.activity.channel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.mobile.mediaproxy.MediaInterface;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.widget.ImeAwareRelativeLayout;
import com.yy.a.widget.tab.PagerSlidingTabStrip;
import com.yy.a.widget.SwipeControllableViewPager;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ChannelModel;
import com.yy.sdk.TypeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ChannelActionListener;
import unnamed.ChannelActivityHandler;
import unnamed.ChannelInfoCallback;
import unnamed.ChannelInputDialogListener;
import unnamed.ChannelListeners;
import unnamed.ChannelPageChangeListener;
import unnamed.ChannelPresenter;
import unnamed.ChannelRefreshListener;
import unnamed.ChannelRefreshTask;
import unnamed.ChannelResource;
import unnamed.ChannelShareListener;
import unnamed.ChannelToggleListener;
import unnamed.ChannelTreeLoadListener;
import unnamed.ChatHost;
import unnamed.ChatItemUtil;
import unnamed.ConfirmDialogListener;
import unnamed.ExitButtonListener;
import unnamed.FinishButtonListener;
import unnamed.FinishOnCancelListener;
import unnamed.FragmentStatePagerAdapter;
import unnamed.HiidoStatistics;
import unnamed.ChannelJoinRequest;
import unnamed.Logger2;
import unnamed.ModelClickListener;
import unnamed.Navigator;
import unnamed.PanelFragment;
import unnamed.SubscribeCallbacks;
import unnamed.SubscribeClickListener;
import unnamed.SubscribeDismissListener;
import unnamed.SubscribeLoginListener;
import unnamed.TeacherFocusCallbacks;
import unnamed.TipDismissExitListener;
import unnamed.TipDismissListener;

/**
 * Implements the listener interfaces whose methods below update the toolbar text, the buttons and
 * the pager, and open dialogs.
 */
public class ChannelActivity extends BaseFragmentActivity implements
		ImeAwareRelativeLayout.ImeStateListener,
		ChannelListeners.FullInfoListener,
		ChannelListeners.SubChannelDataListener,
		ChannelListeners.MicSpeakerChangeListener,
		ChannelListeners.ViewPagerListener,
		ChannelListeners.JoinChannelListener,
		ChannelListeners.SubChannelChangeListener,
		TeacherFocusCallbacks.FocusResultListener,
		TeacherFocusCallbacks.HasFocusListener,
		TeacherFocusCallbacks.ServerErrorListener,
		SubscribeCallbacks.AuthListener,
		SubscribeCallbacks.SubscribeStateListener,
		SubscribeCallbacks.HasSubscribedListener {
	/**
	 * Message code for the delayed channel-type query posted in onJoinChannelResult. finish and
	 * onDestroy remove pending messages with this code.
	 */
	private static final int QUERY_CHANNEL_TYPE_CODE = 2000;
	private ImageView subscribeBtn, subscribeTeacher, fullScreenBtn;
	private TextView channelName, onlineNumber, micName;
	/**
	 * Package-private so onAuth can read and flip metaMode and then reattach the adapter.
	 */
	ChannelPagerAdapter functionPagerAdapter;
	private SwipeControllableViewPager viewPager;
	private ChannelMediaFragment mediaFragment;
	private PagerSlidingTabStrip tabStrip;
	public static final String JOINCHANNEL_FROM = "join_channel_from";
	/**
	 * Join source taken from the JOINCHANNEL_FROM extra. It is compared against fixed strings in
	 * onJoinChannelResult and updateChannelInfo.
	 */
	private String from = null;
	/**
	 * A value of 1 selects the delayed-refresh branch of onJoinChannelResult. The value is 0 when
	 * the extra is missing.
	 */
	private int needJoinSubChannel;
	private long sid;
	/**
	 * Read from the "ssid" extra. onJoinChannelResult compares it with ChannelModel.sid() to
	 * decide whether the scheduled refresh should query the channel.
	 */
	private long subsid;
	/**
	 * Set from the parentId of the current live info in initViewPager. It keeps its earlier value
	 * when no live info exists, and finish resets it.
	 */
	private boolean isMetaModaul = false;
	/**
	 * Holds the onResume timestamp until onPause replaces it with the elapsed milliseconds. For
	 * example, a resume at 1000 and a pause at 61000 reports 60000.
	 */
	private long stayTime;

	/**
	 * Receives delayed messages with what 1, posted from onUpdateViewPagerSelected, and
	 * QUERY_CHANNEL_TYPE_CODE, posted from onJoinChannelResult.
	 */
	private Handler mHandler = new ChannelActivityHandler(this);

	// Accessors used by the listener classes.
	public static void exitChannelOf(ChannelActivity activity) {
		activity.exitChannel();
	}

	public static void toggleSubscribeStateOf(ChannelActivity activity) {
		activity.toggleSubscribeState();
	}

	public static void toggleTeacherFocusStateOf(ChannelActivity activity) {
		activity.toggleTeacherFocusState();
	}

	public static void toggleFullScreenModeOf(ChannelActivity activity) {
		activity.toggleFullScreenMode();
	}

	public static String fromOf(ChannelActivity activity) {
		return activity.from;
	}

	public static int needJoinSubChannelOf(ChannelActivity activity) {
		return activity.needJoinSubChannel;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The views are built before the intent is read, so nothing in initViewPager or
		// initMediaViews can depend on from, sid or subsid.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_channel);
		NotificationCenter.INSTANCE.addObserver(this);
		FEAppModel.INSTANCE.loadModel(this, ChannelPresenter.class);
		initViewPager();
		initMediaViews();
		Intent intent = getIntent();
		if (intent != null) {
			from = intent.getStringExtra(JOINCHANNEL_FROM);
			// Missing extras fall back to 0, which means no sub-channel join here and no sid.
			needJoinSubChannel = intent.getIntExtra("needJoinSubChannel", 0);
			sid = intent.getLongExtra("sid", 0);
			subsid = intent.getLongExtra("ssid", 0);
		}
	}

	private void initViewPager() {
		// The live info picks the third tab: a parentId of "mgold" or "gold" starts the adapter in
		// meta mode.
		ChannelJoinRequest live = FEAppModel.INSTANCE.getLiveTabManager().getCurrentInfo();
		if (live != null) {
			if ("mgold".equals(live.parentId) || "gold".equals(live.parentId)) {
				isMetaModaul = true;
			} else {
				isMetaModaul = false;
			}
		}
		functionPagerAdapter = new ChannelPagerAdapter(new ChatHost(getSupportFragmentManager()), isMetaModaul);
		viewPager = (SwipeControllableViewPager) findViewById(R.id.viewPager);
		// A limit of 2 with three pages keeps every page alive whichever tab is current.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(functionPagerAdapter);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabStrip);
		tabStrip.setViewPager(viewPager);
		tabStrip.setTextColorResource(R.drawable.tab_text_selector);
		// Page changes go to the strip's listener because the strip is attached to the pager.
		tabStrip.setOnPageChangeListener(new ChannelPageChangeListener(this));
	}

	private void initMediaViews() {
		// The media layer is set up with the application context. finish calls uninitialize to
		// balance this.
		MediaInterface.getInstance().initialize(getActivity().getApplicationContext());
		// The media fragment comes from the layout, and both toolbars are looked up inside it
		// rather than in the activity root.
		mediaFragment = (ChannelMediaFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_channel_media);
		mediaFragment.setVideoContainer(findViewById(R.id.fragment_channel_media));
		channelName = (TextView) mediaFragment.getTopToolbar().findViewById(R.id.tv_name);
		onlineNumber = (TextView) mediaFragment.getTopToolbar().findViewById(R.id.tv_online);
		// Each button gets a listener object built with this activity; those objects use the
		// static accessors above.
		mediaFragment.getTopToolbar().findViewById(R.id.iv_back).setOnClickListener(new FinishButtonListener(this));
		mediaFragment.getBottomToolbar().findViewById(R.id.iv_close)
				.setOnClickListener(new ChannelRefreshListener(this));
		findViewById(R.id.iv_channle_change).setOnClickListener(new ChannelTreeLoadListener(this));
		subscribeBtn = (ImageView) mediaFragment.getBottomToolbar().findViewById(R.id.iv_subscribe);
		subscribeBtn.setOnClickListener(new ChannelActionListener(this));
		subscribeTeacher = (ImageView) mediaFragment.getBottomToolbar().findViewById(R.id.iv_subscribe_teacher);
		subscribeTeacher.setOnClickListener(new ChannelToggleListener(this));
		micName = (TextView) mediaFragment.getBottomToolbar().findViewById(R.id.tv_nick);
		fullScreenBtn = (ImageView) mediaFragment.getBottomToolbar().findViewById(R.id.iv_full_screen);
		fullScreenBtn.setOnClickListener(new ChannelShareListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		NotificationCenter.INSTANCE.addObserver(this);
		// The timing starts here, so each resume–pause cycle is reported on its own.
		stayTime = System.currentTimeMillis();
		// A presenter sid of 0 means the join has not finished, so the joining dialog is shown.
		// Otherwise any open dialog is dismissed.
		if (FEAppModel.INSTANCE.getChannelPresenter().getSid() == 0) {
			showJoiningDialog();
		} else {
			FEAppModel.INSTANCE.getDialogModel().dismissDialog();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// This converts the stored start time into a duration before it is reported.
		stayTime = System.currentTimeMillis() - stayTime;
		FEAppModel.INSTANCE.getHiidoStatistics();
		HiidoStatistics.reportValueEvent("channel_stay_time", stayTime);
	}

	private void showToast(int id) {
		Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
	}

	private void toggleFullScreenMode() {
		// The full-screen event is reported on every toggle, whichever direction it goes.
		FEAppModel.INSTANCE.getHiidoStatistics();
		HiidoStatistics.reportEvent("channel_full_screen");
		// Only the orientation is requested here. The layout changes happen in
		// onConfigurationChanged. Orientations other than landscape or portrait leave things
		// unchanged.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}
	}

	private void toggleSubscribeState() {
		// Subscription works on the ids ChannelModel currently holds, not on the intent's sid and
		// subsid. Logged-out users get a tip dialog instead.
		if (FEAppModel.INSTANCE.getAccountModel().isLoggedIn()) {
			long sid = ChannelModel.sid();
			long subSid = ChannelModel.subSid();
			if (FEAppModel.INSTANCE.getHandanModel().isSubscribed(sid, subSid)) {
				FEAppModel.INSTANCE.getHandanModel().unsubscribeChannelShouts(sid, subSid);
			} else {
				FEAppModel.INSTANCE.getHandanModel().subscribeChannelShouts(sid, subSid);
			}
		} else {
			final Dialogs.TipDialogFragment f = new Dialogs.TipDialogFragment();
			f.setMessage(getString(R.string.subcribe_with_no_login_tip));
			f.setConfirmButton(R.string.btn_confirm, new SubscribeLoginListener(this));
			f.setCancelButton(getString(R.string.stay_in_channel), new SubscribeDismissListener(this));
			FEAppModel.INSTANCE.getDialogModel().showDialog(f);
		}
	}

	private void toggleTeacherFocusState() {
		if (FEAppModel.INSTANCE.getAccountModel().isLoggedIn()) {
			// The teacher is the first uid in the mic queue. With a null or empty queue nothing
			// happens, even for a logged-in user.
			List<Long> list = ChannelModel.micQueueUids();
			if (list != null && list.size() > 0) {
				long uid = list.get(0);
				// A non-null findIdol result means the uid is already followed, so the tap
				// unfollows it.
				if (FEAppModel.INSTANCE.getGuruManager().findIdol(uid) != null) {
					FEAppModel.INSTANCE.getGuruManager().unsubscribe(uid);
				} else {
					FEAppModel.INSTANCE.getGuruManager().subscribe(uid);
				}
			}
		} else {
			final Dialogs.TipDialogFragment f = new Dialogs.TipDialogFragment();
			f.setMessage(getString(R.string.subcribe_teacher_with_no_login_tip));
			f.setConfirmButton(R.string.btn_confirm, new SubscribeClickListener(this));
			f.setCancelButton(getString(R.string.stay_in_channel), new ModelClickListener(this));
			FEAppModel.INSTANCE.getDialogModel().showDialog(f);
		}
	}

	private void exitChannel() {
		// Exiting goes through finish, so the shared model teardown there also runs.
		FEAppModel.INSTANCE.getHiidoStatistics();
		HiidoStatistics.reportEvent("channel_exit");
		finish();
	}

	private void showJoiningDialog() {
		FEAppModel.INSTANCE.getDialogModel().showLoadingDialogWithOptions(getString(R.string.joining_channel), true, false, new FinishOnCancelListener(this));
	}

	private void queryChannelSubscription(long sid, boolean metaModals) {
		// The channel-info query needs a login. The sub-channel check below runs for any non-zero
		// sid, logged in or not.
		if (FEAppModel.INSTANCE.getAccountModel().isLoggedIn()) {
			FEAppModel.INSTANCE.getHandanModel()
					.queryChannelInfo(ChatItemUtil.asList(Long.valueOf(sid)), new ChannelInfoCallback(this, sid, metaModals));
		}
		if (sid != 0) {
			FEAppModel.INSTANCE.getHandanModel().checkSubChannel(sid, 0);
		}
	}

	@Override
	public void onKickOff(long uid, int resId) {
		final Dialogs.TipDialogFragment f = new Dialogs.TipDialogFragment();
		f.setMessage(getString(resId));
		f.setConfirmButton(R.string.btn_confirm, new ExitButtonListener(this));
		f.setCancelable(false);
		FEAppModel.INSTANCE.getDialogModel().showDialog(f);
	}

	@Override
	public void onJoinChannelResult(boolean success, long sid, long subSid, int resId) {
		if (success) {
			// The presenter receives subSid as both sub-id and top sid, and the resource uses
			// subSid for all three of its ids.
			FEAppModel.INSTANCE.getChannelPresenter().setSubSid(subSid);
			FEAppModel.INSTANCE.getChannelPresenter().setSid(sid);
			FEAppModel.INSTANCE.getChannelPresenter().setTopSid(subSid);
			ChannelResource cr = new ChannelResource(subSid, subSid, subSid, false);
			FEAppModel.INSTANCE.getChannelPresenter().pushResource(cr);
			updateChannelInfo();
			// In this branch the live info shows at once. For example, an intent ssid of 500 with
			// ChannelModel.sid() also 500 makes needQueryChannel true for the task that runs 2 s
			// later.
			if (needJoinSubChannel == 1) {
				ChannelJoinRequest live = FEAppModel.INSTANCE.getLiveTabManager().getCurrentInfo();
				if (live != null) {
					onlineNumber.setText(live.userCount + "");
					channelName.setText(live.liveName);
				}
				long currentTopSid = ChannelModel.sid();
				boolean needQueryChannel = currentTopSid == subsid;
				FEAppModel.INSTANCE.getThreadPool().schedule(
						new ChannelRefreshTask(this, needQueryChannel, subsid), 2, TimeUnit.SECONDS);
				// For search or teacher-detail joins, the channel type is resolved 2000 ms later
				// through the handler instead of right away.
				if (from.equals("enter_channel_from_search_id") || from.equals("join_from_teacher_detail")) {
					Message msg = mHandler.obtainMessage();
					msg.what = QUERY_CHANNEL_TYPE_CODE;
					mHandler.sendMessageDelayed(msg, 2000);
				}
			} else {
				// Without a pending sub-channel join, the type is resolved at once from the joined
				// subSid and ChannelModel's current sub-id.
				if (from.equals("enter_channel_from_search_id") || from.equals("join_from_teacher_detail")) {
					resolveChannelType(subSid, ChannelModel.subSid());
				}
			}
		} else {
			showJoinFailDialog(resId);
		}
	}

	/**
	 * Lets code outside the class, such as the handler, run the private type resolution.
	 */
	public static void resolveChannelTypeOf(ChannelActivity ref, long sid, long subSid) {
		ref.resolveChannelType(sid, subSid);
	}

	private void resolveChannelType(long sid, long subSid) {
		// Looks up a cached type keyed as sid + SEPARATOR + subSid. META calls onAuth with true.
		// UNKOW or no entry starts checkStockModule. Any other type calls onAuth with false.
		HandanModel.ChanellTypeResult result = FEAppModel.INSTANCE.getHandanModel()
				.getChannelType(sid + HandanModel.SEPARATOR + subSid);
		if (result == HandanModel.ChanellTypeResult.META) {
			onAuth(sid, true);
		} else if (result == HandanModel.ChanellTypeResult.UNKOW || result == null) {
			FEAppModel.INSTANCE.getHandanModel().checkStockModule(sid, subSid);
		} else {
			onAuth(sid, false);
		}
	}

	@Override
	public void laterJoinSubChannel(long subsid) {
		Logger2.info(this, "-----LaterJoinSubChannel------ subsid = %s", subsid);
		// Joins the given sub-channel through the presenter with an empty string as the second
		// argument.
		FEAppModel.INSTANCE.getModel(ChannelPresenter.class).joinSubChannel(subsid, "");
	}

	@Override
	public void onSubChannelChange(int notifyCode, long subChannelId, int resId) {
		// 1: switched, 2: password required, 3: redirected to the reception channel
		if (notifyCode == 1) {
			// The presenter is reset before the new sub-id is set, so state from the earlier
			// sub-channel does not carry into the new resource.
			FEAppModel.INSTANCE.getChannelPresenter().reset();
			FEAppModel.INSTANCE.getChannelPresenter().setSubSid(subChannelId);
			TypeInfo.SubChannelInfo currentSubChannel = ChannelModel.currentChannelInfo();
			onlineNumber.setText(currentSubChannel.onlineCount + "");
			channelName.setText(currentSubChannel.description);
			// The resource records the parent channel, the presenter's current mic uid and the
			// protection flag of the new sub-channel.
			ChannelResource cr = new ChannelResource(subChannelId, currentSubChannel.parentId, FEAppModel.INSTANCE
					.getChannelPresenter().getMicUid(), isProtectedChannel(currentSubChannel));
			FEAppModel.INSTANCE.getChannelPresenter().pushResource(cr);
			updateChannelInfo();
		} else if (notifyCode == 2) {
			Dialogs.InputDialogFragment f = new Dialogs.InputDialogFragment();
			// The masked input dialog hands its entry to ChannelInputDialogListener when a key is
			// released.
			f.setPassword(true);
			f.setTitle(getString(R.string.rewrite_sub_channel_password_dialog_title));
			f.setKeyUpListener(new ChannelInputDialogListener(this));
			FEAppModel.INSTANCE.getDialogModel().showDialog(f);
		} else if (notifyCode == 3) {
			final Dialogs.ConfirmDialog f = new Dialogs.ConfirmDialog();
			f.setSpannedMessage(Html.fromHtml("当前频道不允许游客/嘉宾进入顶级频道，您被跳转到接待频道"));
			f.setKeyUpListener(new ConfirmDialogListener(this, f));
			// Two buttons let the user stay in the assigned sub-channel or leave. Touching outside
			// does not close the dialog.
			f.setButtonTextRes(R.string.stay_in_subChannel, R.string.leave_channel);
			f.setCancelableOnTouchOutside(false);
			f.showDialog(this, "");
		} else {
			// Any other code shows the string for resId in a tip dialog.
			showTips(getString(resId));
		}
	}

	/**
	 * Despite its name, the parameter is already resolved text. The dialog can only be closed with
	 * its confirm button.
	 */
	public void showTips(final String resId) {
		final Dialogs.TipDialogFragment f = new Dialogs.TipDialogFragment();
		f.setContent(null, resId, new TipDismissListener(this, f), null);
		f.setConfirmTextRes(R.string.btn_got_it);
		f.setCancelable(false);
		f.setCancelableOnTouchOutside(false);
		f.showDialog(this, "");
	}

	private boolean isProtectedChannel(TypeInfo.SubChannelInfo currentSubChannel) {
		boolean isProtected = false;
		// Only Bool.Yes counts as protected. No, UnKnown and any other value return false.
		if (currentSubChannel.isProtected == TypeInfo.Bool.No) {
			isProtected = false;
		} else if (currentSubChannel.isProtected == TypeInfo.Bool.Yes) {
			isProtected = true;
		} else if (currentSubChannel.isProtected == TypeInfo.Bool.UnKnown) {
			isProtected = false;
		}
		return isProtected;
	}

	@Override
	public void onHasSubcribed(boolean hasSubcribed) {
		// The button stays hidden until the first answer arrives and is made visible only after
		// its image is set.
		if (hasSubcribed) {
			subscribeBtn.setImageResource(R.drawable.btn_subscribe);
		} else {
			subscribeBtn.setImageResource(R.drawable.btn_unsubscribe);
		}
		subscribeBtn.setVisibility(View.VISIBLE);
	}

	@Override
	public void onHasFocusTeacher(int uid, boolean hasFocus) {
		// The follow-teacher button becomes visible on the first answer and then shows the
		// followed or not-followed image.
		subscribeTeacher.setVisibility(View.VISIBLE);
		if (hasFocus) {
			subscribeTeacher.setImageResource(R.drawable.bt_subscribe_teacher);
		} else {
			subscribeTeacher.setImageResource(R.drawable.bt_unsubscribe_teacher);
		}
	}

	@Override
	public void onSubcribe(boolean success) {
		// Only a success shows a toast. A failure changes nothing.
		if (success) {
			showToast(R.string.subcribe_channel_success);
		}
	}

	@Override
	public void onUnsubcribe(boolean success) {
		if (success) {
			showToast(R.string.unsubcribe_channel_success);
		}
	}

	@Override
	public void onFocusTeacherResult(int uid, final int result) {
		List<Long> list = ChannelModel.micQueueUids();
		// Only answers about the first uid in the mic queue count, with result 0 as success. For
		// example, uid 42 with queue [42, 7] and result 0 shows the toast. For uid 7 nothing
		// happens.
		if (list != null && list.size() > 0 && uid == list.get(0)) {
			if (result == 0) {
				showToast(R.string.subcribe_teacher_success);
				subscribeTeacher.setImageResource(R.drawable.bt_subscribe_teacher);
			}
		}
	}

	@Override
	public void onCancelFocusTeacherResult(int uid, final int result) {
		List<Long> list = ChannelModel.micQueueUids();
		if (list != null && list.size() > 0 && uid == list.get(0)) {
			if (result == 0) {
				showToast(R.string.unsubcribe_teacher_success);
				subscribeTeacher.setImageResource(R.drawable.bt_unsubscribe_teacher);
			}
		}
	}

	private void updateChannelInfo() {
		// Applies only to joins from the live tab. It acts when a non-zero target ssid differs
		// from the current ssid and the current live info already has that target ssid.
		if ("join_channel_from_live".equals(from)) {
			if (FEAppModel.INSTANCE.getLiveTabManager().getTargetSsid() != FEAppModel.INSTANCE.getLiveTabManager().getCurrentSsid()
					&& FEAppModel.INSTANCE.getLiveTabManager().getTargetSsid() != 0) {
				ChannelJoinRequest live = FEAppModel.INSTANCE.getLiveTabManager().getCurrentInfo();
				if (live != null && live.ssid == FEAppModel.INSTANCE.getLiveTabManager().getTargetSsid()) {
					// Sends the live name to the MicSpeakerChangeListener observer from
					// NotificationCenter, then shows the live counts in the toolbar.
					NotificationCenter.INSTANCE.getObserver(ChannelListeners.MicSpeakerChangeListener.class)
							.onMicSpeakerChange(live.liveName);
					onlineNumber.setText(live.userCount + "");
					channelName.setText(live.liveName);
				}
			}
		}
	}

	private void updateInputLayout(boolean isType) {
		// Both branches show the tabs and enable swiping. In the meta case the dismiss overlay is
		// hidden; otherwise it is shown and its clicks go to the input fragment.
		if (isType) {
			tabStrip.setVisibility(View.VISIBLE);
			viewPager.setSwipeEnabled(true);
			ChannelChatInputFragment inputFragment = (ChannelChatInputFragment) getSupportFragmentManager().findFragmentById(
					R.id.fl_channel_input);
			if (inputFragment != null) {
				View dismissView = findViewById(R.id.view_dismiss_input);
				dismissView.setVisibility(View.GONE);
			}
		} else {
			tabStrip.setVisibility(View.VISIBLE);
			viewPager.setSwipeEnabled(true);
			ChannelChatInputFragment inputFragment = (ChannelChatInputFragment) getSupportFragmentManager().findFragmentById(
					R.id.fl_channel_input);
			if (inputFragment != null) {
				View dismissView = findViewById(R.id.view_dismiss_input);
				dismissView.setVisibility(View.VISIBLE);
				// The input fragment itself is the overlay's click listener, so it must implement
				// View.OnClickListener.
				dismissView.setOnClickListener(inputFragment);
			}
		}
	}

	private void showJoinFailDialog(int resource) {
		final Dialogs.TipDialogFragment f = new Dialogs.TipDialogFragment();
		f.setMessage(getString(resource));
		// The dialog cannot be cancelled, so a failed join ends only through the confirm button.
		f.setConfirmButton(R.string.btn_confirm, new TipDismissExitListener(this, f));
		f.setCancelable(false);
		FEAppModel.INSTANCE.getDialogModel().showDialog(f);
	}

	@Override
	public void onImeShown() {
		// The keyboard gets room by hiding the video and tabs, and swiping is turned off so typing
		// cannot change pages.
		mediaFragment.hideVideoContainer();
		tabStrip.setVisibility(View.GONE);
		viewPager.setSwipeEnabled(false);
	}

	@Override
	public void onImeHidden() {
		// Swiping is not turned back on here. It stays off until updateInputLayout runs again.
		mediaFragment.showVideoContainer();
		tabStrip.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here and finishes the activity rather than using the default
		// back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return handleBackKey();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Logger2.debug(this, "-- onConfigurationChanged --");
		// The layout follows the orientation after the change, which makes the landscape layout
		// the full-screen one.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			enterFullScreen();
		} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			exitFullScreen();
		}
	}

	@Override
	public void finish() {
		// Every exit path, including back, exit, kick and failed join, passes here and clears the
		// shared presenter, tree, live-tab and media state.
		super.finish();
		FEAppModel.INSTANCE.getChannelPresenter().cancelTasks(YYfeTypeInfo.ChannelType.values());
		FEAppModel.INSTANCE.getChannelTreeModel().clear();
		FEAppModel.INSTANCE.getChannelPresenter().reset();
		FEAppModel.INSTANCE.stopSyncModel();
		FEAppModel.INSTANCE.getChannelPresenter().exitAndClear();
		FEAppModel.INSTANCE.getLiveTabManager().reset();
		MediaInterface.getInstance().uninitialize();
		FEAppModel.INSTANCE.getHandanModel().ready = false;
		isMetaModaul = false;
		// Removing the pending handler messages keeps delayed work from running for a channel that
		// has been left.
		mHandler.removeMessages(1);
		mHandler.removeMessages(QUERY_CHANNEL_TYPE_CODE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// onDestroy removes the same messages again in case the activity is destroyed without
		// going through finish.
		mHandler.removeMessages(1);
		mHandler.removeMessages(QUERY_CHANNEL_TYPE_CODE);
	}

	private void enterFullScreen() {
		mediaFragment.updateSurfaceLayout();
		tabStrip.setVisibility(View.GONE);
		viewPager.setVisibility(View.GONE);
		fullScreenBtn.setImageResource(R.drawable.btn_restore);
		// FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN, so it is cleared first.
		// exitFullScreen does the reverse.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	private void exitFullScreen() {
		// Leaving full screen restores the video aspect ratio and shows the tabs and pager again.
		mediaFragment.resetAspectRatio();
		tabStrip.setVisibility(View.VISIBLE);
		viewPager.setVisibility(View.VISIBLE);
		fullScreenBtn.setImageResource(R.drawable.btn_maximized);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	}

	private boolean handleBackKey() {
		finish();
		return true;
	}

	/**
	 * Serves three pages. Page 0 is a new text fragment on every createFragment call. Page 1 is
	 * one cached public-area fragment. Page 2 is a cached handan or disciple fragment, chosen by
	 * metaMode when the page is created.
	 */
	public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
		/**
		 * A fixed count of three, which getCount returns.
		 */
		public int pageCount = 3;
		public boolean metaMode;
		private ChannelDiscipleFragment discipleFragment;
		private PublicAreaFragment publicAreaFragment;
		private ChannelHandanFragment handanFragment;

		public ChannelPagerAdapter(final ChatHost fm, boolean metaModal) {
			super(fm);
			metaMode = metaModal;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return pageCount;
		}

		@Override
		public void destroyItem(View viewContainer, int i, Object object) {
			super.destroyItem(viewContainer, i, object);
		}

		@Override
		public PanelFragment createFragment(int position) {
			BaseFragment fragment = null;
			if (position == 0) {
				fragment = new ChannelTextFragment();
			} else if (position == 1) {
				if (publicAreaFragment == null) {
					publicAreaFragment = new PublicAreaFragment();
				}
				fragment = publicAreaFragment;
			} else {
				// Both third-page fragments are kept once created, so switching metaMode back and
				// forth reuses the same instance.
				if (metaMode) {
					if (handanFragment == null) {
						handanFragment = new ChannelHandanFragment();
					}
					fragment = handanFragment;
				} else {
					if (discipleFragment == null) {
						discipleFragment = new ChannelDiscipleFragment();
					}
					fragment = discipleFragment;
				}
			}
			return fragment;
		}

		@Override
		public int getItemPosition(Object object) {
			// recreate every page when the data set changes
			return -2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return position == 0 ? getString(R.string.channel_chat) : position == 1 ? getString(R.string.ads_public_area)
					: metaMode ? getString(R.string.today_handan) : getString(R.string.disciples_seat);
		}
	}

	@Override
	public void onSubChannelOnLineCount(long subsid, long onLineCount) {
		// Only the count is shown; the subsid argument is not checked against the current
		// sub-channel.
		onlineNumber.setText(onLineCount + "");
	}

	@Override
	public void onChannelFullInfo(TypeInfo.SubChannelInfo info) {
		// The full-info text is applied first, then updateChannelInfo may replace it with the
		// live-tab values.
		channelName.setText(info.description + "");
		onlineNumber.setText(info.onlineCount + "");
		updateChannelInfo();

	}

	@Override
	public void onCompleteLoadSubChannelData(boolean success) {
		// The channel-change button is shown only after sub-channel data loads successfully.
		ImageView channelLoadBtn = (ImageView) findViewById(R.id.iv_channle_change);
		if (success) {
			channelLoadBtn.setVisibility(View.VISIBLE);
		} else {
			channelLoadBtn.setVisibility(View.GONE);
		}
	}

	@Override
	public void onKickedBySelf(int type, String reason) {
		Logger2.debug(this, "------ChannelActivity------");
		// Acts only while the activity is not in the foreground: it leaves the channel and opens
		// the login screen. In the foreground nothing happens here.
		if (!FEAppModel.isForeground(this)) {
			finish();
			Navigator.openLogin((Context) this, "");
		}
	}

	@Override
	public void onMicSpeakerChange(String micSpeaker) {
		micName.setText(micSpeaker);
	}

	@Override
	public void onAuth(long sid, boolean success) {
		// Here success means a meta channel. It sets the input overlay and the subscription
		// queries. Logged-out users see the unsubscribed icon without a query.
		updateInputLayout(success);
		queryChannelSubscription(sid, success);
		if (success) {
			if (FEAppModel.INSTANCE.getAccountModel().isLoggedIn()) {
				FEAppModel.INSTANCE.getHandanModel().queryHasSubscribed(ChannelModel.sid(), ChannelModel.subSid());
			} else {
				subscribeBtn.setImageResource(R.drawable.btn_unsubscribe);
				subscribeBtn.setVisibility(View.VISIBLE);
			}
		}

		// The pager only moves into meta mode. Reattaching the adapter and strip, together with
		// getItemPosition's -2, rebuilds the pages so the handan tab replaces the disciple tab.
		if (success && !functionPagerAdapter.metaMode) {
			functionPagerAdapter.metaMode = success;
			functionPagerAdapter.notifyDataSetChanged();
			viewPager.setAdapter(functionPagerAdapter);
			tabStrip.setViewPager(viewPager);
			tabStrip.notifyDataSetChanged();
		}
	}
	@Override
	public void onUpdateViewPagerSelected(int index) {
		// After setting the page, a non-zero first mic uid is posted as what 1 after 3500 ms, and
		// any open dialog is dismissed.
		if (viewPager != null) {
			viewPager.setCurrentItem(index);
		}
		List<Long> list = ChannelModel.micQueueUids();
		long micUserId = 0;
		if(list!=null&&list.size()>0){
			micUserId = list.get(0);
		}
		if (micUserId != 0) {
			Message msg = mHandler.obtainMessage();
			msg.what = 1;
			msg.obj = micUserId;
			mHandler.sendMessageDelayed(msg, 3500);
			FEAppModel.INSTANCE.getDialogModel().dismissDialog();
		}
	}
    @Override
    public void onServerError() {
        // Server errors are only logged.
        Logger2.error(this, "--ChannelActivity2 onServerError---");
    }
    
    /**
     * 处理touch事件.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every registered listener sees each event before normal dispatch and cannot consume it.
        // A listener that registers or unregisters from onTouchEvent makes the iterator throw
        // ConcurrentModificationException.
        Iterator<TouchListener> iterator = touchListeners.iterator();
        while (iterator.hasNext()) {
            TouchListener listener = iterator.next();
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
    
    /**
     * 注册touch事件监听器.
     */
    public void registerListener(TouchListener touchListener) {
        // Duplicates are kept, so a listener added twice is called twice per event until it is
        // removed twice.
        touchListeners.add(touchListener);
    }
    
    /**
     * 释放touch事件监听器.
     */
    public void unRegisterListener(TouchListener touchListener) {
        touchListeners.remove(touchListener);
    }
    
    /**
     * Touch事件监听器.
     */
    public static interface TouchListener {
        public void onTouchEvent(MotionEvent event);
    }
    
    
    /**
     * Field initializers run at construction, so the list already exists before the first touch
     * dispatch even though it is declared last.
     */
    private ArrayList<TouchListener> touchListeners = new ArrayList<TouchListener>();

}
