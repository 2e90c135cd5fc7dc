/* Stand-in for the YY media SDK's MediaEngine (yymediasdk, not published; the native audio/video engine).
 * Each request is encoded as the MediaInvoke event the native engine would be given (logged, since no native
 * engine is there) and applied to the state this class keeps: channel prepared, mic, voice, loudspeaker, configs,
 * open streams, added views, video live. It reports as the engine does: audio link status (event 104) to the
 * MediaEventListener, mic state (203) and stream state (102) to the message handlers, camera and live states to
 * the video-live callback. There is no camera or decoder: no frames are produced; a live finds no camera unless
 * the device lists one. Local audio files are played with Android's MediaPlayer and recorded with FileRecorder. */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.duowan.mobile.media.FileRecorder;
import com.duowan.mobile.mediaproxy.CameraStatusListener;
import com.duowan.mobile.mediaproxy.ChannelSession;
import com.duowan.mobile.mediaproxy.MediaInvoke;
import com.duowan.mobile.mediaproxy.VideoPreview;
import com.duowan.mobile.mediaproxy.YSpVideoView;
import com.duowan.mobile.mediaproxy.YVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaEngine {
    private static final String TAG = "MediaEngine";

    public static final int AUDIO_LINK_DISCONNECTED = 0;
    public static final int AUDIO_LINK_CONNECTED = 1;
    public static final int MSG_VIDEO_STREAM_INFO = 102;
    public static final int MSG_MIC_STATE_INFO = 203;
    public static final int STREAM_ARRIVED = 1;
    public static final int STREAM_STOPPED = 3;

    private final long startTick = SystemClock.elapsedRealtime();
    private final List<Handler> msgHandlers = new ArrayList<Handler>();
    private final List<YSpVideoView> videoViews = new ArrayList<YSpVideoView>();
    private final Map<Integer, Integer> commonConfigs = new HashMap<Integer, Integer>();
    private final Map<Integer, Integer> audioConfigs = new HashMap<Integer, Integer>();
    private final Map<Integer, Map<Integer, Integer>> videoConfigs = new HashMap<Integer, Map<Integer, Integer>>();
    private final Set<String> openStreams = new HashSet<String>();

    private Context context;
    private Handler callbackHandler = new Handler(Looper.getMainLooper());
    private MediaEventListener eventListener;
    private MediaProxyListener liveListener;
    private ChannelSession channelSession;
    private boolean sessionTried;
    private FileRecorder fileRecorder;
    private MediaPlayer audioPlayer;

    private boolean prepared;
    private int uid;
    private int topSid;
    private int subSid;
    private int wanIp;
    private int isp;
    private int callMode;
    private boolean micOpened;
    private boolean voiceEnabled = true;
    private boolean loudspeaker = true;
    private VideoPreview preview;
    private int liveAppId;
    private int cameraType = Camera.CameraInfo.CAMERA_FACING_FRONT;

    synchronized void init(Context context, MediaInitParams params, Looper callbackLooper, MediaEventListener listener) {
        Logger2.info(TAG, "init for %s %s", params.appName, params.appVersion);
        this.context = context;
        this.eventListener = listener;
        this.callbackHandler = new Handler(callbackLooper != null ? callbackLooper : Looper.getMainLooper());
        if (listener instanceof FileRecorder.IRecordLocalFileListener) {
            fileRecorder = new FileRecorder((FileRecorder.IRecordLocalFileListener) listener);
        }
        invoke(MediaInvoke.createInfo());
    }

    synchronized void deInit() {
        stopPlayAudio();
        if (fileRecorder != null) {
            fileRecorder.stop(true);
        }
        unprepare();
        invoke(MediaInvoke.releaseInfo());
        eventListener = null;
        liveListener = null;
    }

    /** Hands an encoded request to the engine: with no native engine here it is only logged. */
    private void invoke(MediaInvoke.MediaInvokeEvent event) {
        if (event != null) {
            Logger2.debug(TAG, "invoke %d, %d bytes", event.evtType, event.data == null ? 0 : event.data.length);
        }
    }

    private void postEvent(final int evtType, MarshalBase message) {
        final byte[] data = message.marshall();
        final MediaEventListener listener = eventListener;
        if (listener == null) {
            return;
        }
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onMediaEvent(evtType, data);
            }
        });
    }

    private void postLive(Runnable r) {
        if (liveListener != null) {
            callbackHandler.post(r);
        }
    }

    public synchronized void addMsgHandler(Handler handler) {
        if (handler != null && !msgHandlers.contains(handler)) {
            msgHandlers.add(handler);
        }
    }

    /** Sends state to every message handler: msg.what = what, msg.obj = state. */
    public synchronized void updateState(int what, Object state) {
        for (Handler handler : msgHandlers) {
            Message.obtain(handler, what, state).sendToTarget();
        }
    }

    public synchronized ChannelSession getChannelSession() {
        if (channelSession == null && !sessionTried) {
            sessionTried = true;
            try {
                channelSession = new ChannelSession(callbackHandler);
            } catch (UnsatisfiedLinkError e) {
                Logger2.error(TAG, "no native channel session: %s", e.getMessage());
            }
        }
        return channelSession;
    }

    public synchronized void setCommonConfig(int key, int value) {
        commonConfigs.put(key, value);
        invoke(MediaInvoke.setCommonConfigInfo(key, value));
    }

    public synchronized void setAudioConfig(int key, int value) {
        audioConfigs.put(key, value);
        invoke(MediaInvoke.setAudioConfigInfo(key, value));
    }

    public synchronized void setVideoConfig(int appId, int key, int value) {
        Map<Integer, Integer> configs = videoConfigs.get(appId);
        if (configs == null) {
            configs = new HashMap<Integer, Integer>();
            videoConfigs.put(appId, configs);
        }
        configs.put(key, value);
        invoke(MediaInvoke.setVideoConfigInfo(appId, key, value));
    }

    public synchronized void reset() {
        commonConfigs.clear();
        audioConfigs.clear();
        videoConfigs.clear();
        callMode = 0;
    }

    public synchronized int getCallMode() {
        return callMode;
    }

    public synchronized void setWanIpInfo(int wanIp, int isp) {
        this.wanIp = wanIp;
        this.isp = isp;
        invoke(MediaInvoke.updateLbsWanIpInfo(wanIp, isp));
    }

    public synchronized void prepare(int uid, int topSid, int subSid, byte[] cookie, int wanIp, int isp, int callMode,
            int networkType) {
        this.uid = uid;
        this.topSid = topSid;
        this.subSid = subSid;
        this.wanIp = wanIp;
        this.isp = isp;
        this.callMode = callMode;
        invoke(MediaInvoke.prepareInfo(uid, topSid, subSid, wanIp, isp, cookie, networkType));
        prepared = true;
        MediaEventMessages.AudioLinkStatusMessage msg = new MediaEventMessages.AudioLinkStatusMessage();
        msg.status = AUDIO_LINK_CONNECTED;
        postEvent(MediaEventMessages.MET_AUDIO_LINK_STATUS, msg);
    }

    public synchronized void unprepare() {
        if (!prepared) {
            return;
        }
        closeMic();
        openStreams.clear();
        invoke(MediaInvoke.unPrepareInfo());
        prepared = false;
        MediaEventMessages.AudioLinkStatusMessage msg = new MediaEventMessages.AudioLinkStatusMessage();
        msg.status = AUDIO_LINK_DISCONNECTED;
        postEvent(MediaEventMessages.MET_AUDIO_LINK_STATUS, msg);
    }

    public synchronized boolean isPrepared() {
        return prepared;
    }

    public synchronized void join(int uid, int topSid, int subSid) {
        this.uid = uid;
        this.topSid = topSid;
        this.subSid = subSid;
        invoke(MediaInvoke.joinInfo(true, uid, topSid, subSid));
    }

    public synchronized void leave(int uid, int topSid, int subSid) {
        invoke(MediaInvoke.joinInfo(false, uid, topSid, subSid));
        unprepare();
    }

    public synchronized void changeSubChannel(int subSid, int topSid) {
        this.subSid = subSid;
        this.topSid = topSid;
        openStreams.clear();
        invoke(MediaInvoke.changeSubChannelInfo(subSid, topSid));
    }

    public synchronized void sendSignal(MediaSignals.MediaSignalPacket packet) {
        invoke(MediaInvoke.signal2MediaInfo(packet.sessionId, packet.payload));
    }

    public synchronized void onMedia2SignalPingRes(int stamp, long signalJavaRecvReqStamp, long signalCppRecvReqStamp,
            long signalJavaRecvRspStamp, long mediaJavaRecvRspStamp) {
        invoke(MediaInvoke.media2SignalPingRes(stamp, signalJavaRecvReqStamp, signalCppRecvReqStamp,
                signalJavaRecvRspStamp, mediaJavaRecvRspStamp));
    }

    public synchronized void openMic() {
        if (micOpened) {
            return;
        }
        invoke(MediaInvoke.openMicInfo());
        micOpened = true;
        updateState(MSG_MIC_STATE_INFO, new MediaStateParams.MicStateInfo(1, uid & 0xFFFFFFFFL));
    }

    public synchronized void closeMic() {
        if (!micOpened) {
            return;
        }
        invoke(MediaInvoke.closeMicphoneInfo());
        micOpened = false;
        updateState(MSG_MIC_STATE_INFO, new MediaStateParams.MicStateInfo(0, uid & 0xFFFFFFFFL));
    }

    public synchronized boolean isMicOpened() {
        return micOpened;
    }

    public synchronized void switchVoice(boolean enable) {
        voiceEnabled = enable;
        invoke(MediaInvoke.switchChannelVoiceInfo(enable));
    }

    public synchronized void setLoudspeakerStatus(boolean on) {
        loudspeaker = on;
    }

    public synchronized boolean getLoudspeakerStatus() {
        return loudspeaker;
    }

    public synchronized void addSpVideoView(YSpVideoView view) {
        if (view == null || videoViews.contains(view)) {
            return;
        }
        videoViews.add(view);
        if (view instanceof YVideoView) {
            invoke(MediaInvoke.addVideoViewInfo(((YVideoView) view).getViewContext()));
            ChannelSession session = getChannelSession();
            if (session != null) {
                session.addVideoView((YVideoView) view);
            }
        }
    }

    public synchronized void removeSpVideoView(YSpVideoView view) {
        if (!videoViews.remove(view)) {
            return;
        }
        if (view instanceof YVideoView) {
            invoke(MediaInvoke.removeVideoViewInfo(((YVideoView) view).getViewContext()));
            if (channelSession != null) {
                channelSession.removeVideoView((YVideoView) view);
            }
        }
    }

    public synchronized void startVideo(long userGroupId, long streamId) {
        if (!openStreams.add(userGroupId + ":" + streamId)) {
            return;
        }
        invoke(MediaInvoke.openVideoStreamInfo(userGroupId, streamId));
        updateState(MSG_VIDEO_STREAM_INFO, streamInfo(STREAM_ARRIVED, userGroupId, streamId));
    }

    public synchronized void stopVideo(long userGroupId, long streamId) {
        if (!openStreams.remove(userGroupId + ":" + streamId)) {
            return;
        }
        invoke(MediaInvoke.closeVideoStreamInfo(userGroupId, streamId));
        updateState(MSG_VIDEO_STREAM_INFO, streamInfo(STREAM_STOPPED, userGroupId, streamId));
    }

    private MediaStateParams.VideoStreamInfo streamInfo(int state, long userGroupId, long streamId) {
        MediaStateParams.VideoStreamInfo info = new MediaStateParams.VideoStreamInfo();
        info.state = state;
        info.userGroupId = userGroupId;
        info.streamId = streamId;
        return info;
    }

    public synchronized void setVideoLiveCallback(MediaProxyListener listener) {
        liveListener = listener;
    }

    public synchronized void videoLivePrepare(int quality) {
        invoke(MediaInvoke.videoLiveOpenInfo(quality, 0));
        openCamera();
    }

    public synchronized void videoLivePrepareCustom(int width, int height, int kBitrate, int frameRate, int iframeInterval,
            int cameraType) {
        this.cameraType = cameraType;
        invoke(MediaInvoke.videoLiveOpenCustomInfo(0, width, height, frameRate, kBitrate, iframeInterval, 1, cameraType));
        openCamera();
    }

    private void openCamera() {
        final MediaProxyListener listener = liveListener;
        if (Camera.getNumberOfCameras() == 0 || context == null) {
            postLive(new Runnable() {
                @Override
                public void run() {
                    listener.onOpenCameraFailed(CameraStatusListener.FailReason.NoCamera, "no camera on this device");
                }
            });
            return;
        }
        preview = new VideoPreview(context);
        final VideoPreview created = preview;
        postLive(new Runnable() {
            @Override
            public void run() {
                listener.onPreviewCreated(created);
                listener.onPreviewStartSuccess();
            }
        });
    }

    public synchronized void switchCamera(int cameraType) {
        this.cameraType = cameraType;
        invoke(MediaInvoke.switchCameraInfo(cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT));
    }

    public synchronized void videoLiveStart(final int appId) {
        if (preview == null) {
            return;
        }
        liveAppId = appId;
        invoke(MediaInvoke.videoLiveStartInfo(appId));
        final MediaProxyListener listener = liveListener;
        postLive(new Runnable() {
            @Override
            public void run() {
                listener.onVideoRecordStarted();
                listener.onLiveLinkConnected(appId);
            }
        });
    }

    public synchronized void videoLiveStop(final int appId) {
        if (liveAppId == 0) {
            return;
        }
        liveAppId = 0;
        invoke(MediaInvoke.videoLiveStopInfo(appId));
        final MediaProxyListener listener = liveListener;
        postLive(new Runnable() {
            @Override
            public void run() {
                listener.onVideoRecordStopped();
                listener.onLiveLinkDisconnected(appId);
            }
        });
    }

    public synchronized void videoLiveClose() {
        if (liveAppId != 0) {
            videoLiveStop(liveAppId);
        }
        invoke(MediaInvoke.videoLiveCloseInfo());
        if (preview == null) {
            return;
        }
        preview = null;
        final MediaProxyListener listener = liveListener;
        postLive(new Runnable() {
            @Override
            public void run() {
                listener.onPreviewStopped();
            }
        });
    }

    public synchronized void startEncodedAudioLive(int channels, int sampleRate) {
        invoke(MediaInvoke.startEncodedAudioLive(channels, sampleRate));
    }

    public synchronized void pushPcmAudioData(byte[] data, int pathNum, int timeStamp, int denoiseEnable) {
        invoke(MediaInvoke.pushPcmAudioData(timeStamp, pathNum, data, denoiseEnable));
    }

    public synchronized void PushOuterAudioData(byte[] data, int mixType, int sampleRate, int channel) {
        invoke(MediaInvoke.PushOuterAudioData(data, mixType, sampleRate, channel));
    }

    /** Milliseconds since the engine started. */
    public int getTickCount() {
        return (int) (SystemClock.elapsedRealtime() - startTick);
    }

    public synchronized void startPlayAudio(String file) {
        stopPlayAudio();
        final MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playFinished(mp);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                playFinished(mp);
                return true;
            }
        });
        audioPlayer = player;
        try {
            player.setDataSource(file);
            player.prepare();
            player.start();
        } catch (Exception e) {
            Logger2.error(TAG, "can't play %s: %s", file, e.getMessage());
            callbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    playFinished(player);
                }
            });
        }
    }

    private synchronized void playFinished(MediaPlayer player) {
        if (audioPlayer != player) {
            return;
        }
        audioPlayer = null;
        player.release();
        if (eventListener instanceof FileRecorder.IRecordLocalFileListener) {
            ((FileRecorder.IRecordLocalFileListener) eventListener).onPlayFinished();
        }
    }

    public synchronized void stopPlayAudio() {
        MediaPlayer player = audioPlayer;
        audioPlayer = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                Logger2.debug(TAG, "stop before start");
            }
            player.release();
        }
    }

    public synchronized void startRecorderAudio(String file) {
        if (fileRecorder != null) {
            fileRecorder.start(file);
        }
    }

    public synchronized void stopRecorderAudio(String file) {
        if (fileRecorder != null) {
            fileRecorder.stop(false);
        }
    }
}
