/*
 * Connects the app to the SDK's channel layer. It joins and quits channels, switches sub-channels,
 * controls video and sends chat through static SDK calls. It also receives SDK callbacks and
 * passes the relevant ones to NotificationCenter observers. Local state is kept here: the current
 * speaker, a chat history buffer, pause and video-suspend flags, and guide flags stored in
 * preferences. A static stack of ChannelResource entries records the channel to rejoin, which
 * happens after a successful login or through rejoinCurrentResource. The speaker is resolved in
 * steps: mic-queue or video-stream events set speakerState.uid and query its imid, onUserImid
 * fills it in, and the HTTP speaker path then fetches teacher data under a 5-second timer.
 */
package com.yy.a.sdk_module.model.channel;

import android.app.Application;
import android.os.Handler;
import android.os.SystemClock;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.commons.StatisticModel;
import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.sdk_module.model.task.TaskModel;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;
import com.yy.a.util.DelayTask;
import com.yy.a.util.FEHttpUtils;
import com.yy.a.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ImModel;
import com.yy.sdk.SelfInfoModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.ChannelCallback;
import com.yy.sdk.callback.ImCallback;
import com.yy.sdk.callback.LoginCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.BatchInfoCallback;
import unnamed.BulletinModel;
import unnamed.ChannelEvents;
import unnamed.ChannelFullInfoTask;
import unnamed.ChannelResource;
import unnamed.CollectionUtil;
import unnamed.Listener;
import unnamed.Logger2;
import unnamed.RingBuffer;
import unnamed.ModelRunnable;
import unnamed.ScheduledTask;
import unnamed.SpeakerTimeoutTask;
import unnamed.TeacherListCallback;
import unnamed.WhiteUserCallback;

/**
 * Many of the callback interfaces listed here have empty implementations below, so only the
 * methods with bodies change state or notify observers.
 */
public class ChannelModel extends BaseModel implements
		ChannelEvents.MicSpeakerInfoCallback,
		Listener.KickObserver,
		Listener.SessionObserver,
		ChannelCallback.Audio,
		ChannelCallback.ChannelInfo,
		ChannelCallback.ChannelUserInfo,
		ChannelCallback.JoinQuitChannel,
		ChannelCallback.MicQueue,
		ChannelCallback.SubChannel,
		ChannelCallback.Video,
		ImCallback.BuddyInfo,
		ImCallback.MphotoListEx {

	/**
	 * Static, so every instance shares one stack. getCurrentResource returns the top entry or null
	 * when the stack is empty, and reset() empties it, which stops the login listener from
	 * rejoining afterwards.
	 */
	public static Stack<ChannelResource> resourceStack = new Stack<>();

	/**
	 * On a successful login it rejoins the channel on top of the resource stack, with retry on and
	 * an empty extra string. Failed logins, broken logins and guest logins do nothing.
	 */
	class LoginListener implements LoginCallback.Login {

		@Override public void onLoginBroken(String loginedAppPassportId, TypeInfo.LoginResult reason) {
		}

		@Override public void onGuestLogin(TypeInfo.LoginResult result) {
		}

		@Override public void onLogin(String account, TypeInfo.LoginResult result) {
			if (result == TypeInfo.LoginResult.LoginResultSucceeded) {

				ChannelResource resource = getCurrentResource();
				Logger2.debug(this, " resource = %s", resource);
				if (resource != null) {
					joinChannel(resource.getTid(), resource.getSid(), true, "");
				}
			}
		}
	}

	/**
	 * Describes the user currently at the head of the mic queue or video. uid is the key that the
	 * callbacks compare against, and 0 means no speaker. resetSpeakerState sets nickname and sign
	 * to null rather than back to "".
	 */
	public class SpeakerState {

		public long imid = 0;
		public String nickname = "";
		public long uid = 0;
		public String sign = "";
		public String extraInfo;
		public String channelName;

	}

	/**
	 * Static, so the instance setter and resetSubSidState both write one value shared by every
	 * instance.
	 */
	private static long lastSwitchTime = 0;
	private static final String SOUND_GUIDE_KEY = "show_only_sound_guide";
	private static final String RECOVER_VIDEO_GUIDE_KEY = "show_recover_video_guide";
	private int maxRetryCount = 6;
	private boolean videoPending = false;
	private LoginListener loginListener = new LoginListener();
	private long channelSid = 0;
	private long lastSubSid = 0;
	private long pendingSubSid = 0;
	private SpeakerState speakerState = new SpeakerState();
	private boolean paused = false;
	private boolean videoSuspended = false;
	private boolean showOnlySoundGuide = true;
	private boolean showRecoverVideoGuide = true;
	/**
	 * Built with 100 as its size argument; resetChannelState clears it on every channel reset.
	 */
	private RingBuffer<Parser.TextItem> textHistory = new RingBuffer<Parser.TextItem>(null, 100);

	public void setLastSubSid(long lastSubSid) {
		this.lastSubSid = lastSubSid;
	}

	public void setChannelSid(long channelSid) {
		this.channelSid = channelSid;
	}

	public void setPendingSubSid(long pendingSubSid) {
		this.pendingSubSid = pendingSubSid;
	}

	public long getPendingSubSid() {
		return this.pendingSubSid;
	}

	public void setLastSwitchTime(long lastSwitchTime) {
		this.lastSwitchTime = lastSwitchTime;
	}

	public long getLastSwitchTime() {
		return this.lastSwitchTime;
	}

	/**
	 * Both guide flags default to true, so each guide shows until its dismiss method stores false.
	 * init has to run before the isShow getters return the stored values.
	 */
	@Override public void init(Application app, Handler mainHandler) {
		super.init(app, mainHandler);
		showOnlySoundGuide = getPreferences().getBoolean(SOUND_GUIDE_KEY, true);
		showRecoverVideoGuide = getPreferences().getBoolean(RECOVER_VIDEO_GUIDE_KEY, true);

	}

	public SpeakerState getSpeakerState() {
		return speakerState;
	}

	public RingBuffer<Parser.TextItem> getTextHistory() {
		return textHistory;
	}

	public void pushResource(ChannelResource resource) {
		resourceStack.push(resource);
	}

	public void popResource() {
		resourceStack.pop();
	}

	public ChannelResource getCurrentResource() {
		return resourceStack.size() > 0 ? resourceStack.peek() : null;
	}

	public void setVideoPending(boolean b) {
		videoPending = b;
	}

	public boolean isVideoPending() {
		return videoPending;
	}

	public long getChannelSid() {
		return channelSid;
	}

	public long getLastSubSid() {
		return lastSubSid;
	}

	/**
	 * The three getters below read live values from the SDK, unlike channelSid and lastSubSid,
	 * which are local fields that callers set.
	 */
	public long getSid() {
		return com.yy.sdk.ChannelModel.sid();
	}

	public long getSubSid() {
		return com.yy.sdk.ChannelModel.subSid();
	}

	public long getAsid() {
		return com.yy.sdk.ChannelModel.asid();
	}

	/**
	 * A null stream skips the SDK close; the channel and sub-sid state are reset in every case.
	 */
	public void closeStreamAndReset(TypeInfo.VideoStream stream) {
		if (stream != null) {
			com.yy.sdk.ChannelModel.closeVideo(stream);
		}

		resetChannelState();
		resetSubSidState();
	}

	/**
	 * Clears local per-channel state and tells ResetCallback observers. It is called on a
	 * successful quit, on a successful sub-channel switch and through closeStreamAndReset. It
	 * leaves lastSubSid, pendingSubSid and the resource stack alone.
	 */
	public void resetChannelState() {
		channelSid = 0;

		videoPending = false;

		// 清空聊天记录
		textHistory.clear();

		// 清空当前麦序的信息
		resetSpeakerState();
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.ResetCallback.class).onReset();
	}

	public void resetSpeakerState() {
		speakerState.uid = 0;
		speakerState.nickname = null;
		speakerState.imid = 0;
		speakerState.sign = null;
		speakerState.extraInfo = null;
	}

	public void resetSubSidState() {
		lastSubSid = 0;
		lastSwitchTime = 0;
	}

	/**
	 * Does more than closeStreamAndReset: it also zeroes pendingSubSid and empties the shared
	 * resource stack, so a later login finds nothing to rejoin.
	 */
	@Override public void reset() {
		closeStreamAndReset(null);
		setPendingSubSid(0);
		resourceStack.clear();

	}

	/**
	 * Never returns null; an empty list stands in when the SDK returns null.
	 */
	public List<TypeInfo.VideoStream> getVideoStreams() {
		List<TypeInfo.VideoStream> streams = com.yy.sdk.ChannelModel.videoStreams();
		if (streams == null) {
			streams = new ArrayList<>();
		}
		return streams;
	}

	public int getVideoStreamCount() {
		return getVideoStreams().size();
	}

	// 加入频道，
	public void joinChannel(long topSid, long subSid, boolean retryOnJamm, String extra) {
		// Clearing paused here keeps isPaused false after a new join. The ids are stored in
		// LiveModel before the SDK call, so they are already set when onJoinChannel fires. This
		// variant passes a null password.
		paused = false;
		// 设置topSid ， subSid， 并加入频道。
		getModel(LiveModel.class).setTopSid(topSid);
		getModel(LiveModel.class).setSubSid(subSid);
		com.yy.sdk.ChannelModel.joinChannel(topSid, subSid, retryOnJamm, extra, null);
	}

	// 加入带密码的频道
	public void joinChannelWithPassword(long topSid, long subSid, String password, boolean retryOnJamm, String extra) {
		// Same order as joinChannel, but the password is passed on to the SDK join.
		paused = false;
		getModel(LiveModel.class).setTopSid(topSid);
		getModel(LiveModel.class).setSubSid(subSid);
		com.yy.sdk.ChannelModel.joinChannel(topSid, subSid, retryOnJamm, extra, password);
	}

	public TypeInfo.SubChannelInfo getCurrentSubChannelInfo() {
		return com.yy.sdk.ChannelModel.currentChannelInfo();
	}

	/**
	 * Returns early when the SDK's current channel info already has this sid. Otherwise it posts a
	 * ModelRunnable 100 ms ahead and then asks the SDK to switch; the result comes back in
	 * onSubChannelChange.
	 */
	public void changeSubChannel(long subSid, String password ) {
		TypeInfo.SubChannelInfo info = com.yy.sdk.ChannelModel.currentChannelInfo();
		if (info != null && info.sid == subSid) {
			Logger2.debug(this, " you are already in this channel  [ sid = %s ]", subSid);
			return;
		}

		postDelayedRunnable(100);
		com.yy.sdk.ChannelModel.changeSubChannel(subSid, password);

	}

	public void rejoinCurrentResource() {
		// Does nothing when the stack is empty; otherwise it rejoins the top resource the same way
		// the login listener does.
		ChannelResource resource = getCurrentResource();
		Logger2.debug(this, " resource = %s", resource);
		if (resource != null) {
			paused = false;
			joinChannel(resource.getTid(), resource.getSid(), true, "");
		}
	}

	/**
	 * Order: SDK quit, then the local reset (which also empties the resource stack), then
	 * LiveModel and TaskModel cleanup, then statistics set to channel "0"/"0", and last the
	 * QuitChannelCallback observers. onQuitChannel may reset channel state again when the SDK
	 * confirms.
	 */
	public void quitChannelAndCleanup() {
		com.yy.sdk.ChannelModel.quitChannel();
		reset();
		getModel(LiveModel.class).reset();
		getModel(TaskModel.class).onQuitChannel();
		StatisticModel.setChannel(String.valueOf(0), String.valueOf(0));
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.QuitChannelCallback.class).onQuitChannel();
	}

	public void pauseChannel() {
		// paused follows the most recent pause, resume, join or quit callback, not the SDK's own
		// state.
		paused = true;
		com.yy.sdk.ChannelModel.pauseChannel();
	}

	public boolean isPaused() {
		return paused;
	}

	public void resumeChannel() {
		paused = false;
		com.yy.sdk.ChannelModel.resumeChannel();
	}

	public void openVideo(TypeInfo.VideoStream stream) {
		com.yy.sdk.ChannelModel.openVideo(stream);
	}

	public void closeVideo(TypeInfo.VideoStream stream) {
		com.yy.sdk.ChannelModel.closeVideo(stream);
	}

	public void resumeVideo() {
		com.yy.sdk.ChannelModel.resumeVideo();
	}

	public void pauseVideo() {
		com.yy.sdk.ChannelModel.pauseVideo();
	}

	public List<TypeInfo.VideoStream> getVideoStreamList() {
		return CollectionUtil.toList(com.yy.sdk.ChannelModel.videoStreams());
	}

	public long getMicQueueHeadUid() {
		// Returns the first uid in the queue, or 0 when CollectionUtil reports the list empty.
		// onMicQueue reads 0 as "no speaker".
		List<Long> uids = com.yy.sdk.ChannelModel.micQueueUids();
		return CollectionUtil.isEmpty((Collection) uids) ? 0 : uids.get(0);
	}

	public void queryMphotoList(long imid) {
		// Only positive imids are queried; the answer arrives in onGetMphonePhotoListExRes.
		if (imid > 0) {
			ImModel.queryMphotoListEx(Arrays.asList(imid));
		}
	}

	public void postDelayedTask(int timeout, YYfeTypeInfo.ChannelType type) {
		// timeout is in seconds, so 5 becomes a 5000 ms delay. The type is both the handler token
		// and a field, which lets cancelScheduledTasks remove posts by type. The task is also
		// stored in the static pendingTasks map.
		ScheduledTask tem = new ScheduledTask(timeout * 1000, new ScheduledTask.ChannelTypeAction(), type);
		tem.type = type;
		tem.delay = timeout * 1000;
		ScheduledTask.pendingTasks.put(tem, tem);
		getHandler().postAtTime(tem, tem.type, SystemClock.uptimeMillis() + tem.delay);
	}

	public void cancelScheduledTasks(YYfeTypeInfo.ChannelType[] types) {

		// For each given type, it removes every pending runnable posted with that type as token.
		// The map is then emptied whatever types were passed.
		Set<Map.Entry<ScheduledTask, ScheduledTask>> set = ScheduledTask.pendingTasks.entrySet();

		for (int i = 0; i < types.length; i++) {
			for (Map.Entry<ScheduledTask, ScheduledTask> item : set) {
				getHandler().removeCallbacks(item.getValue(), types[i]);
			}
		}

		ScheduledTask.pendingTasks.clear();
	}

	public void postDelayedRunnable(int delay) {
		// delay is in milliseconds.
		getHandler().postDelayed(new ModelRunnable(this), delay);
	}

	public void joinSubChannelIfNeeded(boolean isChannelEnterSuccess, long lastSubSid) {
		// The parameter hides the lastSubSid field. On success it only logs; otherwise observers
		// are asked to join that sub sid later.
		if (isChannelEnterSuccess) {
			Logger2.error(this, "it is already in channel [sid = %s ], No need to call changeSubChannel", lastSubSid);
			return;
		}

		NotificationCenter.INSTANCE.getObserver(ChannelEvents.SubChannelCallback.class).laterJoinSubChannel(lastSubSid);
	}

	public static TypeInfo.ChannelRole getUserChannelRole(long uid) {
		return com.yy.sdk.ChannelModel.userChannelRoleByUid(uid);
	}

	public boolean hasVideoStreams() {
		return com.yy.sdk.ChannelModel.videoStreamsCount() > 0;
	}

	/**
	 * Returns at the first stream the SDK reports as open.
	 */
	public boolean isAnyVideoStreamOpened() {
		for (TypeInfo.VideoStream stream : com.yy.sdk.ChannelModel.videoStreams()) {
			if (com.yy.sdk.ChannelModel.isVideoStreamOpened(stream)) {
				return true;
			}
		}
		return false;
	}

	public boolean isVideoSuspended() {
		return videoSuspended;
	}

	public void closeAllVideos() {
		for (TypeInfo.VideoStream stream : com.yy.sdk.ChannelModel.videoStreams()) {
			closeVideo(stream);
		}
	}

	public void suspendVideos() {
		// closeAllVideos runs first and the flag is set afterwards; resumeSuspendedVideos uses the
		// flag to decide whether to reopen.
		closeAllVideos();
		videoSuspended = true;
	}

	public void resumeSuspendedVideos() {
		// Only acts after suspendVideos, so a second call does nothing. It reopens every stream
		// the SDK lists now, which may not be the set that was closed.
		if (videoSuspended) {
			for (TypeInfo.VideoStream stream : com.yy.sdk.ChannelModel.videoStreams()) {
				openVideo(stream);
			}
			videoSuspended = false;
		}
	}

	public boolean isShowOnlySoundGuide() {
		return showOnlySoundGuide;
	}

	public void dismissSoundGuide() {
		showOnlySoundGuide = false;
		// commit writes synchronously, so the guide stays hidden after a restart.
		getPreferences().edit().putBoolean(SOUND_GUIDE_KEY, showOnlySoundGuide).commit();
	}

	public boolean isShowRecoverVideoGuide() {
		return showRecoverVideoGuide;
	}

	public void dismissRecoverVideoGuide() {
		showRecoverVideoGuide = false;
		getPreferences().edit().putBoolean(RECOVER_VIDEO_GUIDE_KEY, showRecoverVideoGuide).commit();
	}

	/**
	 * ChannelCallback.ChannelInfo 监听频道信息回调
	 */
	@Override public void onChannelFullInfo(long subSid) {
		// Stores the sub-channel description as channelName, or null when there is no info, and
		// notifies observers. It then posts a ChannelFullInfoTask carrying the top sid, current
		// sub sid and sub-channel list, so that task runs after this callback returns.
		TypeInfo.SubChannelInfo subchannelinfo = com.yy.sdk.ChannelModel.currentChannelInfo();
		speakerState.channelName = subchannelinfo == null ? null : subchannelinfo.description;

		NotificationCenter.INSTANCE.getObserver(ChannelEvents.ChannelFullInfoCallback.class).onChannelFullInfo(subchannelinfo);
		TypeInfo.ChannelInfo info = com.yy.sdk.ChannelModel.getChannelInfo();
		List<TypeInfo.SubChannelInfo> list = com.yy.sdk.ChannelModel.subChannelList();
		getHandler().post(new ChannelFullInfoTask(info.topSid, info.currentSubSid, list));
	}

	/**
	 * ChannelCallback.ChannelInfo 监听各子频道在线人数回调
	 */
	@Override public void onSubChannelOnLineCount(List<TypeInfo.ChannelOnlineCount> onLineCounts) {
		// Looks for the current sub sid in the counts and passes on only the first match. A null
		// list is ignored.
		long sid = com.yy.sdk.ChannelModel.sid();
		long subSid = com.yy.sdk.ChannelModel.subSid();
		if (sid == subSid) {
			subSid = sid;
		}

		if (onLineCounts != null) {
			for (TypeInfo.ChannelOnlineCount channelOnlineCount : onLineCounts) {
				if (channelOnlineCount.sid == subSid) {
					NotificationCenter.INSTANCE.getObserver(ChannelEvents.SubChannelCallback.class).onSubChannelOnLineCount(subSid, channelOnlineCount.count);
					break;
				}
			}
		}
	}

	/**
	 * ChannelCallback.JoinQuitChannel 监听加入频道回调
	 */
	@Override public void onJoinChannel(TypeInfo.JoinChannelResult result, long topSid, long subSid) {
		Logger2.error(this, "--ChannelModel2 onJoinChannel-- " + result + ",sid:" + subSid);
		// errorCode stays 0 on success, and only then is the statistics channel updated. The
		// need-password result is not mapped in toErrorCode, so it gets the unknown-error string
		// and a log line. Observers also get the raw result value, which lets them tell that case
		// apart.
		int errorCode = 0;
		boolean isSuccess = false;

		if (result == TypeInfo.JoinChannelResult.JoinChannelResultSuccess) {
			isSuccess = true;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelUserNeedPasswd) {
			isSuccess = false;
			errorCode = toErrorCode(result);
		} else {
			errorCode = toErrorCode(result);
		}
		if (isSuccess) {
			StatisticModel.setChannel(String.valueOf(com.yy.sdk.ChannelModel.sid()), String.valueOf(com.yy.sdk.ChannelModel.subSid()));
		}
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.JoinChannelCallback.class)
				.onJoinChannelResult(isSuccess, result.getValue(), topSid, subSid, errorCode);
	}

	/**
	 * ChannelCallback.JoinQuitChannel 监听退出频道回调
	 */
	@Override public void onQuitChannel(boolean success, long sid) {
		// paused is cleared whatever the outcome; local channel state is reset only when the quit
		// succeeded.
		paused = false;
		if (success) {
			resetChannelState();
		} else {
			Logger2.warn(this, "---ChannelModel2--- quitChannel [ %s ] fail ---", sid);
		}
	}

	/**
	 * ChannelCallback.JoinQuitChannel kick off
	 */
	@Override public void onKickOff(TypeInfo.ChannelKickOffReason reason, long topSid, long dstUid, long srcUid, long subSid, String reasonStr) {
		// Reacts only when the kicked user is this client's own uid. The message starts as the
		// multi-client string, and the ban, kick-out and multi-client reasons replace it. Any
		// other reason keeps the default. ChannelEventKickUp is a sub-channel kick and goes to
		// onSubKickOff with the sub sid; every other reason goes to onKickOff with the top sid.
		if (dstUid == SelfInfoModel.uid()) {
			int errorStringrResID = R.string.message_kick_by_other_client;

			if (reason == TypeInfo.ChannelKickOffReason.ChannelEventBanId || reason == TypeInfo.ChannelKickOffReason.ChannelEventBanIp) {
				errorStringrResID = R.string.err_session_ban;
			}
			if (reason == TypeInfo.ChannelKickOffReason.ChannelEventKickOut) {
				errorStringrResID = R.string.channel_kick_off;
			}
			if (reason == TypeInfo.ChannelKickOffReason.ChannelEventKickMultiClient) {
				errorStringrResID = R.string.message_kick_by_other_client;
			}

			if (reason == TypeInfo.ChannelKickOffReason.ChannelEventKickUp) {
				//子频道T人
				errorStringrResID = R.string.sub_channel_kick_off;
				NotificationCenter.INSTANCE.getObserver(ChannelEvents.JoinChannelCallback.class).onSubKickOff(subSid, errorStringrResID);
			} else {
				NotificationCenter.INSTANCE.getObserver(ChannelEvents.JoinChannelCallback.class).onKickOff(topSid, errorStringrResID);
			}
		}

	}

	/**
	 * ChannelCallback.SubChannel 切换子频道结果
	 */
	@Override public void onSubChannelChange(TypeInfo.SubChannelChangedResult result, long subSid) {
		Logger2.error(this, "--ChannelModel2 onSubChannelChange-- " + result + ",subSid:" + subSid);
		// Codes sent to observers: 1 success, 2 wrong password, 3 access denied, 9999 for anything
		// else. On success it updates TaskModel, resets channel state, asks for bulletin data for
		// the new ids and updates statistics.
		int errCode = 9999;
		if (result == TypeInfo.SubChannelChangedResult.SubChannelChangedResultSuccess) {
			errCode = 1;
			getModel(TaskModel.class).onSubChannelChanged();
			resetChannelState();
			NotificationCenter.INSTANCE.getObserver(BulletinModel.BulletinListener.class).onStartRequestData(com.yy.sdk.ChannelModel.sid(), com.yy.sdk.ChannelModel.subSid());
			StatisticModel.setChannel(String.valueOf(com.yy.sdk.ChannelModel.sid()), String.valueOf(com.yy.sdk.ChannelModel.subSid()));
		} else if (result == TypeInfo.SubChannelChangedResult.SubChannelChangedResultPasswordError) {
			errCode = 2;
		} else if (result == TypeInfo.SubChannelChangedResult.SubChannelChangedResultAccessDenied) {
			errCode = 3;
		} else if (result == TypeInfo.SubChannelChangedResult.SubChannelChangedResultUnknownError) {
			// For an unknown error on a sub-channel that ChannelTreeModel knows, the decision goes
			// to the white-user HTTP check. It returns here with errCode still 9999 and does not
			// notify observers.
			ChannelTreeModel treeModel = getModel(ChannelTreeModel.class);
			boolean isContains = treeModel.containsSubChannel(subSid);
			if (isContains) {
				joinSubChannelIfNeededCheck(errCode, subSid);
				return;
			}
		}
		// The third argument is worked out for every result, success included, and success falls
		// to the unknown-error string.
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.SubChannelCallback.class).onSubChannelChange(errCode, subSid, toSubChannelErrorCode(result));
	}

	private void joinSubChannelIfNeededCheck(final int errCode, final long subSid) {
		// Sends app id 1002, the user's uid and the sub sid as ssid; WhiteUserCallback gets
		// errCode and subSid to carry the reply forward.
		final long uid = getModel(UserInfoModel.class).getUid();
		String str = FEHttpUtils.INSTANCE.buildUrl("https://api.example/1.0/" + "teacherstudent/isWhiteUser", String.valueOf(1002), "", "uid", uid, "ssid", subSid);
		httpHelper.request(new WhiteUserCallback(this, errCode, subSid), str);
	}

	/**
	 * ChannelCallback.Video 停止播视频
	 */
	@Override public void onVideoStop(List<TypeInfo.VideoStream> videoStreams) {
		// Observers hear about the stop first. A VideoStopAction is then scheduled 6000 ms ahead
		// under the SUBCHANNEL token and recorded in pendingTasks, so cancelScheduledTasks with
		// SUBCHANNEL can remove it.
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.VideoCallback.class).onVideoStop(videoStreams);

		ScheduledTask.VideoStopAction vsTask = new ScheduledTask.VideoStopAction();
		ScheduledTask tem = new ScheduledTask(6000L, vsTask, YYfeTypeInfo.ChannelType.SUBCHANNEL);
		ScheduledTask.pendingTasks.put(tem, tem);
		getHandler().postAtTime(tem, tem.type, SystemClock.uptimeMillis() + tem.delay);
	}

	/**
	 * ChannelCallback.ChannelUserInfo 频道内用户信息回调
	 */
	@Override public void onChannelUserInfo(List<TypeInfo.ChannelUserInformation> userinfos) {
	}

	/**
	 * ChannelCallback.Video 视频信息
	 */
	@Override public void onVideoInfo(TypeInfo.VideoStream videoStream) {
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.VideoCallback.class).onVideoInfo(videoStream);
	}

	/**
	 * ChannelCallback.Video 视频开始流
	 */
	@Override public void onVideoStart(TypeInfo.VideoStream videoStream) {
		Logger2.debug(this, "------onVideoStart--------");
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.VideoCallback.class).onVideoStart(videoStream);
	}

	@Override public void onVideoStreamChange(long channelSid) {
		Logger2.error(this, "------onVideoStreamChange-------");
		// The parameter hides the channelSid field and is only passed to observers. The list is
		// never null. A first stream whose uid differs from the tracked speaker becomes the new
		// speaker, and its imid is queried.
		List<TypeInfo.VideoStream> streams = getVideoStreams();

		NotificationCenter.INSTANCE.getObserver(ChannelEvents.VideoCallback.class).onVideoStreamChange(channelSid, streams);

		if (streams.size() > 0 && speakerState.uid != streams.get(0).uid) {
			speakerState.uid = streams.get(0).uid;
			getModel(UserInfoModel.class).queryUserImid(speakerState.uid);
		}
	}

	/**
	 * ChannelCallback.MicQueue 麦序变化回调
	 */
	@Override public void onMicQueue(TypeInfo.MicQueueEvent event) {
		// 当前麦序为空
		long uid = getMicQueueHeadUid();
		// 0 means the queue is empty, so the speaker is cleared and observers get onNoMicSpeaker.
		// A new head uid is recorded and its imid queried, with onUserImid filling it in. The same
		// head as before changes nothing.
		if (uid == 0) {
			resetSpeakerState();
			NotificationCenter.INSTANCE.getObserver(ChannelEvents.MicSpeakerCallback.class).onNoMicSpeaker();
		} else if (uid != speakerState.uid) {
			// 当前麦序有人
			speakerState.uid = uid;
			getModel(UserInfoModel.class).queryUserImid(uid);
		}
	}

	public void fetchSpeakerInfo(long uid) {
		// The 5000 ms main-thread timer with a SpeakerTimeoutTask starts before the HTTP request,
		// and the same DelayTask goes to TeacherListCallback alongside the uid.
		DelayTask dt = new DelayTask(DelayTask.ThreadType.MAIN_THREAD, new SpeakerTimeoutTask(this, uid), 5000);
		dt.start();

		requestTeacherList(uid, dt);
	}

	public void requestTeacherList(long uid, DelayTask dt) {
		// The uid is wrapped in a one-element JSON array, so uid 42 is sent as uids=[42].
		List l = new ArrayList();
		l.add(uid);
		JSONArray jsonArray = new JSONArray(l);
		String url =
				FEHttpUtils.INSTANCE.buildUrl("https://api.example/1.0/" + "getAssembleFlexTeacherList", String.valueOf(1002), "0", "uids", jsonArray);
		httpHelper.request(new TeacherListCallback(this, dt, uid), url);
	}

	/**
	 * Returns a string resource id, not a numeric code. Server busy and timeout share one message,
	 * as do nonexistent and invalid proxy request, and locked maps to the password dialog title.
	 * Unlisted results get the unknown-error string and a log line.
	 */
	private int toErrorCode(TypeInfo.JoinChannelResult result) {
		int errCode;
		if (result == TypeInfo.JoinChannelResult.JoinChannelResultFull) {
			errCode = R.string.err_session_full;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultServerBusy) {
			errCode = R.string.err_session_timeout;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultFrozen) {
			errCode = R.string.err_session_frozen;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultLocked) {
			errCode = R.string.sub_channel_password_dialog_title;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultNonexistent) {
			errCode = R.string.err_session_not_exist;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultProxyAInvalidReq) {
			errCode = R.string.err_session_not_exist;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultJoinedTooOften) {
			errCode = R.string.err_session_tooOffen;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultBannedId) {
			errCode = R.string.err_session_ban;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultBannedIp) {
			errCode = R.string.err_session_banIp;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultBannedPc) {
			errCode = R.string.err_session_banPc;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultTimeout) {
			errCode = R.string.err_session_timeout;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelResultKickOff) {
			errCode = R.string.err_session_kick_off;
		} else if (result == TypeInfo.JoinChannelResult.JoinChannelGuestAccessLimit) {
			errCode = R.string.err_session_guest_limit;
		} else {
			errCode = R.string.err_unknown_login_error;
			Logger2.error(this, "进入频道失败" + result.toString());
		}
		return errCode;
	}

	/**
	 * Only access denied and sub-channel full have their own messages; every other result, success
	 * included, gets the unknown-error string and is logged.
	 */
	private int toSubChannelErrorCode(TypeInfo.SubChannelChangedResult result) {
		int errCode;
		if (result == TypeInfo.SubChannelChangedResult.SubChannelChangedResultAccessDenied) {
			errCode = R.string.err_session_NoAuth;
		} else if (result == TypeInfo.SubChannelChangedResult.SubChannelChangedResultSubFull) {
			errCode = R.string.err_session_full;
		} else {
			errCode = R.string.err_unknown_login_error;
			Logger2.error(this, "进入频道失败" + result.toString());
		}
		return errCode;
	}

	@Override public void onGetMicSpeakerInfoByHttp(Parser.SyncState state) {
		// A null state or a value of 0 is ignored. timeMillis carries the uid here and has to
		// match the current speaker. With speaker uid 42, a state of {timeMillis 42, value 7, text
		// "a"} sets imid 7 and nickname "a" and fetches for 42, while timeMillis 43 is dropped.
		if (state == null || state.value == 0) {
			return;
		}

		if (state.timeMillis != speakerState.uid) {
			return;
		}
		speakerState.uid = state.timeMillis;
		speakerState.imid = state.value;
		speakerState.nickname = state.text;
		fetchSpeakerInfo(speakerState.uid);
	}

	@Override public void onLogout() {
		// Logout and kick clear local channel state but keep pendingSubSid and the resource stack.
		closeStreamAndReset(null);
	}

	@Override public void onKick(int uConfused, String reason) {
		Logger2.debug(this, "-- channelModel ---");
		closeStreamAndReset(null);
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.JoinChannelCallback.class).onKickedBySelf(uConfused, reason);
	}

	public List<Parser.TextItem> getTextItems() {
		return textHistory.getItems();
	}

	/**
	 * 发送聊天,并返回结果code
	 */
	public int sendTextCode(long sid, String text) {
		// text must not be null. Empty text returns -9999 without calling the SDK; otherwise the
		// SDK result's enum value is returned.
		if (text.length() <= 0) {
			return -9999;
		}
		TypeInfo.SendTextResultInfo info = sendText(sid, text, 0);
		return info.result.getValue();
	}

	/**
	 * 发送聊天结果
	 */
	public TypeInfo.SendTextResultInfo sendText(long sid, String text, int reserved) {
		// Returns null for empty text and otherwise returns whatever the SDK gives back.
		if (text.length() <= 0) {
			return null;
		}
		return com.yy.sdk.ChannelModel.sendText(sid, text, reserved);
	}

	public interface ChannelInfoCallback{
		void onChannelInfo(List<Parser.ChannelInfo> value);
	}

	public void batchGetChannelInfo(List<Long> subSids, ChannelInfoCallback callback) {
		// Sub sids become a JSON array, so [1, 2] is sent as the "sids" field of the data
		// parameter.
		JSONArray jsonArray = new JSONArray(subSids);
		requestChannelInfo(jsonArray, callback);
	}


	private void requestChannelInfo(JSONArray jsonArray, ChannelInfoCallback callback) {
		String url = buildNyyUrl(false, "batchGetChannelInfo", "sids", jsonArray);
		httpHelper.request(new BatchInfoCallback(this, callback), url);
	}

	/**
	 * Starts from the action URL with appId 1002 and a web token as sign. params are read as
	 * key/value pairs. With a positive, even count they become one JSON object, so ("sids", [1,2])
	 * gives {"sids":[1,2]}, which is URL-encoded as data. A pair that fails is logged and skipped.
	 * A zero or odd count adds no data, except that usePost adds an encoded "{}".
	 */
	private String buildNyyUrl(boolean usePost, String actionString, Object... params) {
		String url = "https://api.example/1.0/" + actionString + "?appId=1002"
				+ "&sign=" + UAuth.getWebToken();
		if (params.length > 0 && (params.length % 2 == 0)) {
			JSONObject obj = new JSONObject();
			for (int i = 0; i < params.length; i += 2) {
				try {
					obj.putOpt((String) params[i], params[i + 1]);
				} catch (Exception e) {
					Logger2.error(this, "getNYYUrl error! %s ,params: %s", actionString, params, e);
				}
			}

			try {
				url += "&data=" + URLEncoder.encode(obj.toString(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				Logger2.error(this, "getNYYUrl", e);
			}
		} else {
			if (usePost) {
				try {
					url += "&data=" + URLEncoder.encode("{}", "UTF-8");
				} catch (UnsupportedEncodingException e) {
					Logger2.error(this, "getNYYUrl", e);
				}
			}
		}
		return url;
	}


	/**
	 * The chorus, user-list, buddy and audio callbacks from here on have empty bodies, so these
	 * SDK events change nothing here.
	 */
	@Override public void onChorusTopMultiMicLeave(long l, long l1) {
	}

	@Override public void onSessionChorusListChanged(TypeInfo.ChannelChorusListChangeType channelChorusListChangeType, long l, long l1, List<Long> list, long l2) {
	}

	@Override public void onChannelChorusInvite(long l, long l1) {
	}

	@Override public void onChannelChorusInviteReply(long l, long l1, boolean b) {
	}

	@Override public void onChannelBasicInfo(long lastSubSid) {
	}

	@Override public void onSubChannelUserList(long sid) {
	}

	@Override public void onSubChannelUserPage(long l, long l1, List<TypeInfo.ChannelUserInformation> list) {
	}

	@Override public void onChannelAdminList(long sid, List<Long> list) {
	}

	@Override public void onUserInfo(List<TypeInfo.UserInfo> list) {
	}

	@Override public void onBuddyStatus(Map<Long, TypeInfo.UserStatus> map) {

	}

	@Override public void onBuddyStatusChange(long l, TypeInfo.UserStatus userStatus) {

	}

	@Override public void onBuddyList(Map<Integer, TypeInfo.BuddyGroup> map) {

	}

	@Override public void onUpdateContactPhone(long l, long l1) {
	}

	@Override public void onBuddyRemark(Map<Long, String> map) {

	}

	@Override public void onBuddyRemarkUpdate(boolean b, long l, String s) {

	}

	@Override public void onGetMphonePhotoListExRes(Map<Long, List<String>> map) {

		// The photo-list map goes to MicCardCallback observers unchanged.
		Logger2.verbose(this, "miccard onSessionCard %s", map.size());
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.MicCardCallback.class).onMicCard(map);
	}

	@Override public void onUserInfoFromImidAck(long l, TypeInfo.UserInfo userInfo) {

	}

	@Override public void onAudioStart(long sid) {

	}

	@Override public void onAudioStop(long sid) {

	}

	@Override public void onAudioMicThresholdVolume(float kbps) {

	}

	public void onAudioMicSoundVolume(Map<Long, Long> map) {

	}

	public void onMicStateInfoEvent() {

	}

	public void onHandsfreeStateEvent() {

	}

	public void onAudioCaptureErrorEvent() {

	}

	public void onAudioRenderErrorEvent() {

	}

	@Override public void onUserImid(Map<Long, Long> map) {
		// A null map is ignored. If the map has an imid for the current speaker uid it is stored;
		// if not, the imid is queried again, and the reply comes back here.
		if (map != null) {
			Long imid = map.get(speakerState.uid);
			if (imid != null) {
				speakerState.imid = imid;
			} else {
				getModel(UserInfoModel.class).queryUserImid(speakerState.uid);
			}
		}
	}

	@Override public void onSubChannelDetailChanged(long l) {

	}

	@Override public void onUserCapabilityChanged(long l, long l1, TypeInfo.SessionUserCapability sessionUserCapability) {

	}

	@Override public void onSubChannelDetailUpdated(long oldSubSid, long latestSubSid, long subSid, long errCode) {

	}

}
