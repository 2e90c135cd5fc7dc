/*
 * Connects the app's notification callbacks to a single media engine and sends the engine's events
 * back out to app observers. Calls from the app such as prepare, join, mic, video and live go
 * through MediaManager's engine, mostly with long ids cast to int. Raw events come into
 * onMediaEvent as an integer type plus bytes. Each is unmarshalled and then either posted to the
 * main-looper handler for a NotificationCenter observer, or pushed back into the engine through
 * updateState under a numeric key. Static state holds the context, two video-view slots and the
 * paths of the file now playing and the file now recording. setChannelSessionContext must run
 * before onInitMediaInterface, which throws if no context has been set.
 */
package com.yy.sdk;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.Constant;
import com.duowan.mobile.YYApp;
import com.duowan.mobile.media.FileRecorder;
import com.duowan.mobile.mediaproxy.CameraStatusListener;
import com.duowan.mobile.mediaproxy.ChannelSession;
import com.duowan.mobile.mediaproxy.PlayNotify;
import com.duowan.mobile.mediaproxy.VideoPreview;
import com.duowan.mobile.mediaproxy.YSpVideoView;
import com.medialib.video.Hw264Config;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.callback.AppCallback;
import com.yy.sdk.callback.ChannelCallback;
import com.yy.sdk.callback.LoginCallback;

import java.util.List;

import unnamed.Logger2;
import unnamed.MediaProxyListener;
import unnamed.MediaEventListener;
import unnamed.MediaEventMessages;
import unnamed.MediaEngine;
import unnamed.MediaStateParams;
import unnamed.MediaManager;
import unnamed.MediaInitParams;
import unnamed.MediaSignals;

public class ChannelSessionProxy implements MediaProxyListener, MediaEventListener, FileRecorder.IRecordLocalFileListener,
        AppCallback.MediaInterfaceProxy, ChannelCallback.AudioPushing, ChannelCallback.ChannelSessionProxy,
        LoginCallback.WanIpInfo {
    /**
     * Values for videoLiveType in onPrepareVideoLiveProxy. Only VIDEO_QUALITY_CUSTOM (4) takes a
     * different path, with an explicit preview size, bitrate, frame rate and key-frame interval.
     * Every other value is passed to videoLivePrepare as it is.
     */
    public static final int VIDEO_QUALITY_LOW = 0;
    public static final int VIDEO_QUALITY_MEDIUM = 1;
    public static final int VIDEO_QUALITY_HIGHT = 2;
    public static final int VIDEO_QUALITY_HIGHTEST = 3;
    public static final int VIDEO_QUALITY_CUSTOM = 4;
    public static final int VIDEO_QUALITY_MUSIC = 5;

    /**
     * Created by the first getInstance call, without locking. setChannelSessionContext and
     * onInitMediaInterface read this field directly, so it is only non-null after getInstance has
     * run.
     */
    private static ChannelSessionProxy mSessionProxy = null;
    /**
     * Last context given to setChannelSessionContext. onInitMediaInterface throws a
     * RuntimeException while it is still null.
     */
    private static Context mContext = null;
    /**
     * Handler on the main looper. Observer notifications built from media events are posted here,
     * so those observers run on the main thread.
     */
    private static final Handler gMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, added to the engine's message handlers each time
     * setChannelSessionContext receives a different context.
     */
    private static final MediaMsgHandler gMediaMsgHandler = new MediaMsgHandler();

    /**
     * Parameters used only by the checkCanUseAudioRecord probe: 44100 Hz, mono, 16-bit PCM.
     */
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * The buffer size passed to AudioRecord is 1024 * 24 = 24576 bytes. At 2 bytes per mono sample
     * that is 12288 samples, about 0.28 s at 44100 Hz.
     */
    private static final int SAMPLES_PER_FRAME = 1024;
    private static final int FRAMES_PER_BUFFER = 24;

    /**
     * Two slots filled in order by addChannelSessionVideoView. The first distinct view becomes
     * main and gets the play listener, and the second becomes deputy. Any later views go only to
     * the engine.
     */
    private static YSpVideoView mainVideoView = null;
    private static YSpVideoView deputyVideoView = null;

    /**
     * One shared listener, attached only to whichever view holds the main slot.
     */
    private static VideoPlayListener mainVideoListener = new VideoPlayListener();

    /**
     * Path of the file that startPlayAudioProxy is playing, or null when idle. stopPlayAudioProxy
     * and onPlayFinished reset it to null.
     */
    public static String playFromFile = null;
    /**
     * Path of the file being recorded. It is cleared by onRecordEvent for every event except 1 and
     * by onError, not by stopRecorderAudioProxy.
     */
    public static String recorderToFile = null;

    /**
     * Play callbacks for the main view. Only OnNoFrameCnt does anything, and the rest are empty.
     */
    static class VideoPlayListener implements PlayNotify.PlayListner {
        @Override
        public void OnPlayStart() {
        }

        public void OnPlayPause(long when) {
        }

        @Override
        public void OnNoFrameCnt(int cnt) {
            // Once the reported count reaches 30, common config 302 is set to 1. A count of 29
            // does nothing, and 30 and every higher count set it again. onPrepareProxy resets the
            // same key to 0 for each new channel.
            if (cnt >= 30) {
                MediaEngine engine = (MediaEngine) MediaManager.getInstance().getEngine();
                engine.setCommonConfig(302, 1);
            }
        }

        public void OnPlayResume(long when) {
        }

        public void OnPlayEnd() {
        }
    }

    /**
     * Not synchronized. Two threads calling this for the first time at once could each see null.
     */
    public static ChannelSessionProxy getInstance() {
        if (mSessionProxy == null) {
            mSessionProxy = new ChannelSessionProxy();
        }
        return mSessionProxy;
    }

    public Handler getMainHandler() {
        return gMainHandler;
    }

    /**
     * Compared by identity, so calling again with the same context does nothing. Each different
     * context repeats the registration below and adds gMediaMsgHandler again.
     */
    public void setChannelSessionContext(Context context) {
        if (mContext != context) {
            mContext = context;

            // The four callback interfaces this class implements are registered before the
            // singleton is added as their observer.
            NotificationCenter.INSTANCE.addCallbacks(AppCallback.MediaInterfaceProxy.class);
            NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.ChannelSessionProxy.class);
            NotificationCenter.INSTANCE.addCallbacks(LoginCallback.WanIpInfo.class);
            NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.AudioPushing.class);
            NotificationCenter.INSTANCE.addObserver(mSessionProxy);

            // The context is also stored as YYApp.appContext, alongside the static mContext above.
            YYApp.appContext = context;
            ((MediaEngine) MediaManager.getInstance().getEngine()).addMsgHandler(gMediaMsgHandler);
        }
    }

    /**
     * Called from onInitMediaInterface right after MediaManager.init.
     */
    public void configHw264Once() {
        Hw264Config.e();
    }

    /**
     * Config 302 gets 0 when Hw264Config.a() returns true and 1 otherwise. This is the reverse of
     * how onPrepareProxy maps the same result onto config 304.
     */
    public void checkVideoDecodeConfig() {
        final boolean enabled = Hw264Config.a();
        ((MediaEngine) MediaManager.getInstance().getEngine()).setCommonConfig(302, enabled ? 0 : 1);
    }

    /**
     * A null view is ignored. Example: adding A, B, C gives main=A, deputy=B, and C is only handed
     * to the engine. Adding A a second time leaves both slots as they are but still calls
     * addSpVideoView again.
     */
    public void addChannelSessionVideoView(YSpVideoView videoView) {
        if (videoView == null)
            return;

        if (mainVideoView == null && deputyVideoView != videoView) {
            mainVideoView = videoView;
            mainVideoView.setPlayListner(mainVideoListener);
        } else if (deputyVideoView == null && mainVideoView != videoView) {
            deputyVideoView = videoView;
        }

        MediaManager.getInstance().getEngine().addSpVideoView(videoView);
    }

    /**
     * Views held in neither slot, such as C above, return early, and the engine's
     * removeSpVideoView is not called for them.
     */
    public void removeChannelSessionVideoView(YSpVideoView videoView) {
        if (videoView == null)
            return;

        if (mainVideoView == videoView) {
            // The play listener is detached before the slot is cleared, so the view no longer
            // reports no-frame counts here.
            mainVideoView.setPlayListner(null);
            mainVideoView = null;
        } else if (deputyVideoView == videoView) {
            deputyVideoView = null;
        } else {
            return;
        }

        MediaManager.getInstance().getEngine().removeSpVideoView(videoView);
    }

    /**
     * Returns false when the engine has no channel session, instead of calling into it.
     */
    public static boolean isMediaVoiceEnabledProxy() {
        ChannelSession channelSession = ((MediaEngine) MediaManager.getInstance().getEngine()).getChannelSession();
        return channelSession != null ? channelSession.isChannelVoiceEnabled() : false;
    }

    public static boolean isMicOpenedProxy() {
        ChannelSession channelSession = ((MediaEngine) MediaManager.getInstance().getEngine()).getChannelSession();
        return channelSession != null ? channelSession.isMicphoneOpened() : false;
    }

    /**
     * The channel session is only checked for null. The result itself comes from the engine's
     * loudspeaker status.
     */
    public static boolean isHandsfreeProxy() {
        ChannelSession channelSession = ((MediaEngine) MediaManager.getInstance().getEngine()).getChannelSession();
        return channelSession != null ? ((MediaEngine) MediaManager.getInstance().getEngine()).getLoudspeakerStatus() : false;
    }

    /**
     * Always returns -1, whatever the arguments are.
     */
    public int adjustSystemVolProxy(boolean bUp, boolean bMedia) {
        return -1;
    }

    /**
     * Opens the microphone with the constants above, starts recording, checks the state, then
     * stops and releases. Any exception from construction, start or stop makes it return false.
     */
    public boolean checkCanUseAudioRecord() {
        boolean canUse = false;
        try {
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT,
                    SAMPLES_PER_FRAME * FRAMES_PER_BUFFER);
            record.startRecording();
            // Read before stop(), so it shows whether recording really started.
            canUse = record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            record.stop();
            record.release();
        } catch (Exception e) {
            // recording is not available on this device
        }
        return canUse;
    }

    /**
     * Playback already running is stopped first, so listeners get onAudioPlayerStopped for the old
     * path before the new file starts.
     */
    public static void startPlayAudioProxy(String file) {
        if (playFromFile != null) {
            stopPlayAudioProxy();
        }
        ((MediaEngine) MediaManager.getInstance().getEngine()).startPlayAudio(file);
        // Set only after startPlayAudio returns. If that call throws, the field stays null from
        // the stop above.
        playFromFile = file;
    }

    /**
     * Does nothing when nothing is playing. Otherwise it stops the engine, reports the path, and
     * clears the field so the stop is reported only once.
     */
    public static void stopPlayAudioProxy() {
        if (playFromFile != null) {
            ((MediaEngine) MediaManager.getInstance().getEngine()).stopPlayAudio();
            AudioProxy.onAudioPlayerStopped(playFromFile);
            playFromFile = null;
        }
    }

    /**
     * Any earlier recording is not checked here, and recorderToFile is simply replaced with the
     * new path.
     */
    public static void startRecorderAudioProxy(String file) {
        ((MediaEngine) MediaManager.getInstance().getEngine()).startRecorderAudio(file);
        recorderToFile = file;
    }

    /**
     * Gives the engine the current path but keeps recorderToFile. It is cleared later, when
     * onRecordEvent or onError reports the end.
     */
    public static void stopRecorderAudioProxy() {
        if (recorderToFile != null) {
            ((MediaEngine) MediaManager.getInstance().getEngine()).stopRecorderAudio(recorderToFile);
        }
    }

    /**
     * Shared event objects, unmarshalled again for each matching event. The runnables below read
     * their fields when they run on the main thread.
     */
    MediaEventMessages.AudioStreamStartedEvent audioStreamStartedEvt = new MediaEventMessages.AudioStreamStartedEvent();
    MediaEventMessages.AudioStreamStoppedEvent audioStreamStoppedEvt = new MediaEventMessages.AudioStreamStoppedEvent();
    MediaEventMessages.AudioVolumeEvent audioVolumeEvt = new MediaEventMessages.AudioVolumeEvent();

    /**
     * Reports the finished path, then clears it, so a later stopPlayAudioProxy does nothing.
     */
    @Override
    public void onPlayFinished() {
        AudioProxy.onAudioPlayerFinished(playFromFile);
        playFromFile = null;
    }

    @Override
    public void onVolumeUpdate(int volume) {
        // The engine's volume is sent as recorder progress, with 0 as the first argument.
        AudioProxy.onAudioRecorderProgressRecorded(0, volume);
    }

    @Override
    public void onRecordEvent(int event, int errorCode, int userCancel, String filePath) {
        // every event except 1 ends the current recording
        if (event != 1 && recorderToFile != null) {
            // The path is cleared after reporting, so a second ending event for the same recording
            // finds null and reports nothing.
            AudioProxy.onAudioRecorderStopped(recorderToFile);
            recorderToFile = null;
        }
    }

    @Override
    public void onError(int errCode) {
        // Any error code ends the current recording the same way. errCode itself is not looked at.
        if (recorderToFile != null) {
            AudioProxy.onAudioRecorderStopped(recorderToFile);
            recorderToFile = null;
        }
    }

    @Override
    public void onInitMediaInterface() {
        // Enforces the call order: setChannelSessionContext has to set a context first.
        if (mContext == null) {
            throw new RuntimeException("Context is null for init, setChannelSessionContext must before AppModel.init");
        }

        final MediaInitParams.MediaInitParamsBuilder builder = new MediaInitParams.MediaInitParamsBuilder();
        builder.appName = AppModel.getAppName();
        builder.appVersion = AppModel.getAppVersion();
        builder.platform = 1;
        // String.getBytes() with no charset uses the platform default encoding.
        builder.logRootDir = SdkAppender.getLogRootDir().getBytes();
        // This singleton is passed as the last argument, and configHw264Once runs only after init
        // returns.
        MediaManager.getInstance().init(mContext, builder, null, mSessionProxy);
        ChannelSessionProxy.getInstance().configHw264Once();
    }

    @Override
    public void onDeInitMediaInterface() {
        // Tears down what onInitMediaInterface set up through MediaManager.
        MediaManager.getInstance().deInit();
    }

    @Override
    public void onSignal2MediaProxy(long type, byte[] data) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        MediaSignals.MediaSignalPacket packet = new MediaSignals.MediaSignalPacket();
        // The long type is narrowed to an int session id, keeping only its low 32 bits, so
        // 4294967301 (2^32 + 5) becomes 5.
        packet.sessionId = (int) type;
        packet.payload = data;
        mediaEngine.sendSignal(packet);
    }

    @Override
    public void onChangeSubChannelProxy(long sid, long subSid) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        // The engine takes the sub-channel id first and the channel id second, the reverse of this
        // method's parameters.
        mediaEngine.changeSubChannel((int) subSid, (int) sid);
    }

    @Override
    public void onPrepareProxy(long sid, long subSid, long topSid, byte[] cookie) {
        // The engine is reset, then configured, then prepared, so the configs below apply to the
        // channel being prepared.
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();

        // set media engine configs
        mediaEngine.reset();
        // Config 304 is 1 when Hw264Config.a() is true, and config 302 is cleared to 0. Key 302 is
        // the same one OnNoFrameCnt sets to 1 after 30 frame-less callbacks.
        mediaEngine.setCommonConfig(304, Hw264Config.a() ? 1 : 0);
        mediaEngine.setCommonConfig(302, 0);

        int callMode = mediaEngine.getCallMode();
        // WAN IP and ISP come from LoginModel and are cast to int. Values above 2147483647 keep
        // their 32 bits but become negative.
        mediaEngine.prepare((int) sid, (int) subSid, (int) topSid, cookie, (int) LoginModel.wanIp(), (int) LoginModel.isp(), callMode,
                0);
    }

    @Override
    public void onUnPrepareProxy() {
        // Goes through the engine's unprepare, while onPauseProxy calls Unprepare on the channel
        // session itself.
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.unprepare();
    }

    @Override
    public void onOpenMicProxy() {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        // Passed straight to the engine, with no check for a channel session, unlike join and
        // leave.
        mediaEngine.openMic();
    }

    @Override
    public void onCloseMicProxy() {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.closeMic();
    }

    @Override
    public void onJoinProxy(long sid, long subSid) {
        // The join uses this user's id from SelfInfoModel and is skipped silently when the engine
        // has no channel session.
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        ChannelSession channelSession = mediaEngine.getChannelSession();
        if (channelSession != null) {
            mediaEngine.join((int) SelfInfoModel.uid(), (int) sid, (int) subSid);
        }
    }

    @Override
    public void onLeaveProxy(long sid, long subSid) {
        // Same guard as onJoinProxy: without a channel session the leave request is dropped.
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        ChannelSession channelSession = mediaEngine.getChannelSession();
        if (channelSession != null) {
            mediaEngine.leave((int) SelfInfoModel.uid(), (int) sid, (int) subSid);
        }
    }

    @Override
    public void onPauseProxy() {
        // Pausing unprepares the channel session directly and does nothing when there is none.
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        ChannelSession channelSession = mediaEngine.getChannelSession();
        if (channelSession != null) {
            channelSession.Unprepare();
        }
    }

    @Override
    public void onResumeProxy() {
        // A zero id counts as not being in a channel. Example: sid 123 with subSid 0 returns here
        // and nothing is prepared.
        long sid = ChannelModel.sid();
        long subSid = ChannelModel.subSid();
        if (sid == 0 || subSid == 0) {
            return;
        }
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        ChannelSession channelSession = mediaEngine.getChannelSession();
        int callMode = mediaEngine.getCallMode();

        long wanIp = LoginModel.wanIp();
        long isp = LoginModel.isp();
        // Prepares again using the cookie string from SelfInfoModel as bytes in the default
        // charset, with WAN IP and ISP narrowed as in onPrepareProxy.
        mediaEngine.prepare((int) SelfInfoModel.uid(), (int) sid, (int) subSid, SelfInfoModel.cookie().getBytes(), (int) wanIp, (int) isp,
                callMode, 0);
    }

    @Override
    public void onVideoPauseProxy() {
        // Video pause and resume close or reopen every stream ChannelModel lists. They do not
        // touch the engine directly.
        pauseSubscribeVideo();
    }

    @Override
    public void onVideoResumeProxy() {
        resumeSubscribeVideo();
    }

    @Override
    public void onSwitchMediaVoiceProxy(boolean onOff) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.switchVoice(onOff);
    }

    @Override
    public void onSetAudioModeProxy(boolean speaker) {
        // The loudspeaker status is set at once. The notification is posted to the main thread
        // afterwards.
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        ChannelSession channelSession = mediaEngine.getChannelSession();
        mediaEngine.setLoudspeakerStatus(speaker);
        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE
                        .getObserver(ChannelCallback.ChannelSessionNotify.class).onSetAudioMode(isHandsfreeProxy());
            }
        });
    }

    @Override
    public void onOpenVideoProxy(long uid, long sid) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        // The engine takes sid first and uid second, the reverse of the parameter order. Both stay
        // long.
        mediaEngine.startVideo(sid, uid);
    }

    @Override
    public void onCloseVideoProxy(long uid, long sid) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.stopVideo(sid, uid);
    }

    /**
     * Both picture-data callbacks accept their arguments and do nothing.
     */
    @Override
    public void onSwitchNotifyPictureData(boolean isNotify) {
    }

    @Override
    public void onReleasePictureData(long picdata) {
    }

    @Override
    public void onUpdateAuidoMinBuffer(long minBuffer) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        // Audio config 101 gets the minimum buffer. onUpdateVideoMinBuffer below sets the same key
        // through setVideoConfig with a leading 0. Both values are narrowed to int.
        mediaEngine.setAudioConfig(101, (int) minBuffer);
    }

    @Override
    public void onUpdateVideoMinBuffer(long minBuffer) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.setVideoConfig(0, 101, (int) minBuffer);
    }

    @Override
    public void onSetApplicationType(long logScene) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        // The log scene goes into common config 305, and low-latency mode goes into 307 as 1 or 0.
        mediaEngine.setCommonConfig(305, (int) logScene);
    }

    @Override
    public void onSetLowLateNcyMode(boolean bLow) {
        final MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.setCommonConfig(307, bLow ? 1 : 0);
    }

    @Override
    public void onPrepareVideoLiveProxy(int videoLiveType, long previewWidth, long previewHeight, long videoKBitrate, long videoFramerate,
            long videoIframeInterval) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        // This object is registered as the live callback before any prepare call, on both the
        // custom and the preset path.
        mediaEngine.setVideoLiveCallback(this);

        if (videoLiveType == VIDEO_QUALITY_CUSTOM) {
            // The custom path always asks for the front camera. On the preset path the size,
            // bitrate, frame-rate and interval arguments are ignored.
            mediaEngine.videoLivePrepareCustom((int) previewWidth, (int) previewHeight, (int) videoKBitrate, (int) videoFramerate,
                    (int) videoIframeInterval, Constant.CameraType.FACING_FRONT);
        } else {
            mediaEngine.videoLivePrepare(videoLiveType);
        }
    }

    @Override
    public void onUnPrepareVideoLiveProxy() {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.videoLiveClose();
    }

    @Override
    public void onStartLiveProxy(long liveId) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        // The live id is narrowed to int for start and stop.
        mediaEngine.videoLiveStart((int) liveId);
    }

    @Override
    public void onStopLiveProxy(long liveId) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.videoLiveStop((int) liveId);
    }

    @Override
    public void onSwitchCameraProxy(boolean bFront) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        // bFront true maps to 0 and false maps to 1.
        mediaEngine.switchCamera(bFront ? 0 : 1);
    }

    @Override
    public void onWanIpInfo(long wanIp, long isp) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        // WAN IP and ISP are both narrowed to int before reaching the engine.
        mediaEngine.setWanIpInfo((int) wanIp, (int) isp);
    }

    @Override
    public void onMediaEvent(int evtType, byte[] data) {
        // Each type has one of three outcomes: the handler posts an observer notification to the
        // main thread, the handler pushes a state into the engine with updateState, or the event
        // is dropped. Types 101-103, 111, 112 and 114-117 are dropped without a log line. Types
        // 148 and 152 go to empty handlers.
        switch (evtType) {
        case 105:
            onSdkAudioStreamStarted(data);
            break;
        case 106:
            onSdkAudioStreamStopped(data);
            break;
        case 134:
            onAudioSpeakerStopMic(data);
            break;
        case 100:
            onSdkVideoMetaData(data);
            break;
        case 104:
            onSdkAudioLinkStatus(data);
            break;
        case 107:
            onSdkAudioVolume(data);
            break;
        case 108:
            onSdkVideoLinkStatus(data);
            break;
        case 109:
            onSdkVideoStreamArrived(data);
            break;
        case 110:
            onSdkVideoStreamClosed(data);
            break;
        case 118:
            onSdkVideoStreamStarted(data);
            break;
        case 119:
            onSdkVideoCodeRateLevelSuggest(data);
            break;
        case 113:
            onSdkMediaToSignal(data);
            break;
        case 145:
            onSdkAudioCaptureError(data);
            break;
        case 132:
            onAudioPlayStateNotify(data);
            break;
        case 128:
            onVideoPublishStatus(data);
            break;
        case 129:
            onVideoUplinkLossRate(data);
            break;
        case 130:
            onVideoDecoderInfo(data);
            break;
        // events that need no handling here
        case 101:
        case 102:
        case 103:
        case 111:
        case 112:
        case 114:
        case 115:
        case 116:
        case 117:
            break;
        case 140:
            onFlvHttpStatus(data);
            break;
        case 143:
            onAnchorBroadcashData(data);
            break;
        case 144:
            onPreSecVideoP2PStat(data);
            break;
        case 149:
            onVideoServerRecordRes(data);
            break;
        case 148:
            onSignalBroadcast(data);
            break;
        case 150:
            onDynamicBitRate(data);
            break;
        case 152:
            onMediaSignalPing(data);
            break;
        default:
            // Any type not listed above is only logged, and its data is thrown away.
            Logger2.log(this, "[callBack] bug! no handler for mediaevent %d", evtType);
            break;
        }
    }

    /**
     * Ping events are accepted and ignored.
     */
    private void onMediaSignalPing(byte[] data) {
    }

    /**
     * The updateState handlers all follow the same steps: unmarshal into a new message, log it,
     * copy the fields into a state object, and hand it to the engine. Here event 150 becomes state
     * key 121.
     */
    private void onDynamicBitRate(byte[] data) {
        MediaEventMessages.DynamicBitRateMessage msg = new MediaEventMessages.DynamicBitRateMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onDynamicBitRate %s", msg.toString());
        MediaStateParams.DynamicBitRateState state = new MediaStateParams.DynamicBitRateState(msg.bitrate, msg.minBitrate,
                msg.maxBitrate);
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(121, state);
    }

    /**
     * Broadcast signals (event 148) are accepted and ignored.
     */
    private void onSignalBroadcast(byte[] data) {
    }

    /**
     * Event 149 becomes state key 119 and carries the record id, status and URL.
     */
    private void onVideoServerRecordRes(byte[] data) {
        MediaEventMessages.VideoServerRecordMessage msg = new MediaEventMessages.VideoServerRecordMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onVideoServerRecordRes %s", msg.toString());
        MediaStateParams.VideoServerRecordState state = new MediaStateParams.VideoServerRecordState();
        state.recordId = msg.recordId;
        state.recordStatus = msg.recordStatus;
        state.recordUrl = msg.recordUrl;
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(119, state);
    }

    /**
     * Event 144 becomes state key 117 and carries the P2P and CDN byte counts.
     */
    private void onPreSecVideoP2PStat(byte[] data) {
        MediaEventMessages.PreSecVideoP2PStatMessage msg = new MediaEventMessages.PreSecVideoP2PStatMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onPreSecVideoP2PStat %s", msg.toString());
        MediaStateParams.PreSecVideoP2PState state = new MediaStateParams.PreSecVideoP2PState();
        state.p2pBytes = msg.p2pBytes;
        state.cdnBytes = msg.cdnBytes;
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(117, state);
    }

    /**
     * Event 143 becomes state key 115 and carries the anchor, room, status and start/end times.
     */
    private void onAnchorBroadcashData(byte[] data) {
        MediaEventMessages.AnchorBroadcastMessage msg = new MediaEventMessages.AnchorBroadcastMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onAnchorBroadcashData %s", msg.toString());
        MediaStateParams.AnchorBroadcastState state = new MediaStateParams.AnchorBroadcastState();
        state.anchorUid = msg.anchorUid;
        state.roomId = msg.roomId;
        state.status = msg.status;
        state.startTime = msg.startTime;
        state.endTime = msg.endTime;
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(115, state);
    }

    /**
     * Event 140 becomes state key 116, built from status code, retry count, total bytes and URL.
     */
    private void onFlvHttpStatus(byte[] data) {
        MediaEventMessages.FlvHttpStatusMessage msg = new MediaEventMessages.FlvHttpStatusMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onFlvHttpStatus %s", msg.toString());
        MediaStateParams.FlvHttpState state = new MediaStateParams.FlvHttpState(msg.statusCode, msg.retryCount, msg.totalBytes,
                msg.url);
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(116, state);
    }

    /**
     * Event 129 becomes state key 114, built from loss rate and timestamp.
     */
    private void onVideoUplinkLossRate(byte[] data) {
        MediaEventMessages.VideoUplinkLossRateMessage msg = new MediaEventMessages.VideoUplinkLossRateMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onVideoUplinkLossRate %s", msg.toString());
        MediaStateParams.VideoUplinkLossState state = new MediaStateParams.VideoUplinkLossState(msg.lossRate, msg.timestamp);
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(114, state);
    }

    /**
     * Event 130 becomes state key 118 and carries the decoder type and frame size.
     */
    private void onVideoDecoderInfo(byte[] data) {
        MediaEventMessages.VideoDecoderInfoMessage msg = new MediaEventMessages.VideoDecoderInfoMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onVideoDecoderInfo %s", msg.toString());
        MediaStateParams.VideoDecoderInfoState state = new MediaStateParams.VideoDecoderInfoState();
        state.decoderType = msg.decoderType;
        state.width = msg.width;
        state.height = msg.height;
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(118, state);
    }

    /**
     * Event 128 becomes state key 113, built from the publish status alone.
     */
    private void onVideoPublishStatus(byte[] data) {
        MediaEventMessages.VideoPublishStatusMessage msg = new MediaEventMessages.VideoPublishStatusMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onVideoPublishStatus %s", msg.toString());
        MediaStateParams.VideoPublishState state = new MediaStateParams.VideoPublishState(msg.status);
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(113, state);
    }

    /**
     * Event 132 becomes state key 209. All seven play-state fields are copied across one by one.
     */
    private void onAudioPlayStateNotify(byte[] data) {
        final MediaEventMessages.AudioPlayStateMessage msg = new MediaEventMessages.AudioPlayStateMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onAudioPlayStateNotify %s", msg.toString());
        final MediaStateParams.AudioPlayState state = new MediaStateParams.AudioPlayState();

        state.state = msg.state;
        state.position = msg.position;
        state.duration = msg.duration;
        state.bufferedMs = msg.bufferedMs;
        state.errorCode = msg.errorCode;
        state.fileUrl = msg.fileUrl;
        state.loop = msg.loop;

        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(209, state);
    }

    /**
     * Reads the shared audioStreamStartedEvt when it runs on the main thread, not when the event
     * arrived.
     */
    private Runnable audioStreamStartedRunnable = new Runnable() {
        @Override
        public void run() {
            NotificationCenter.INSTANCE.getObserver(ChannelCallback.AudioStreamNotify.class).onAudioStreamStarted(
                    audioStreamStartedEvt.isHandsFree, audioStreamStartedEvt.isBluetoothSco);
        }
    };

    private Runnable audioStreamStoppedRunnable = new Runnable() {
        @Override
        public void run() {
            NotificationCenter.INSTANCE.getObserver(ChannelCallback.AudioStreamNotify.class).onAudioStreamStopped();
        }
    };

    /**
     * Picks the overload by recorded progress. Example: progressRecorded 0 sends the two-argument
     * onUpdateVolume, and 5 sends the three-argument one.
     */
    private Runnable audioVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            if (audioVolumeEvt.progressRecorded != 0) {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.AudioStreamNotify.class).onUpdateVolume(audioVolumeEvt.volume,
                        audioVolumeEvt.progressPlayed, audioVolumeEvt.progressRecorded);
            } else {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.AudioStreamNotify.class).onUpdateVolume(audioVolumeEvt.volume,
                        audioVolumeEvt.progressPlayed);
            }
        }
    };

    /**
     * Unmarshals into the shared event object, then posts the single reusable runnable that reads
     * it.
     */
    private void onSdkAudioStreamStarted(byte[] data) {
        audioStreamStartedEvt.unmarshall(data);
        gMainHandler.post(audioStreamStartedRunnable);
    }

    /**
     * The stop event is still unmarshalled, even though its runnable passes no fields on.
     */
    private void onSdkAudioStreamStopped(byte[] data) {
        audioStreamStoppedEvt.unmarshall(data);
        gMainHandler.post(audioStreamStoppedRunnable);
    }

    /**
     * Event 134 becomes state key 207, built from the uid and the reason.
     */
    private void onAudioSpeakerStopMic(byte[] data) {
        final MediaEventMessages.AudioSpeakerStopMicMessage msg = new MediaEventMessages.AudioSpeakerStopMicMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onAudioSpeakerStopMic %s", msg.toString());

        final MediaStateParams.AudioSpeakerStopState state = new MediaStateParams.AudioSpeakerStopState(msg.uid, msg.reason);

        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(207, state);
    }

    /**
     * Unlike the audio events, each video event gets a new message object, captured by its own
     * runnable.
     */
    private void onSdkVideoMetaData(byte[] data) {
        final MediaEventMessages.VideoMetaDataMessage msg = new MediaEventMessages.VideoMetaDataMessage();
        msg.unmarshall(data);

        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoStreamNotify.class).onVideoMetaData(msg.videoWidth,
                        msg.videoHeight, msg.thumbData, msg.sizeofThumbData);
            }
        });
    }

    /**
     * Sends the audio link status to its observer on the main thread.
     */
    private void onSdkAudioLinkStatus(byte[] data) {
        final MediaEventMessages.AudioLinkStatusMessage msg = new MediaEventMessages.AudioLinkStatusMessage();
        msg.unmarshall(data);

        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.AudioLinkStatusNotify.class).onAudioLinkStatus(msg.status);
            }
        });
    }

    /**
     * Volume updates share audioVolumeEvt and one runnable, just like the stream-started event.
     */
    private void onSdkAudioVolume(byte[] data) {
        audioVolumeEvt.unmarshall(data);
        gMainHandler.post(audioVolumeRunnable);
    }

    /**
     * Sends the media id and link status to the video link observer on the main thread.
     */
    private void onSdkVideoLinkStatus(byte[] data) {
        final MediaEventMessages.VideoLinkStatusMessage msg = new MediaEventMessages.VideoLinkStatusMessage();
        msg.unmarshall(data);

        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLinkStatusNotify.class).onVideoLinkStatus(msg.mediaId,
                        msg.status);
            }
        });
    }

    /**
     * Data from the signal side is passed to the channel session with mediaId narrowed to int. It
     * is dropped when there is no session.
     */
    @Override
    public void onTransmitData(long mediaId, byte[] data) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        ChannelSession channelSession = mediaEngine.getChannelSession();
        if (channelSession != null) {
            channelSession.signal2Media((int) mediaId, data);
        }
    }

    @Override
    public void onPingSdkRes(long timesamp, long svr1Ts, long svr2Ts, long svr3Ts) {
        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        ChannelSession channelSession = mediaEngine.getChannelSession();
        if (channelSession != null) {
            // The current wall-clock time in milliseconds is added as the local receive time. Only
            // the first timestamp is narrowed to int.
            mediaEngine.onMedia2SignalPingRes((int) timesamp, svr1Ts, svr2Ts, svr3Ts, System.currentTimeMillis());
        }
    }

    /**
     * Event 109 reports the new stream id on the main thread.
     */
    private void onSdkVideoStreamArrived(byte[] data) {
        final MediaEventMessages.VideoStreamArrivedMessage msg = new MediaEventMessages.VideoStreamArrivedMessage();
        msg.unmarshall(data);

        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoStreamNotify.class).onVideoStreamArrived(msg.streamId);
            }
        });
    }

    /**
     * Event 110 reports the stream id and uid of the closed stream.
     */
    private void onSdkVideoStreamClosed(byte[] data) {
        final MediaEventMessages.VideoStreamClosedMessage msg = new MediaEventMessages.VideoStreamClosedMessage();
        msg.unmarshall(data);

        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoStreamNotify.class).onVideoStreamClosed(msg.streamId,
                        msg.uid);
            }
        });
    }

    /**
     * Event 118 reports the stream id and uid of the stream that started.
     */
    private void onSdkVideoStreamStarted(byte[] data) {
        final MediaEventMessages.VideoStreamStartedMessage msg = new MediaEventMessages.VideoStreamStartedMessage();
        msg.unmarshall(data);

        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoStreamNotify.class).onVideoStreamStarted(msg.streamId,
                        msg.uid);
            }
        });
    }

    /**
     * Event 119 becomes state key 112, built from level, bitrate, fps, width and height.
     */
    private void onSdkVideoCodeRateLevelSuggest(byte[] data) {
        final MediaEventMessages.VideoCodeRateLevelMessage msg = new MediaEventMessages.VideoCodeRateLevelMessage();
        msg.unmarshall(data);
        Logger2.log(this, "[callBack] onVideoCodeRateLevelSuggest %s", msg.toString());

        final MediaStateParams.VideoCodeRateLevelState state = new MediaStateParams.VideoCodeRateLevelState(msg.level, msg.bitrate,
                msg.fps, msg.width, msg.height);

        MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();
        mediaEngine.updateState(112, state);
    }

    /**
     * The array is handed to the main-thread observer as the same reference, not copied here.
     */
    private void onSdkMediaToSignal(final byte[] data) {
        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.ChannelSessionNotify.class).onMedia2Signal(data);
            }
        });
    }

    /**
     * The payload is ignored. Observers only learn that a capture error happened.
     */
    private void onSdkAudioCaptureError(byte[] data) {
        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE.getObserver(ChannelCallback.ChannelSessionNotify.class).onAudioCaptureError();
            }
        });
    }

    @Override
    public void onClearMedia() {
        // PCM pushing is stopped before the players are stopped.
        ChannelPcmPushHelper.instance().stopPushing();
        ChannelPcmPushHelper.instance().stopPlayers();
    }

    @Override
    public void onPreviewCreated(VideoPreview videoPreview) {
        // These live-status forwards are called directly, not posted, so observers run on the
        // thread that invoked the callback.
        NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLiveStatus.class).onPreviewCreated(videoPreview);
    }

    @Override
    public void onPreviewStartSuccess() {
        NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLiveStatus.class).onPreviewStartSuccess();
    }

    @Override
    public void onPreviewStartFailed() {
        NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLiveStatus.class).onPreviewStartFailed();
    }

    @Override
    public void onPreviewStopped() {
        NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLiveStatus.class).onPreviewStopped();
    }

    @Override
    public void onOpenCameraFailed(CameraStatusListener.FailReason failReason, String msg) {
        // The fail reason is sent as its enum ordinal, so reordering that enum changes the numbers
        // observers receive.
        NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLiveStatus.class).onOpenCameraFailed(failReason.ordinal(), msg);
    }

    @Override
    public void onVideoRecordStarted() {
        // Record start and stop, and link connect and disconnect, are forwarded unchanged to the
        // same VideoLiveStatus observer.
        NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLiveStatus.class).onVideoRecordStarted();
    }

    @Override
    public void onVideoRecordStopped() {
        NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLiveStatus.class).onVideoRecordStopped();
    }

    @Override
    public void onLiveLinkConnected(int type) {
        NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLiveStatus.class).onLiveLinkConnected(type);
    }

    @Override
    public void onLiveLinkDisconnected(int type) {
        NotificationCenter.INSTANCE.getObserver(ChannelCallback.VideoLiveStatus.class).onLiveLinkDisconnected(type);
    }

    private void resumeSubscribeVideo() {
        final MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();

        // Each listed stream is reopened through ChannelModel. An empty list does nothing.
        List<TypeInfo.VideoStream> videoStreams = ChannelModel.videoStreams();
        for (int i = 0; i < videoStreams.size(); i++) {
            TypeInfo.VideoStream vs = videoStreams.get(i);
            ChannelModel.openVideo(vs);
        }
    }

    private void pauseSubscribeVideo() {
        final MediaEngine mediaEngine = (MediaEngine) MediaManager.getInstance().getEngine();

        // Each listed stream is closed through ChannelModel, the reverse of resumeSubscribeVideo.
        List<TypeInfo.VideoStream> videoStreams = ChannelModel.videoStreams();
        for (int i = 0; i < videoStreams.size(); i++) {
            TypeInfo.VideoStream vs = videoStreams.get(i);
            ChannelModel.closeVideo(vs);
        }
    }
}
