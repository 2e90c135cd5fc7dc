/*
 * Keeps the client's live channel state and turns channel, video, login and contact SDK callbacks
 * into notifications for listeners registered with NotificationCenter. Join and sub-channel
 * requests record ids, call the static ChannelModel, and post timeout tasks on the inherited
 * handler. Those tasks are posted with their ChannelType as the token and tracked in
 * ScheduledTask.pendingTasks so they can be cancelled by type. The current mic speaker is tracked
 * in micSpeakerInfo: endTime holds the speaker uid, summary holds the nickname and startTime holds
 * the looked-up imid. Video and user-info callbacks fill these fields in stages, and teardown
 * paths clear them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.SystemClock;

import com.yy.a.fe.R;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo.ChannelType;
import com.yy.a.model.util.Parser.EventRecord;
import com.yy.a.model.util.Parser.TextItem;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ChannelModel;
import com.yy.sdk.ImModel;
import com.yy.sdk.TypeInfo.BuddyGroup;
import com.yy.sdk.TypeInfo.ChannelInfo;
import com.yy.sdk.TypeInfo.ChannelKickOffReason;
import com.yy.sdk.TypeInfo.ChannelOnlineCount;
import com.yy.sdk.TypeInfo.ChannelUserInformation;
import com.yy.sdk.TypeInfo.JoinChannelResult;
import com.yy.sdk.TypeInfo.LoginResult;
import com.yy.sdk.TypeInfo.SendTextResultInfo;
import com.yy.sdk.TypeInfo.SessionUserCapability;
import com.yy.sdk.TypeInfo.SubChannelChangedResult;
import com.yy.sdk.TypeInfo.SubChannelInfo;
import com.yy.sdk.TypeInfo.UserBaseInfo;
import com.yy.sdk.TypeInfo.UserInfo;
import com.yy.sdk.TypeInfo.UserStatus;
import com.yy.sdk.TypeInfo.VideoStream;
import com.yy.sdk.callback.ChannelCallback;
import com.yy.sdk.callback.ImCallback;
import com.yy.sdk.callback.LoginCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Stack;

import unnamed.AccountListeners.KickListener;
import unnamed.AccountListeners.LogoutListener;
import unnamed.ChannelListeners.FullInfoListener;
import unnamed.ChannelListeners.JoinChannelListener;
import unnamed.ChannelListeners.MicSpeakerInfoListener;
import unnamed.ChannelListeners.MicSpeakerChangeListener;
import unnamed.ChannelListeners.ChannelTextListener;
import unnamed.ChannelListeners.SubChannelChangeListener;
import unnamed.ChannelListeners.VideoStreamListener;

/**
 * Registers itself as an observer both in the constructor and again in init, and registers its
 * LoginListener only in init.
 */
public class ChannelPresenter extends BaseChannelPresenter
		implements ChannelCallback.Audio, ChannelCallback.ChannelInfo, ChannelCallback.ChannelUserInfo,
		ChannelCallback.JoinQuitChannel, ChannelCallback.SubChannel, ChannelCallback.Video, MicSpeakerInfoListener,
		LogoutListener, KickListener, ImCallback.BuddyInfo {

  /**
   * Static, so the mic uid is shared by every presenter instance, and clearSpeakerIds resets it
   * for all of them.
   */
  private static long micUid = 0;
  /**
   * Public and static: any code can push or clear it, and the top entry is the resource that a
   * successful login re-joins.
   */
  public static Stack<ChannelResource> resourceStack = new Stack<>();
  /**
   * Used as the seconds argument to scheduleTask after a join result, giving a 6000 ms TOPCHANNEL
   * task.
   */
  private int maxRetries = 6;
  private boolean joined = false;
  private LoginListener loginListener = new LoginListener();

  private long sid = 0;
  private long subSid = 0;
  private long topSid = 0;
  private long speakerUid = 0;

  public EventRecord micSpeakerInfo = new EventRecord();
  private RingBuffer<TextItem> textHistory = new RingBuffer<>(null, 100);

  public ChannelPresenter() {
    super();
    NotificationCenter.INSTANCE.addObserver(this);
  }

  public void setSubSid(final long subid) {
    this.subSid = subid;
  }

  public void setSid(long sid) {
    this.sid = sid;
  }

  public void setTopSid(long topSid) {
    this.topSid = topSid;
  }

  public long getSubSid() {
    return subSid;
  }

  public void setSpeakerUid(long uid) {
    ChannelPresenter.this.speakerUid = uid;
  }

  public long getSpeakerUid() {
    return speakerUid;
  }

  public void setMicUid(final long uid) {
    ChannelPresenter.micUid = uid;
  }

  public long getMicUid() {
    return ChannelPresenter.micUid;
  }

  /**
   * Null is ignored, so this setter can never make micSpeakerInfo null.
   */
  public void setMicSpeakerInfo(EventRecord micSpeakerInfo) {
    if (micSpeakerInfo != null) {
      this.micSpeakerInfo = micSpeakerInfo;
    }
  }

  public EventRecord getMicSpeakerInfo() {
    return micSpeakerInfo;
  }

  public RingBuffer<TextItem> getTextHistory() {
    return textHistory;
  }

  public void pushResource(ChannelResource resource) {
    resourceStack.push(resource);
  }

  /**
   * Peeks without popping and returns null on an empty stack, so callers such as LoginListener
   * must handle null.
   */
  public ChannelResource getCurrentResource() {
    return resourceStack.size() > 0 ? resourceStack.peek() : null;
  }

  public long getSid() {
    return sid;
  }

  /**
   * Closes the stream only when one is given, then always resets the session state and the
   * sub-channel and mic ids.
   */
  public void stopVideoAndReset(VideoStream videoStream) {
    if (videoStream != null) {
      ChannelModel.closeVideo(videoStream);
    }
    reset();
    clearSpeakerIds();
  }

  /**
   * Clears only the joined flag, sid and text history; subSid, micUid and speakerUid survive
   * unless clearSpeakerIds or exitAndClear also run.
   */
  public void reset() {
    sid = 0;
    joined = false;
    textHistory.clear();
    NotificationCenter.INSTANCE.getObserver(ChannelTextListener.class).onReset();
  }

  /**
   * Clears the fields in place instead of replacing the object, so anyone holding the reference
   * from getMicSpeakerInfo sees the cleared values.
   */
  public void clearMicSpeaker() {
    micSpeakerInfo.endTime = 0;
    micSpeakerInfo.summary = null;
    micSpeakerInfo.startTime = 0;
  }

  public void clearSpeakerIds() {
    subSid = 0;
    micUid = 0;
  }

  /**
   * The fullest teardown: it also zeroes speakerUid and empties the shared resource stack, so a
   * later login will not re-join any channel.
   */
  public void exitAndClear() {
    stopVideoAndReset(null);
    setSpeakerUid(0);
    resourceStack.clear();
  }

  @Override
  public void init(Application application, Handler handler, Activity activity) {
    super.init(application, handler, activity);
    NotificationCenter.INSTANCE.addObserver(loginListener);
    NotificationCenter.INSTANCE.addObserver(this);
  }

  /**
   * Swaps a null SDK list for an empty one, so size(), isEmpty() and the get(0) guards in this
   * class never meet null.
   */
  public List<VideoStream> getVideoStreams() {
    List<VideoStream> videoStreams = ChannelModel.videoStreams();
    if (videoStreams == null) {
      videoStreams = new ArrayList<>();
    }
    return videoStreams;
  }

  public int getVideoStreamCount() {
    return getVideoStreams().size();
  }

  /**
   * Stores sid and subSid before calling the SDK, so getters already return the requested ids
   * while the join result is still pending.
   */
  public void joinChannel(final long sid, final long subSid, final boolean isAutoJoinSubChannel,
      final String password) {
    setSid(sid);
    setSubSid(subSid);
    ChannelModel.joinChannel(sid, subSid, isAutoJoinSubChannel, password);
  }

  /**
   * When the target equals the current channel's sid, no change is requested; it only re-queries
   * the user behind the first video stream. Otherwise a begin-join task is posted after 100 ms and
   * the sub-channel change is sent. Either way a 5-second SUBCHANNEL task is scheduled.
   */
  public void joinSubChannel(long sssid, String passwordAppend) {
    if (ChannelModel.currentChannelInfo().sid == sssid) {
      Logger2.debug(this, " you are already in this channel  [ sid = %s ]", sssid);
      int streamCount = getVideoStreams().size();
      if (streamCount > 0) {
        List<Long> people = new ArrayList<>(1);
        long id = getVideoStreams().get(0).uid;
        people.add(id);
        ChannelModel.queryUserInfo(people);
      }
    } else {
      FEAppModel.INSTANCE.getModel(ChannelPresenter.class).scheduleBeginJoin(100);
      ChannelModel.changeSubChannel(sssid, passwordAppend);
    }
    FEAppModel.INSTANCE.getModel(ChannelPresenter.class).scheduleTask(5, ChannelType.SUBCHANNEL);
  }

  public void quitChannel() {
    ChannelModel.quitChannel();
  }

  public void openVideo(VideoStream video) {
    ChannelModel.openVideo(video);
  }

  public void closeVideo(VideoStream video) {
    ChannelModel.closeVideo(video);
  }

  /**
   * Converts seconds to milliseconds, for example 5 becomes 5000, and posts at uptimeMillis plus
   * that delay. The task is also stored in pendingTasks so cancelTasks can find it.
   */
  public void scheduleTask(final int seconds, final ChannelType channelType) {
    int delay = seconds * 1000;
    final ScheduledTask.ChannelTypeAction timeoutCallback = new ScheduledTask.ChannelTypeAction();
    ScheduledTask task = new ScheduledTask(delay, timeoutCallback, channelType);
    task.type = channelType;
    task.delay = delay;
    ScheduledTask.pendingTasks.put(task, task);
    // the channel type is the token, so pending tasks can be removed per type
    handler.postAtTime(task, task.type, SystemClock.uptimeMillis() + task.delay);
  }

  /**
   * For each requested type, every tracked task is passed to removeCallbacks with that type as the
   * token, so only posts made under that token are removed. The map is then emptied whatever types
   * were passed.
   */
  public void cancelTasks(ChannelType[] channelType) {
    Set<Entry<ScheduledTask, ScheduledTask>> entries = ScheduledTask.pendingTasks.entrySet();
    for (int i = 0; i < channelType.length; i++) {
      for (Entry<ScheduledTask, ScheduledTask> entry : entries) {
        ScheduledTask timeoutTimerTask = entry.getValue();
        handler.removeCallbacks(timeoutTimerTask, channelType[i]);
      }
    }
    ScheduledTask.pendingTasks.clear();
  }

  public void scheduleBeginJoin(final int delay) {
    handler.postDelayed(new BeginJoinTask(this), delay);
  }

  /**
   * When already joined it only logs. Otherwise it asks the SubChannelChangeListener observer to
   * join the given sub-channel later.
   */
  public void ensureSubChannel(boolean joined, long sssid) {
    if (joined) {
      Logger2.error(this, "it is already in channel [sid = %s ], No need to call changeSubChannel", sssid);
    } else {
      NotificationCenter.INSTANCE.getObserver(SubChannelChangeListener.class).laterJoinSubChannel(sssid);
    }
  }

  /**
   * Re-enters a channel after a successful login only when the shared resource stack is non-empty.
   * It joins the resource's tid with sub id 0, auto-join on and an empty password.
   */
  class LoginListener implements LoginCallback.Login {
    @Override
    public void onLogin(String s, LoginResult loginResult) {
      if (loginResult == LoginResult.LoginResultSucceeded) {
        ChannelResource resource = FEAppModel.INSTANCE.getChannelPresenter().getCurrentResource();
        Logger2.debug(this, " resource = %s", resource);
        // 登录后有资源，进去频道，否则不进频道
        if (resource != null) {
          joinChannel(resource.getTid(), 0L, true, "");
        }
      }
    }

    @Override
    public void onGuestLogin(LoginResult loginResult) {
    }

    @Override
    public void onLoginBroken(String s, LoginResult loginResult) {
    }
  }

  @Override
  public void onJoinChannel(JoinChannelResult result, long sid, long sssid) {
    boolean isSuccess = false;
    int errorRes = 0;
    if (result == JoinChannelResult.JoinChannelResultSuccess) {
      isSuccess = true;
    } else {
      isSuccess = false;
      errorRes = toJoinErrorRes(result);
    }
    Logger2.debug(this, " ---ChannelModel2--onJoinChannelResult = %s --", result);
    NotificationCenter.INSTANCE.getObserver(JoinChannelListener.class).onJoinChannelResult(isSuccess, sid, sssid, errorRes);
    FEAppModel.INSTANCE.getModel(ChannelPresenter.class).scheduleTask(maxRetries, ChannelType.TOPCHANNEL);
  }

  @Override
  public void onSubChannelChange(SubChannelChangedResult result, long sssid) {
    int prev = 9999;
    if (result == SubChannelChangedResult.SubChannelChangedResultSuccess) {
      prev = 1;
    } else if (result == SubChannelChangedResult.SubChannelChangedResultPasswordError) {
      prev = 2;
    } else if (result == SubChannelChangedResult.SubChannelChangedResultAccessDenied) {
      prev = 3;
    }
    NotificationCenter.INSTANCE.getObserver(SubChannelChangeListener.class).onSubChannelChange(prev, sssid, toSubChannelErrorRes(result));
  }

  @Override
  public void onQuitChannel(boolean isSuccess, long sid) {
    if (isSuccess) {
      ChannelPresenter.this.reset();
      FEAppModel.INSTANCE.stopSyncModel();
    } else {
      Logger2.warn(this, "---ChannelModel2--- quitChannel [ %s ] fail ---", sid);
    }
  }

  @Override
  public void onKickOff(ChannelKickOffReason reason, long rid, long tid, long sssid, long timeInterval, String msg) {
    int errorRes = R.string.err_session_ban;
    if (reason.getValue() == 3 || reason.getValue() == 4) {
      errorRes = R.string.err_session_ban;
    } else {
      errorRes = R.string.message_kick_by_other_client;
    }
    if (reason.getValue() == 2) {
      errorRes = R.string.message_kick_by_other_client;
    }
    if (reason.getValue() == 7) {
      errorRes = R.string.message_channel_kicked_by_self;
    }
    NotificationCenter.INSTANCE.getObserver(JoinChannelListener.class).onKickOff(rid, errorRes);
  }

  @Override
  public void onSubChannelOnLineCount(List<ChannelOnlineCount> counts) {
    long current = ChannelModel.sid();
    long subSid = ChannelModel.subSid();
    current = (current != subSid) ? subSid : current;
    if (counts != null) {
      for (ChannelOnlineCount count : counts) {
        if (count.sid == current) {
          NotificationCenter.INSTANCE.getObserver(SubChannelChangeListener.class).onSubChannelOnLineCount(subSid, count.count);
          break;
        }
      }
    }
  }

  @Override
  public void onChannelFullInfo(long top) {
    SubChannelInfo info = ChannelModel.currentChannelInfo();
    NotificationCenter.INSTANCE.getObserver(FullInfoListener.class).onChannelFullInfo(info);
    ChannelInfo channelInfo = ChannelModel.getChannelInfo();
    List<SubChannelInfo> subChannelInfos = ChannelModel.subChannelList();
    FEAppModel.INSTANCE.getThreadPool()
        .execute(new SubChannelUpdateTask(channelInfo.topSid, channelInfo.currentSubSid, subChannelInfos));
  }

  @Override
  public void onAudioStart(long sid) {
  }

  @Override
  public void onAudioStop(long arg0) {
  }

  @Override
  public void onAudioMicThresholdVolume(float arg0) {
  }

  @Override
  public void onChannelAdminList(long sid, List<Long> uids) {
  }

  @Override
  public void onChannelBasicInfo(long sid) {
  }

  @Override
  public void onSubChannelDetailChanged(long sid) {
  }

  @Override
  public void onSubChannelDetailUpdated(long sid, long subSid, long published, long totalUser) {
  }

  @Override
  public void onSubChannelUserList(long sid) {
  }

  @Override
  public void onSubChannelUserPage(long sid, long ssid, List<ChannelUserInformation> users) {
  }

  @Override
  public void onUserCapabilityChanged(long sid, long uid, SessionUserCapability cap) {
  }

  @Override
  public void onVideoStop(List<VideoStream> videoStreams) {
    NotificationCenter.INSTANCE.getObserver(VideoStreamListener.class).onVideoStop(videoStreams);
    int topDelay = 6000;
    final ScheduledTask.VideoStopAction videoStopCallback = new ScheduledTask.VideoStopAction();
    ScheduledTask task = new ScheduledTask(topDelay, videoStopCallback, ChannelType.SUBCHANNEL);
    ScheduledTask.pendingTasks.put(task, task);
    handler.postAtTime(task, task.type, SystemClock.uptimeMillis() + task.delay);
    clearMicSpeaker();
  }

  @Override
  public void onVideoInfo(VideoStream videoStream) {
    NotificationCenter.INSTANCE.getObserver(VideoStreamListener.class).onVideoInfo(videoStream);
  }

  @Override
  public void onVideoStart(VideoStream videoStream) {
    Logger2.debug(this, "------onVideoStart--------");
    NotificationCenter.INSTANCE.getObserver(VideoStreamListener.class).onVideoStart(videoStream);
  }

  @Override
  public void onBuddyList(Map<Integer, BuddyGroup> groups) {
  }

  @Override
  public void onUpdateContactPhone(long channelResId, long phone) {
  }

  @Override
  public void onBuddyRemark(Map<Long, String> map) {
  }

  @Override
  public void onBuddyRemarkUpdate(boolean setSuccess, long uid, String remark) {
  }

  @Override
  public void onBuddyStatus(Map<Long, UserStatus> userStatus) {
  }

  @Override
  public void onBuddyStatusChange(long uid, UserStatus status) {
  }

  @Override
  public void onUserInfo(List<UserInfo> userInfos) {
  }

  /**
   * 获取网络请求过来的麦上主播信息
   */
  @Override
  public void onGetMicSpeakerInfoByHttp(EventRecord info) {
    // Accepts the HTTP record only when its startTime is non-zero, the mic queue is non-empty, and
    // its endTime equals the first queued uid; otherwise the current record is kept.
    List<Long> micQueue = ChannelModel.micQueueUids();
    if (info != null && info.startTime != 0 && micQueue != null && !micQueue.isEmpty()) {
      long mUid = micQueue.get(0);
      if (info.endTime == mUid) {
        micSpeakerInfo = info;
      }
    }
  }

  @Override
  public void onUserInfoFromImidAck(long imid, UserInfo userinfo) {
  }

  /**
   * 获取源ID 后设置进去
   */
  @Override
  public void onUserImid(Map<Long, Long> uidImidMaps) {
    // Looks up the imid of the current speaker uid, held in endTime, and stores it in startTime.
    // If the map lacks that uid, a background fetch for the user is started instead. A null map
    // does nothing.
    if (uidImidMaps != null) {
      Long imid = uidImidMaps.get(micSpeakerInfo.endTime);
      if (imid != null) {
        micSpeakerInfo.startTime = imid;
      } else {
        // 没查到就要触发获取
        FEAppModel.INSTANCE.getThreadPool().execute(FEAppModel.INSTANCE.getUserInfoController().new FetchUserInfoTask(micSpeakerInfo.endTime));
      }
    }
  }

  @Override
  public void onVideoStreamChange(long sid) {
    Logger2.debug(this, "------onVideoStreamChange-------");
    List<VideoStream> stream = getVideoStreams();
    NotificationCenter.INSTANCE.getObserver(VideoStreamListener.class).onVideoStreamChange(sid, stream);
    if (stream.size() == 0) {
      NotificationCenter.INSTANCE.getObserver(MicSpeakerChangeListener.class).onMicSpeakerChange("");
      clearMicSpeaker();
    } else {
      long curId = stream.get(0).uid;
      ChannelUserInformation channelUserInformation = ChannelModel.channelUserInfo(stream.get(0).uid);
      if (channelUserInformation == null) {
        ArrayList<Long> people = new ArrayList<>(1);
        people.add(curId);
        ChannelModel.queryUserInfo(people);
      } else {
        if (channelUserInformation.userInfo != null) {
          String nick = channelUserInformation.userInfo.nick;
          NotificationCenter.INSTANCE.getObserver(MicSpeakerChangeListener.class).onMicSpeakerChange(nick);
          micSpeakerInfo.endTime = curId;
          micSpeakerInfo.summary = nick;
          List<Long> uids = new ArrayList<>(1);
          uids.add(curId);
          ImModel.queryUserInfo(uids);
        } else {
          FEAppModel.INSTANCE.getThreadPool().execute(FEAppModel.INSTANCE.getUserInfoController().new FetchUserInfoTask(curId));
        }
      }
    }
  }

  /**
   * Falls back to err_unknown_login_error for any result not listed. For example
   * JoinChannelResultLocked maps to the password dialog title string, and Nonexistent and
   * ProxyAInvalidReq both map to err_session_not_exist.
   */
  private int toJoinErrorRes(JoinChannelResult result) {
    int errorRes = R.string.err_session_not_exist;
    if (result == JoinChannelResult.JoinChannelResultFull) {
      errorRes = R.string.err_session_full;
    } else if (result == JoinChannelResult.JoinChannelResultServerBusy) {
      errorRes = R.string.err_session_congest;
    } else if (result == JoinChannelResult.JoinChannelResultFrozen) {
      errorRes = R.string.err_session_frozen;
    } else if (result == JoinChannelResult.JoinChannelResultLocked) {
      errorRes = R.string.sub_channel_password_dialog_title;
    } else if (result == JoinChannelResult.JoinChannelResultNonexistent
        || result == JoinChannelResult.JoinChannelResultProxyAInvalidReq) {
      errorRes = R.string.err_session_not_exist;
    } else if (result == JoinChannelResult.JoinChannelResultJoinedTooOften) {
      errorRes = R.string.err_session_tooOffen;
    } else if (result == JoinChannelResult.JoinChannelResultBannedId) {
      errorRes = R.string.err_session_ban;
    } else if (result == JoinChannelResult.JoinChannelResultBannedIp) {
      errorRes = R.string.err_session_banIp;
    } else if (result == JoinChannelResult.JoinChannelResultBannedPc) {
      errorRes = R.string.err_session_banPc;
    } else if (result == JoinChannelResult.JoinChannelResultTimeout) {
      errorRes = R.string.err_session_timeout;
    } else {
      errorRes = R.string.err_unknown_login_error;
    }
    return errorRes;
  }

  /**
   * Only access denied and sub-channel full have their own strings; any other result, password
   * error included, yields err_unknown_login_error.
   */
  private int toSubChannelErrorRes(SubChannelChangedResult result) {
    if (result == SubChannelChangedResult.SubChannelChangedResultAccessDenied) {
      return R.string.err_session_NoAuth;
    } else if (result == SubChannelChangedResult.SubChannelChangedResultSubFull) {
      return R.string.err_session_full;
    } else {
      return R.string.err_unknown_login_error;
    }

  }

  @Override
  public void onChannelUserInfo(List<ChannelUserInformation> userInfos) {
    if (userInfos != null && userInfos.size() > 0) {
      ChannelUserInformation channelUserInformation = userInfos.get(0);
      if (channelUserInformation != null) {
        UserBaseInfo info = channelUserInformation.userInfo;
        List<VideoStream> streams = getVideoStreams();
        if (info != null && !streams.isEmpty() && info.uid == streams.get(0).uid) {
          if (info != null) {
            NotificationCenter.INSTANCE.getObserver(MicSpeakerChangeListener.class).onMicSpeakerChange(info.nick);
            micSpeakerInfo.endTime = info.uid;
            micSpeakerInfo.summary = info.nick;
            List<Long> uids = new ArrayList<>(1);
            uids.add(info.uid);
            ImModel.queryUserInfo(uids);
          } else {
            FEAppModel.INSTANCE.getThreadPool().execute(FEAppModel.INSTANCE.getUserInfoController().new FetchUserInfoTask(userInfos.get(0).userInfo.uid));
          }
        }
      } else {
        NotificationCenter.INSTANCE.getObserver(MicSpeakerChangeListener.class).onMicSpeakerChange("");
        FEAppModel.INSTANCE.getThreadPool().execute(FEAppModel.INSTANCE.getUserInfoController().new FetchUserInfoTask(userInfos.get(0).userInfo.uid));
      }
    } else {
      Logger2.error(this, "---ChannelMode2 -- userInfo.nick = %s ", "empty");
      NotificationCenter.INSTANCE.getObserver(MicSpeakerChangeListener.class).onMicSpeakerChange("");
      micSpeakerInfo.endTime = 0;
      micSpeakerInfo.summary = null;
    }
  }

  @Override
  public void onLogout() {
    stopVideoAndReset(null);
  }

  @Override
  public void onKick(int sec, String msg) {
    Logger2.debug(this, "-- channelModel ---");
    stopVideoAndReset(null);
    NotificationCenter.INSTANCE.getObserver(JoinChannelListener.class).onKickedBySelf(sec, msg);
  }

  public List<TextItem> getTextItems() {
    return textHistory.getItems();
  }

  /**
   * An empty string sends nothing and returns null, so callers must handle a null result. The
   * trailing 0 is passed to the SDK unchanged.
   */
  public SendTextResultInfo sendText(final long imId, String textData) {
    SendTextResultInfo info = null;
    if (textData.length() > 0) {
      info = ChannelModel.sendText(imId, textData, 0);
    }
    return info;
  }
}
