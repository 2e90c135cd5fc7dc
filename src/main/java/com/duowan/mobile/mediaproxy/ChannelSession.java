/*
 * Wraps a native channel-session handle so an app can join a voice and video channel, send text,
 * control the mic and camera, and receive media events. Public methods pass the stored native
 * handle to a matching native call, and each wrapper that returns a boolean turns a return code of
 * 0 into true. Events come back through the handle* methods, which post a Runnable to the Handler
 * given at construction, so listener callbacks run on that Handler's thread. The usual order is:
 * construct, prepare, use text, voice, mic and video calls, then unprepare. Live video also owns a
 * CameraClient, created in videoLivePrepare and released in videoLiveClose or the next prepare.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.os.Handler;

import com.duowan.mobile.media.IPInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

/**
 * 频道会话控制管理
 */
public class ChannelSession {
    /**** audio and voice ****/
    // 音频链路连接建立成功
    public void handleAudioLinkConnected() {
        // Posting moves the callback onto the Handler's thread. audioListener is read when the
        // Runnable runs, not when it is posted, so an event is dropped if the listener is cleared
        // in between.
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (audioListener != null)
                    audioListener.onAudioLinkConnected();
            }
        });
    }

    /**
     * 音频链路连接失败
     */
    public void handleAudioLinkConnectFailed() {
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (audioListener != null)
                    audioListener.onAudioLinkConnectFailed();
            }
        });
    }

    // 有人开始说话
    public void handleAudioStreamStarted(final int speakerUid) {
        // speakerUid is captured as a final value, so the Runnable carries it to the Handler
        // thread unchanged.
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (audioListener != null)
                    audioListener.onUserSpeakStarted(speakerUid);
            }
        });
    }

    // 有人停止说话
    public void handleAudioStreamStopped(final int speakerUid) {
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (audioListener != null)
                    audioListener.onUserSpeakStopped(speakerUid);
            }
        });
    }

    /**** text ****/
    // 频道文本消息
    public void handleSessionText(final int subSid, final int uid, final byte[] nickname, final int nameLen,
                           final byte[] text, final int textLen, final int color) {
        // Decodes the nickname and text on the Handler thread and sends both to the text listener.
        // Nothing is decoded when no text listener is set.
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (textListener != null) {
                    String nick = null;
                    // A null buffer or a length of zero or less gives a null nickname, not an
                    // empty one. nameLen must not exceed nickname.length, or the String
                    // constructor throws on the Handler thread. Example: nameLen 3 decodes the
                    // first three bytes with the platform default charset.
                    if (nickname == null || nameLen <= 0) {
                        nick = null;
                    } else {
                        nick = new String(nickname, 0, nameLen);
                    }

                    String txt = null;
                    // The same rule as the nickname applies: a textLen of 0 makes txt null, and a
                    // textLen larger than text.length throws when the Runnable runs.
                    if (text == null || textLen <= 0) {
                        txt = null;
                    } else {
                        txt = new String(text, 0, textLen);
                    }

                    textListener.onChannelText(subSid, uid, nick, txt, color);
                }
            }
        });
    }

    /**** video ****/
    // 视频拉流链路建立成功
    public void handleVideoLinkConnected(final int appId) {
        // One link event goes to both listeners, the video listener first and then the live
        // listener. Either one may be unset without affecting the other.
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (videoListener != null)
                    videoListener.onVideoLinkConnected(appId);
                if (liveListener != null)
                    liveListener.onLiveLinkConnected(appId);
            }
        });
    }

    /**
     * 视频链路断开
     */
    public void handleVideoLinkDisconnected(final int appId) {
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (videoListener != null)
                    videoListener.onVideoLinkDisconnected(appId);
                if (liveListener != null)
                    liveListener.onLiveLinkDisconnected(appId);
            }
        });
    }

    // 视频流到达
    public void handleVideoStreamArrived(final long userGroupId, final long[] streams, final int streamCnt) {
        // This is logged on the calling thread before posting, so the log line appears even when
        // no video listener is set.
        Logger2.info("ChannelSession", "channelSession onVideoStreamArrived,userGroupId:%d,steamCnt:%d", userGroupId, streamCnt);
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (videoListener != null) {
                    // Copies the first streamCnt entries into a boxed list. A streamCnt of zero
                    // gives an empty list. A negative count makes the ArrayList constructor throw,
                    // and a count above streams.length throws inside the loop. Example: streams
                    // {7, 9, 11} with streamCnt 2 gives [7, 9].
                    List<Long> _streams = new ArrayList<Long>(streamCnt);
                    for (int i = 0; i < streamCnt; i++) {
                        _streams.add(streams[i]);
                    }
                    videoListener.onVideoStreamArrived(userGroupId, _streams);
                }
            }
        });
    }

    // 开始拉流播放
    public void handleVideoStreamStarted(final long userGroupId, final long streamId) {
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (videoListener != null)
                    videoListener.onVideoStreamStarted(userGroupId, streamId);
            }
        });
    }

    // 拉流停止
    public void handleVideoStreamStopped(final long userGroupId, final long streamId) {
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (videoListener != null)
                    videoListener.onVideoStreamStopped(userGroupId, streamId);
            }
        });
    }

    // 流关闭，同样以停止通知上层
    public void handleVideoStreamClosed(final long userGroupId, final long streamId) {
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (videoListener != null)
                    videoListener.onVideoStreamStopped(userGroupId, streamId);
            }
        });
    }

    // 媒体层发往信令层的消息
    public void handleMedia2Signal(final int module, final int msgId, final byte[] proto) {
        callerThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike the other callbacks, a missing listener here is logged at debug level, so
                // a dropped media-to-signal message leaves a trace.
                if (videoListener != null) {
                    videoListener.onMedia2Signal(module, msgId, proto);
                } else {
                    Logger2.debug("ChannelSession", "listener is null, failed to onMedia2Signal");
                }
            }
        });
    }

    /**
     * Holds the parameters of one stream notification: app id, stream id, frame rate, width and
     * height. Every field starts at 0. As a non-static inner class, it can only be created through
     * a ChannelSession instance.
     */
    public class VideoSPSInfo {
        public int appId = 0;
        public long streamId = 0;
        public int fps = 0;
        public int width = 0;
        public int height = 0;
    }

    /**
     * Runs on the Handler thread and only when a video listener is set, copying each notified
     * value into a fresh VideoSPSInfo.
     */
    public void handleVideoSPSInfoNotify(final int appId, final long streamId, final int fps,
                                  final int width, final int height) {
        callerThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    VideoSPSInfo info = new VideoSPSInfo();
                    info.appId = appId;
                    info.streamId = streamId;
                    info.fps = fps;
                    info.width = width;
                    info.height = height;
                }
            }
        });
    }

    // 渲染状态通知
    public void handleVideoRenderStatusNotify(final int type) {
        Logger2.debug("ChannelSession", "handleVideoRenderStatusNotify type: %d", type);
        callerThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.onVideoRenderStatusNotify(type);
                }
            }
        });
    }

    // 下行丢包率
    public void handleVideoDownlinkPLR(final int appId, final int uid, final float plr) {
        // Logged on the calling thread with plr formatted as a float, before the value is handed
        // to the Handler.
        Logger2.debug("ChannelSession", "handleVideoDownlinkPLR appid:%d uid:%d,plr:%f", appId, uid, plr);
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (videoListener != null)
                    videoListener.onVideoDownlinkPLR(appId, uid, plr);
            }
        });
    }

    // 直播状态通知
    public void handleVideoLiveNotify(final int appId, final int subSid, final int hasVideo) {
        Logger2.info("ChannelSession", "handleVideoLiveNotify appid:%d subSid:%d,hasVideo:%d", appId, subSid, hasVideo);
        callerThreadHandler.post(new Runnable(){
            public void run() {
                if (videoListener != null)
                    videoListener.onVideoLiveNotify(appId, subSid, hasVideo);
            }
        });
    }


    /**
     * Extends the camera status listener, so the same object can be passed to
     * CameraClient.setStatusListener, as videoLivePrepare and setVideoLiveListener do.
     */
    public interface VideoLiveListener extends CameraClient.CameraStatusListener {
        public abstract void onLiveLinkConnected(int appId);
        public abstract void onLiveLinkDisconnected(int appId);
    }

    public interface ChannelAudioListener {
        public abstract void onAudioLinkConnected();
        public abstract void onAudioLinkConnectFailed();
        public abstract void onUserSpeakStarted(int speakerUid);
        public abstract void onUserSpeakStopped(int speakerUid);
    }

    public interface ChannelTextListener {
        public abstract void onChannelText(int subSid, int uid, String nickname, String text, int color);
    }

    /**
     * Every method is called on the Handler thread given to the constructor. onVideoStreamStopped
     * is also used for streams reported as closed.
     */
    public interface ChannelVideoListener {
        public abstract void onVideoStreamArrived(long userGroupId, List<Long> streams);
        public abstract void onVideoStreamStarted(long userGroupId, long streamId);
        public abstract void onVideoStreamStopped(long userGroupId, long streamId);
        public abstract void onVideoLinkConnected(int appId);
        public abstract void onVideoLinkDisconnected(int appId);
        public abstract void onVideoDownlinkPLR(int appId, int uid, float plr);
        public abstract void onVideoRenderStatusNotify(int type);
        public abstract void onVideoLiveNotify(int appId, int uid, int hasVideo);
        public abstract void onMedia2Signal(int module, int msgId, byte[] proto);
    }

    // 视频播放的流质量
    public static final int kVideoLiveQualityLow = 0;
    public static final int kVideoLiveQualityMedium = 1;
    public static final int kVideoLiveQualityHigh = 2;

    // 服务器列表更新方式
    public static final int kServerListRenew = 0;  // 续期
    public static final int kServerListAdd = 1; // 添加
    public static final int kServerListRemove = 2; // 删除

    // 摄像头类型
    public static final int kCameraTypeFront = 0;
    public static final int kCameraTypeRear = 1;

    // 发送频道文字方式
    public static final int kSendTextVersion1 = 0;
    public static final int kSendTextVersion2 = 1;
    public static final int kSendTextVersion3 = 2;

    // 摄像头Torch模式
    public static final int kCameraTorchModeTorchOff = 0x00;
    public static final int kCameraTorchModeTorchOn = 0x01;

    /**
     * Native session handle returned by Create and passed as the first argument to every native
     * call. A value of 0 means creation failed; later calls still pass it unchanged.
     */
    private long context = 0;
    /**
     * Set only by a prepare whose native call returned 0, and cleared by both disconnect methods.
     */
    private boolean isPrepared = false;
    /**
     * Target of every handle* post, so it decides which thread runs listener callbacks. The
     * CameraClient is created on it as well.
     */
    private Handler callerThreadHandler = null;

    /**
     * Package-private listener slots read inside posted Runnables. Each can be null, and every
     * dispatch checks for that before calling.
     */
    VideoLiveListener liveListener = null;
    ChannelAudioListener audioListener = null;
    ChannelTextListener textListener = null;
    ChannelVideoListener videoListener = null;

    /**
     * Creates the native session straight away. On failure it only logs, so the object still
     * exists with a 0 handle and later native calls receive that 0.
     */
    public ChannelSession(Handler callerThreadHandler) {
        this.callerThreadHandler = callerThreadHandler;
        this.context = Create();
        if (this.context == 0) {
            Logger2.error(this, "Channel session create failed");
        }
    }

    /**
     * Releases the native session when the object is collected and then zeroes the handle. No
     * other method shown calls Release, so the native session lasts until finalization.
     */
    @Override
    public void finalize() throws Throwable {
        Release(context);
        context = 0;
        super.finalize();
    }

    /** 2.1 (重新)打开频道 */
    /**
     * @param uid
     * @param topSid 顶级频道ID
     * @param subSid 所在子频道ID
     * @param cookie 服务器对接入的校验cookie
     * @param svcflag 服务标识
     */
    public boolean prepare(int uid, int topSid, int subSid, byte []cookie, int svcflag, ArrayList<Integer> appIdList) {
        // A second prepare returns true without calling native code, even with different ids,
        // cookie or app ids. Disconnect first to re-prepare with new values.
        if (isPrepared) {
            Logger2.info(this, "Channel session has prepare uid =%d,topSid=%d,subsid=%d", uid, topSid, subSid);
            return true;
        }

        if (cookie == null) {
            Logger2.error(this, "Channel session prepare failed, cookie is invalid.");
            return false;
        }
        // Unboxes the app ids into an int array for the native call. A null list or a null element
        // throws NullPointerException. An empty list sends an empty array.
        int[] appids = new int[appIdList.size()];
        for (int i = 0; i < appIdList.size(); i++) {
            appids[i] = appIdList.get(i);
        }
        int ret = Prepare(context, uid, topSid, subSid, cookie, svcflag, appids);
        Logger2.info(this, "session prepare uid =%d,topSid=%d,subsid=%d", uid, topSid, subSid);
        // Only a native return of 0 marks the session prepared. Any other code leaves it
        // unprepared, so a later prepare will try again.
        this.isPrepared = (ret == 0);
        return this.isPrepared;
    }

    public boolean isPrepared() {
        return this.isPrepared;
    }

    /** 2.2 断开会话 */
    public boolean Unprepare() {
        // Works the same as disconnectSession. It clears the prepared flag even when the native
        // call fails, so the next prepare always reaches native code.
        int ret = UnPrepare(context);
        this.isPrepared = false;
        return (ret == 0);
    }

    /** 2.2 断开会话 */
    public boolean disconnectSession() {
        int ret = UnPrepare(context);
        this.isPrepared = false;
        return (ret == 0);
    }

    /** 2.3 暂停频道 */
    public boolean pauseChannel() {
        // Pausing and resuming leave isPrepared unchanged, so a paused session still counts as
        // prepared.
        int ret = Pause(context);
        return (ret == 0);
    }

    /** 2.4 恢复频道 */
    public boolean resumeChannel() {
        int ret = Resume(context);
        return (ret == 0);
    }

    /** 3.1 切换频道 */
    /**
     * 可用于频道系统的子频道切换
     */
    public boolean switchSubChannel(int subSid, int parentSid) {
        // The change is logged after the native call, whatever the result.
        int ret = ChangeSubChannel(context, subSid, parentSid);
        Logger2.info(this, "session switchSubChannel subSid=%d,parentSid=%d", subSid, parentSid);
        return (ret == 0);
    }

    /** 3.2 更新父亲频道的subsid */
    public boolean updateParentSid(int subSid, int parentSid) {
        int ret = SetParentSid(context, subSid, parentSid);
        return (ret == 0);
    }

    /** 4.1 发送频道文字 */
    /**
     * nickName ：不能传null，如果获取不到nickName，可以先传个空字符串
     */
    public boolean sendChannelText(String nickName, String content, int colorValue) {
        // Both strings are encoded with the platform default charset and sent as whole arrays,
        // with no separate length. content must be non-null as well.
        int ret = SendText(context, nickName.getBytes(), content.getBytes(), colorValue);
        return (ret == 0);
    }

    /** 4.2 打开/关闭频道文字 */
    public boolean switchChannelText(boolean isOpen) {
        int ret = SwitchText(context, isOpen);
        return (ret == 0);
    }

    /** 4.3 打开/关闭频道语音 */
    public boolean switchChannelVoice(boolean isOpen) {
        int ret = SwitchVoice(context, isOpen);
        return (ret == 0);
    }

    /** 4.4 判断频道文字是否打开 */
    public boolean isChannelTextEnabled() {
        boolean ret = IsTextEnabled(context);
        return ret;
    }

    /** 4.5 判断频道语音是否打开 */
    public boolean isChannelVoiceEnabled() {
        boolean ret = IsVoiceEnabled(context);
        return ret;
    }

    /** 5.1 打开麦克风 */
    public boolean openMicphone() {
        int ret = OpenMic(context);
        return (ret == 0);
    }

    /** 5.2 关闭麦克风 */
    public boolean closeMicphone() {
        int ret = CloseMic(context);
        return (ret == 0);
    }

    /** 5.3 判断麦克风状态 */
    public boolean isMicphoneOpened() {
        boolean ret = IsMicOpened(context);
        return ret;
    }

    /** 信令总入口 */
    public void signal2Media(int module, byte[] proto){
        // Goes to the native overload with the same name, chosen by its long first parameter. The
        // native return value is discarded.
        signal2Media(context, module, proto);
    }

    /*
     * 6.视频展示管理 视频展示参数设置
     */
    public boolean addVideoView(YVideoView view) {
        // view must be non-null. The native side receives the view's own native context, not the
        // Java object.
        int ret = AddView(context, view.getViewContext());
        return (ret == 0);
    }

    public boolean removeVideoView(YVideoView view) {
        // Starting at -1 means a null view returns false without a native call.
        int ret = -1;
        if (view != null) {
            ret = RemoveView(context, view.getViewContext());
        }
        return (ret == 0);
    }

    public boolean addRenderFrameBuffer(RenderFrameBuffer frame) {
        // frame must be non-null. Unlike removeRenderFrameBuffer, there is no null guard here.
        int ret = AddRenderFrameBuffer(context, frame.getContext());
        return (ret == 0);
    }

    public boolean removeRenderFrameBuffer(RenderFrameBuffer frame) {
        int ret = -1;
        if (frame != null) {
            ret = RemoveRenderFrameBuffer(context, frame.getContext());
        }
        return (ret == 0);
    }

    /** 6.2 根据userGroupID和streamID打开某一路流 */
    public boolean openVideoStream(long userGroupId, long streamId) {
        int ret = OpenStream(context, userGroupId, streamId);
        return (ret == 0);
    }

    /** 6.3 根据userGroupID和streamID停止某一路流 */
    public boolean closeVideoStream(long userGroupId, long streamId) {
        int ret = CloseStream(context, userGroupId, streamId);
        return (ret == 0);
    }

    /**
     * 暂停频道
     */
    private boolean Pause() {
        int ret = Pause(context);
        return (ret == 0);
    }

    /**
     * 恢复频道
     */
    private boolean Resume() {
        int ret = Resume(context);
        return (ret == 0);
    }

    /** 判断某一路流是否打开 */
    public boolean isVideoStreamOpened(long userGroupId, long streamId) {
        boolean ret = IsStreamOpened(context, userGroupId, streamId);
        return ret;
    }

    /** 暂停视频播放 */
    public boolean pauseVideo() {
        int ret = PauseVideoPlay(context);
        return (ret == 0);
    }

    /** 恢复视频播放 */
    public boolean resumeVideo() {
        int ret = ResumeVideoPlay(context);
        return (ret == 0);
    }

    /** 7.1开始录制某一路视频 */
    public boolean startVideoRecord(long userGroupId, long streamId, String filePath) {
        // filePath must be non-null and is encoded with the platform default charset.
        int ret = StartVideoRecord(context, userGroupId, streamId, filePath.getBytes());
        return (ret == 0);
    }

    /** 7.2 停止录制某一路视频 */
    public boolean stopVideoRecord(long userGroupId, long streamId) {
        int ret = StopVideoRecord(context, userGroupId, streamId);
        return (ret == 0);
    }

    /**
     * 水印设置
     *
     * @param pngData 水印图像数据
     * @param x 水印横坐标
     * @param y 水印纵坐标
     */
    public boolean setVideoWaterMark(byte[] pngData, int x, int y) {
        // pngData must be non-null. The length passed is the full array length, so the whole array
        // counts as image data.
        int ret = SetWaterMark(context, pngData, pngData.length, x, y);
        return (ret == 0);
    }

    /**
     * 准备视频直播，创建摄像头并打开直播
     * @param applicationcontext  用于创建摄像头的Context
     * @param quality  直播质量
     *
     * @return true表示成功
     */
    public boolean videoLivePrepare(Context applicationcontext, int quality) {
        // 清理上次camera数据
        if (this.camera != null) {
            // Releasing any earlier camera first keeps at most one CameraClient per session when
            // prepare is called twice without a close.
            this.camera.release();
            this.camera = null;
        }

        // 创建camera对象
        this.camera = new CameraClient(applicationcontext, callerThreadHandler);
        // A live listener that is already set is attached now. One set later is attached by
        // setVideoLiveListener, because it also updates the current camera.
        if (liveListener != null) {
            this.camera.setStatusListener(liveListener);
        }

        // The native open runs after the camera exists. The camera is kept whatever code comes
        // back, and only videoLiveClose or the next prepare releases it.
        int ret = VideoLiveOpen(context, quality);
        return (ret == 0);
    }

    /**
     * 直播结束
     */
    public boolean videoLiveClose() {
        // The native close runs first. The camera teardown then happens whatever the result:
        // detach the listener, release, drop the reference.
        int ret = VideoLiveClose(context);
        if (this.camera != null) {
            this.camera.setStatusListener(null);
            this.camera.release();
            this.camera = null;
        }
        return (ret == 0);
    }

    /**
     * 开启视频直播
     *
     */
    public boolean videoLiveStart(int quality, String mobileInfo, int nettype) {
        int ret = VideoLiveStart(context, quality, mobileInfo.getBytes(), mobileInfo.length(), nettype);
        return (ret == 0);
    }

    /** 停止视频直播 */
    public boolean videoLiveStop() {
        int ret = VideoLiveStop(context);
        return (ret == 0);
    }

    /** 11.1 切换摄像头 */
    public boolean switchCamera(int cameraType) {
        // Only kCameraTypeFront maps to true. Example: kCameraTypeRear (1) gives false, and so
        // does any unknown value such as 5.
        boolean type = (cameraType == kCameraTypeFront);
        int ret = SwitchCamera(context, type);
        return (ret == 0);
    }

    /**
     * 11.2 设置触摸模式
     *
     * @param touchEnable kCameraTorchModeTorchOn 表示开启
     */
    public boolean setCameraTouchMode(int touchEnable) {
        // Only kCameraTorchModeTorchOn (0x01) enables the mode. 0x00 and every other value disable
        // it.
        int ret = SetCameraTouchMode(context, (touchEnable == kCameraTorchModeTorchOn));
        return (ret == 0);
    }

    /*********************** GETTER SETTER ***********************/
    public void setVideoLiveListener(VideoLiveListener listener) {
        // The listener is also pushed to a camera that already exists, so changing it during a
        // live session takes effect at once.
        this.liveListener = listener;
        if (this.camera != null) {
            this.camera.setStatusListener(listener);
        }
    }

    public void setChannelAudioListener(ChannelAudioListener listener) {
        this.audioListener = listener;
    }

    public void setChannelTextListener(ChannelTextListener listener) {
        this.textListener = listener;
    }

    public void setChannelVideoListener(ChannelVideoListener listener) {
        this.videoListener = listener;
    }


    /**
     * Non-null only between videoLivePrepare and videoLiveClose.
     */
    private CameraClient camera = null;

    // 音视频服务器列表管理
    private List<IPInfo> audioServerList = new ArrayList<IPInfo>();
    private List<IPInfo> videoServerList = new ArrayList<IPInfo>();

    /**
     * Native bindings. The wrappers treat an int result of 0 as success, and the boolean queries
     * are returned as they are.
     */
    private native long Create();

    private native int Prepare(long context, int uid, int topsid, int subsid, byte[] cookie, int svcflag, int[] appids);

    private native boolean IsMicOpened(long context);

    private native int CloseMic(long context);

    private native int OpenMic(long context);

    private native int Release(long context);

    private native int UnPrepare(long context);

    private native int Resume(long context);

    private native int Pause(long context);

    private native int AddView(long context, long viewContext);

    private native int RemoveView(long context, long viewContext);

    private native int AddRenderFrameBuffer(long context, long frameBufferContext);

    private native int RemoveRenderFrameBuffer(long context, long frameBufferContext);

    private native int SendText(long context, byte[] nickName, byte[] content, int color);

    private native int ChangeSubChannel(long context, int subSid, int parentSid);

    private native int SwitchText(long context, boolean enable);

    private native int SwitchVoice(long context, boolean enable);

    private native int SetParentSid(long context, int subSid, int parentSid);

    private native boolean IsTextEnabled(long context);

    private native boolean IsVoiceEnabled(long context);

    private native int OpenStream(long context, long uid, long sid);

    private native int CloseStream(long context, long uid, long sid);

    private native boolean IsStreamOpened(long context, long uid, long sid);

    private native int ResumeVideoPlay(long context);

    private native int PauseVideoPlay(long context);

    private native int StartVideoRecord(long context, long uid, long sid, byte[] filePath);

    private native int StopVideoRecord(long context, long uid, long sid);

    private native int SetWaterMark(long context, byte[] pngData, int pngDataLen, int x, int y);

    private native int VideoLiveOpen(long context, int audioSendVersion);

    private native int VideoLiveStart(long context, int appId, byte[] mobileInfo, int mobileInfoLen, int netType);

    private native int VideoLiveStop(long context);

    private native int VideoLiveClose(long context);

    private native int SwitchCamera(long context, boolean isFront);

    private native int SetCameraTouchMode(long context, boolean enable);

    private native int signal2Media(long context, int module, byte[] proto);
}
