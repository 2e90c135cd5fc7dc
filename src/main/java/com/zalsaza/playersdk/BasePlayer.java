package com.zalsaza.playersdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.zalsaza.playersdk.log.YYPlayerLog;
import com.zalsaza.playersdk.manager.PlayerManager;
import com.zalsaza.playersdk.model.SmartDnsInfo;
import com.zalsaza.playersdk.model.VideoUrl;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.URI;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PlaybackStats;

/**
 * A video player on Android's MediaPlayer. It plays a URL, a video id of the video cloud (the URL is looked up
 * with PlayerManager) or a third-party site's video, reports its states to a MsgListener, and keeps the view
 * (given by the subclass) laid out to the video's aspect ratio.
 */
public abstract class BasePlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    public interface UpdateLayOut {
        void invalidateSurfaceLayout(int width, int height, int nFixedWidth, int nFixedHeight);

        void updateView(int nVideoWidth, int nVideoHeight, int nRenderWidth, int nRenderHeight);
    }

    public interface MsgListener {
        void handleMsg(MsgParams params);
    }

    /** What a MsgListener is told: type, and the values that go with it. */
    public static class MsgParams {
        public int type;
        public int width;
        public int height;
        public int duration;
        public int what;
        public int extra;
        public String url;
    }

    public static final int MSG_PREPARED = 1;
    public static final int MSG_PLAYING = 2;
    public static final int MSG_BUFFERING_START = 3;
    public static final int MSG_BUFFERING_END = 4;
    public static final int MSG_COMPLETED = 5;
    public static final int MSG_ERROR = 6;
    public static final int MSG_GET_URL_FAILED = 7;
    public static final int MSG_VIDEO_SIZE = 8;
    public static final int MSG_PAUSED = 9;

    /** Bundle keys of the constructor. */
    public static final String KEY_APPID = "appid";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_UID = "uid";
    public static final String KEY_VFORMAT = "vformat";
    public static final String KEY_QUALITY = "quality";
    public static final String KEY_MODE = "mode";
    public static final String KEY_HORIZONTAL = "horizontal";
    public static final String KEY_USE_CDN = "useCDN";
    public static final String KEY_NETWORK_SPEED_TEST = "networkSpeedTest";

    public static final int SIZE_BEST_FIT = 0;
    public static final int SIZE_FILL = 1;

    static final String SDK_VER = "1.0";
    static final int MSG_PLAY_URL = -4;
    static final long SPEED_TEST_DELAY_MS = 10 * 1000;
    private static final String QQ_INFO_URL = "http://vv.video.qq.com/getinfo?otype=json&vids=";

    static class MyHandler extends Handler {
        private final WeakReference<BasePlayer> ref;

        MyHandler(BasePlayer player) {
            super(Looper.getMainLooper());
            ref = new WeakReference<BasePlayer>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            BasePlayer player = ref.get();
            if (player != null && msg.what == MSG_PLAY_URL) {
                player.playUrl(msg.getData().getString("url"));
            }
        }
    }

    /** Sends the play-start report once per play. */
    class StartStatistics {
        private boolean isSend;

        boolean getIsSend() {
            return isSend;
        }

        void reset() {
            isSend = false;
        }

        void Send(int width, int height, int firstBufferMs) {
            if (isSend) {
                return;
            }
            isSend = true;
            report(mPlayerStatistics.getPlayStartContent(0, mPlayingUrl, currentPlayId, mPlayStartTs / 1000, width,
                    height, firstBufferMs, (int) mUrlCostTime, null, new SmartDnsInfo()));
        }
    }

    /** Pings the video's address and two test addresses and sends what was measured. */
    class NetworkSpeedTestStatistics {
        String videoIP = "";
        String testIP1 = "";
        String testIP2 = "";
        boolean longBufferingVideoFlag;
        private int videoIPDelay, videoIPJitter, videoIPPacketloss;
        private int testIP1Delay, testIP1Jitter, testIP1Packetloss;
        private int testIP2Delay, testIP2Jitter, testIP2Packetloss;

        void setVideoIP(String ip) {
            videoIP = ip;
        }

        void setVideoIPDelay(int v) {
            videoIPDelay = v;
        }

        void setVideoIPJitter(int v) {
            videoIPJitter = v;
        }

        void setVideoIPPacketloss(int v) {
            videoIPPacketloss = v;
        }

        void setTestIP1(String ip) {
            testIP1 = ip;
        }

        void setTestIP1Delay(int v) {
            testIP1Delay = v;
        }

        void setTestIP1Jitter(int v) {
            testIP1Jitter = v;
        }

        void setTestIP1Packetloss(int v) {
            testIP1Packetloss = v;
        }

        void setTestIP2(String ip) {
            testIP2 = ip;
        }

        void setTestIP2Delay(int v) {
            testIP2Delay = v;
        }

        void setTestIP2Jitter(int v) {
            testIP2Jitter = v;
        }

        void setTestIP2Packetloss(int v) {
            testIP2Packetloss = v;
        }

        void Send() {
            report(mPlayerStatistics.getPlayActiveContent(videoIPDelay, videoIPJitter, videoIPPacketloss, testIP1,
                    testIP1Delay, testIP1Jitter, testIP1Packetloss, testIP2, testIP2Delay, testIP2Jitter,
                    testIP2Packetloss));
        }
    }

    final Context m_context;
    final Bundle mBundle;
    final MyHandler mHandler;
    final SharedPreferences mPreferences;
    final YYPlayerLog BPLog = new YYPlayerLog();
    final PlayerStatistics mPlayerStatistics;
    final StartStatistics mStartStatistics = new StartStatistics();
    final NetworkSpeedTestStatistics mNetworkSpeedTestStatistics = new NetworkSpeedTestStatistics();
    final MsgParams params = new MsgParams();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    MediaPlayer libvlc;
    MsgListener msgListener;
    String currentPlayId = "";
    String mPlayingUrl;
    boolean m_surfacedestroyed;
    boolean useNetworkSpeedTest;
    int hardwareAcceleration;
    long m_hardware_seek;
    long mThirdPartyCostTime;
    long mUrlCostTime;
    long mPlayStartTs;

    protected int mCurrentSize = SIZE_BEST_FIT;
    protected boolean m_horizontal;

    private UpdateLayOut mUpdateLayOut;
    private Surface mSurface;
    private boolean mScaleEnable;
    private boolean mPrepared;
    private boolean mRetried;
    private int mVideoWidth;
    private int mVideoHeight;

    public BasePlayer(Context context, Bundle bundle) {
        m_context = context;
        mBundle = bundle != null ? bundle : new Bundle();
        mHandler = new MyHandler(this);
        mPreferences = context.getSharedPreferences("yyplayer", Context.MODE_PRIVATE);
        hardwareAcceleration = mPreferences.getInt("hardwareAcceleration", 1);
        m_horizontal = mBundle.getBoolean(KEY_HORIZONTAL, false);
        useNetworkSpeedTest = mBundle.getBoolean(KEY_NETWORK_SPEED_TEST, false);
        mPlayerStatistics = new PlayerStatistics(context);
        mPlayerStatistics.setCommon(PlayerStatistics.PRODUCTION_MODE, mBundle.getLong(KEY_UID, 0), Build.VERSION.RELEASE,
                Build.MODEL, deviceId(context), mBundle.getString(KEY_APPID, PlayerManager.DEFALUT_APPID),
                appVersion(context), SDK_VER, mBundle.getString(KEY_APPID, PlayerManager.DEFALUT_APPID));
    }

    private static String deviceId(Context context) {
        try {
            return Installation.id(context);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public abstract View getView();

    public void setMsgListener(MsgListener listener) {
        msgListener = listener;
    }

    public void setUpdateLayOut(UpdateLayOut updateLayOut) {
        mUpdateLayOut = updateLayOut;
    }

    public void setScaleEnable(boolean enable) {
        mScaleEnable = enable;
    }

    public boolean getScaleEnable() {
        return mScaleEnable;
    }

    public void setSizeMode(int sizeMode) {
        mCurrentSize = sizeMode;
        updateLayout();
    }

    boolean isICSOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    void notifyMsg(int type) {
        params.type = type;
        if (msgListener != null) {
            msgListener.handleMsg(params);
        }
    }

    void report(PlaybackStats stats) {
        if (stats != null) {
            YYPlayerLog.debug(this, PlayerStatistics.ACT + ": " + stats);
        }
    }

    /** Plays the video cloud's video vid: its URL is looked up first (Bundle: vformat, quality, mode, appid, token). */
    public void playById(String vid) {
        startNewPlay();
        mPlayStartTs = System.currentTimeMillis();
        PlayerManager.getVideoInfoById(vid, mBundle.getString(KEY_VFORMAT, PlayerManager.VIDEO_MP4),
                mBundle.getInt(KEY_QUALITY, PlayerManager.QUALITY_DEFAULT), mBundle.getInt(KEY_MODE, PlayerManager.VOD_MODE_URL),
                mBundle.getString(KEY_APPID, PlayerManager.DEFALUT_APPID), mBundle.getString(KEY_TOKEN, ""),
                new BasePlayerUrlCallback(this, currentPlayId));
    }

    /** Plays a video of a third-party site ("youku", "qq" or "iqiyi"); videoType "m3u8" asks for HLS. */
    public void playThirdParty(String site, String videoType, String vids, String definition) {
        startNewPlay();
        mPlayStartTs = System.currentTimeMillis();
        mPlayingUrl = null;
        if ("iqiyi".equals(site)) {
            mHandler.post(new IqiyiUrlTask(this, videoType, definition, vids));
        } else if ("youku".equals(site)) {
            resolveAndPlay(new YouKuUrlThread(this, videoType, vids, definition));
        } else if ("qq".equals(site)) {
            resolveAndPlay(new QzUrlThread(this, QQ_INFO_URL + vids));
        } else {
            notifyMsg(MSG_GET_URL_FAILED);
        }
    }

    private void resolveAndPlay(final Thread resolver) {
        final String playId = currentPlayId;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                resolver.run();
                mThirdPartyCostTime = System.currentTimeMillis() - start;
                if (playId.equals(currentPlayId)) {
                    new BasePlayerUrlCallback(BasePlayer.this, playId).onRequestComplete(mPlayingUrl);
                }
            }
        });
    }

    private void startNewPlay() {
        mHandler.removeCallbacksAndMessages(null);
        currentPlayId = UUID.randomUUID().toString();
        mPlayerStatistics.initPlayerStatistics();
        mStartStatistics.reset();
        m_hardware_seek = 0;
        mRetried = false;
        if (libvlc == null) {
            createPlayer();
        }
    }

    private void createPlayer() {
        libvlc = new MediaPlayer();
        libvlc.setOnPreparedListener(this);
        libvlc.setOnCompletionListener(this);
        libvlc.setOnErrorListener(this);
        libvlc.setOnInfoListener(this);
        libvlc.setOnVideoSizeChangedListener(this);
        if (mSurface != null) {
            libvlc.setSurface(mSurface);
        }
    }

    /** Plays the video at url. */
    public void play(String url) {
        startNewPlay();
        mPlayStartTs = System.currentTimeMillis();
        playUrl(url);
    }

    void playUrl(String url) {
        if (url == null || url.length() == 0) {
            notifyMsg(MSG_GET_URL_FAILED);
            return;
        }
        if (mPlayStartTs == 0) {
            mPlayStartTs = System.currentTimeMillis();
        }
        mUrlCostTime = System.currentTimeMillis() - mPlayStartTs;
        if (mBundle.getBoolean(KEY_USE_CDN, false)) {
            VideoUrl cdn = PlayerManager.getCDNvideoUrl(m_context);
            if (cdn != null) {
                url = PlayerManager.replaceCDNHost(url, PlayerManager.getHostOfUrl(url), cdn.host);
            }
        }
        mPlayingUrl = url;
        if (libvlc == null) {
            createPlayer();
        } else {
            libvlc.reset();
        }
        mPrepared = false;
        params.url = url;
        try {
            libvlc.setDataSource(url);
            libvlc.prepareAsync();
        } catch (Exception e) {
            YYPlayerLog.error(this, "can't play " + url + ": " + e);
            params.what = MediaPlayer.MEDIA_ERROR_UNKNOWN;
            params.extra = 0;
            notifyMsg(MSG_ERROR);
            return;
        }
        if (useNetworkSpeedTest) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mStartStatistics.getIsSend()) {
                        mExecutor.execute(new NetworkSpeedStartTask(mHandler, BasePlayer.this));
                    }
                }
            }, SPEED_TEST_DELAY_MS);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != libvlc) {
            return;
        }
        mPrepared = true;
        params.duration = mp.getDuration();
        params.width = mp.getVideoWidth();
        params.height = mp.getVideoHeight();
        notifyMsg(MSG_PREPARED);
        if (m_hardware_seek > 0) {
            mp.seekTo((int) m_hardware_seek);
            m_hardware_seek = 0;
        }
        mp.start();
        notifyMsg(MSG_PLAYING);
        mStartStatistics.Send(mp.getVideoWidth(), mp.getVideoHeight(), (int) (System.currentTimeMillis() - mPlayStartTs));
        if (useNetworkSpeedTest) {
            final String url = mPlayingUrl;
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        mNetworkSpeedTestStatistics.videoIP = InetAddress.getByName(URI.create(url).getHost()).getHostAddress();
                    } catch (Exception e) {
                        mNetworkSpeedTestStatistics.videoIP = "";
                    }
                    new NetworkSpeedVideoIpTask(mHandler, BasePlayer.this).run();
                }
            });
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            notifyMsg(MSG_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            notifyMsg(MSG_BUFFERING_END);
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        report(mPlayerStatistics.getPlayStopContent("complete", 0, 0, 0, 0, mp.getDuration() / 1000, 0, 1));
        notifyMsg(MSG_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        YYPlayerLog.error(this, "play error " + what + "/" + extra + " on " + mPlayingUrl);
        if (hardwareAcceleration != 0 && mPlayingUrl != null && !mRetried) {
            // try once more without hardware decoding, from where it stopped
            mRetried = true;
            mHandler.post(new ReleasePlayerTask(this));
            return true;
        }
        report(mPlayerStatistics.getPlayFailContent(mPlayingUrl, mPlayStartTs / 1000, null));
        params.what = what;
        params.extra = extra;
        notifyMsg(MSG_ERROR);
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        mVideoWidth = width;
        mVideoHeight = height;
        params.width = width;
        params.height = height;
        updateLayout();
        notifyMsg(MSG_VIDEO_SIZE);
    }

    /** Sizes the view to the video in its parent: the largest box of the video's aspect ratio, or all of it. */
    void updateLayout() {
        View view = getView();
        if (mUpdateLayOut == null || view == null || mVideoWidth == 0 || mVideoHeight == 0) {
            return;
        }
        View parent = view.getParent() instanceof View ? (View) view.getParent() : view;
        int boxWidth = parent.getWidth() > 0 ? parent.getWidth() : mVideoWidth;
        int boxHeight = parent.getHeight() > 0 ? parent.getHeight() : mVideoHeight;
        int width = boxWidth;
        int height = boxHeight;
        if (mCurrentSize == SIZE_BEST_FIT) {
            if ((long) boxWidth * mVideoHeight > (long) boxHeight * mVideoWidth) {
                width = boxHeight * mVideoWidth / mVideoHeight;
            } else {
                height = boxWidth * mVideoHeight / mVideoWidth;
            }
        }
        mUpdateLayOut.updateView(width, height, mVideoWidth, mVideoHeight);
    }

    /** Scales a TextureView's content: the video (renderWidth x renderHeight) fitted in width x height, centred. */
    public void setViewScale(int mode, int width, int height, int renderWidth, int renderHeight) {
        View view = getView();
        if (!(view instanceof TextureView) || renderWidth == 0 || renderHeight == 0) {
            return;
        }
        float viewWidth = view.getWidth() > 0 ? view.getWidth() : width;
        float viewHeight = view.getHeight() > 0 ? view.getHeight() : height;
        Matrix matrix = new Matrix();
        matrix.setScale(width / viewWidth, height / viewHeight, viewWidth / 2, viewHeight / 2);
        ((TextureView) view).setTransform(matrix);
        view.invalidate();
    }

    public void resetSurfaceView() {
        updateLayout();
    }

    public void surfaceCreated(Surface surface) {
        mSurface = surface;
        m_surfacedestroyed = false;
        if (libvlc != null) {
            libvlc.setSurface(surface);
        }
    }

    public void surfaceChanged(Surface surface, int format, int width, int height) {
        if (mSurface != surface) {
            surfaceCreated(surface);
        }
        updateLayout();
    }

    public void surfaceDestroyed(Surface surface) {
        m_surfacedestroyed = true;
        mSurface = null;
        if (libvlc != null) {
            libvlc.setSurface(null);
        }
    }

    public void pause() {
        if (libvlc != null && mPrepared && libvlc.isPlaying()) {
            libvlc.pause();
            notifyMsg(MSG_PAUSED);
        }
    }

    public void resume() {
        if (libvlc != null && mPrepared && !libvlc.isPlaying()) {
            libvlc.start();
            notifyMsg(MSG_PLAYING);
        }
    }

    public boolean isPlaying() {
        return libvlc != null && mPrepared && libvlc.isPlaying();
    }

    public void seekTo(long ms) {
        if (libvlc != null && mPrepared) {
            libvlc.seekTo((int) ms);
        }
    }

    /** Position in ms. */
    public long getTime() {
        return libvlc != null && mPrepared ? libvlc.getCurrentPosition() : 0;
    }

    /** Length in ms. */
    public long getLength() {
        return libvlc != null && mPrepared ? libvlc.getDuration() : 0;
    }

    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        currentPlayId = "";
        if (libvlc != null && mPrepared) {
            report(mPlayerStatistics.getPlayStopContent("stop", 0, 0, 0, 0, (int) (getTime() / 1000), 0, 0));
            libvlc.stop();
        } else if (libvlc != null) {
            libvlc.reset();
        }
        mPrepared = false;
    }

    void interal_releasePlayer() {
        if (libvlc != null) {
            libvlc.release();
            libvlc = null;
        }
        mPrepared = false;
    }

    public void release() {
        stop();
        interal_releasePlayer();
        mExecutor.shutdownNow();
    }
}
