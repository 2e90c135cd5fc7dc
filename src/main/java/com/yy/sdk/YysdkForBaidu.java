/*
 * Wraps the YY SDK for a host that watches one channel. init stores the channel ids and handler,
 * sets up the core, app, login, channel and media models, hands one JoinResult instance to
 * NotificationCenter and starts a guest login. JoinResult.onGuestLogin then joins the stored
 * channel, or reports a failed join, on the handler's thread. attachMedia and detachMedia open and
 * close one video stream on a surface view and share it through mStream, while uninit quits the
 * channel. Video stream changes and mic queue Ack/Notify events are passed on to YysdkCallBack.
 */
package com.yy.sdk;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.duowan.media.YYMediaGLSurfaceView;
import com.duowan.mobile.mediaproxy.MediaInterface;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.TypeInfo.ChannelChorusListChangeType;
import com.yy.sdk.TypeInfo.ChannelKickOffReason;
import com.yy.sdk.TypeInfo.JoinChannelResult;
import com.yy.sdk.TypeInfo.LoginResult;
import com.yy.sdk.TypeInfo.MicQueueEvent;
import com.yy.sdk.TypeInfo.MicqueueEventType;
import com.yy.sdk.callback.ChannelCallback;
import com.yy.sdk.callback.LoginCallback;

import java.util.List;

public class YysdkForBaidu {
    /**
     * Static so the Runnables posted from JoinResult.onGuestLogin can read the ids set by init;
     * both stay 0 until init runs.
     */
    static long mSid = 0; // 频道号
    static long mSubSid = 0; // 副频道号
    /**
     * Set in init and used by onGuestLogin to post the join or the failure report.
     */
    private static Handler mHandler = null;
    private static JoinResult mResult = null;
    /**
     * Stream opened by the last attachMedia call that found any streams; detachMedia closes it.
     */
    private static TypeInfo.VideoStream mStream = null;

    /**
     * Host-side listener; JoinResult calls it on video stream changes and on mic queue Ack or
     * Notify events.
     */
    public static interface YysdkCallBack {
        /**
         * 主播ID发生变化的回调
         * 
         * @param uid 最新主播的uid
         */
        public void onVideoStreamChanged(final long uid);

        public void onMicQueueEvent();
    }

    public static void init(Context context, Handler handler, String appKey, long sid, long subSid) {
        mSid = sid;
        mSubSid = subSid;
        // A null appKey selects the Core.init overload that takes no key.
        if (appKey == null) {
            Core.init(context, handler);
        } else {
            Core.init(context, handler, appKey);
        }
        mHandler = handler;
        AppModel.init();
        AppModel.setAppName("YY");
        AppModel.setAppIdentifier("yymand");
        AppModel.setAppVersion("5.0.0");
        LoginModel.init();
        ChannelModel.init();
        MediaInterface.getInstance().initialize(context.getApplicationContext());

        // One JoinResult is created per init and handed to NotificationCenter; uninit passes the
        // same instance back, so init must run before uninit.
        mResult = new JoinResult();
        NotificationCenter.INSTANCE.a(LoginCallback.class);
        NotificationCenter.INSTANCE.a(LoginCallback.Login.class);
        NotificationCenter.INSTANCE.a(ChannelCallback.class);
        NotificationCenter.INSTANCE.a(ChannelCallback.Video.class);
        NotificationCenter.INSTANCE.a(ChannelCallback.MicQueue.class);
        NotificationCenter.INSTANCE.a(mResult);
        // Guest login comes last, after the fields, models and JoinResult are ready, because its
        // result drives onGuestLogin, which reads mHandler, mSid and mSubSid.
        LoginModel.guestLogin();
    }

    public static void uninit() {
        NotificationCenter.INSTANCE.b(mResult);
        ChannelModel.quitChannel();
    }

    public static void attachMedia(YYMediaGLSurfaceView mediaView) {
        // 连麦相关
        int i = 0;
        List<TypeInfo.VideoStream> videoStreams = null;
        // With no video streams nothing is opened or closed, and mStream keeps its earlier value.
        int videoStreamCount = ChannelModel.videoStreamsCount();
        if (videoStreamCount > 0) {
            videoStreams = ChannelModel.videoStreams();
            TypeInfo.VideoStream activeVideoStream = videoStreams.get(0);

            List<Long> uids = ChannelModel.micQueueUids();
            // -1 is passed on to isActiveVideoStream when the mic queue is null or empty.
            long topUid = -1;
            if (uids != null && !uids.isEmpty()) {
                topUid = uids.get(0);
            }

            TypeInfo.VideoStream vs = null;
            // Every stream is closed and the view unlinked before one is reopened. The last stream
            // matching topUid wins, and stream 0 is the default when none matches. Example: with
            // three streams where only stream 2 matches, streams 0 to 2 are closed, then stream 2
            // is opened and linked.
            for (i = 0; i < videoStreamCount; i++) {
                vs = videoStreams.get(i);
                ChannelModel.closeVideo(vs);
                if (null != mediaView)
                    mediaView.unlinkFromStream();

                if (ChannelModel.isActiveVideoStream(vs.streamId, topUid)) {
                    activeVideoStream = vs;
                }
            }

            mStream = activeVideoStream;
            ChannelModel.openVideo(mStream);
            if (null != mediaView) {
                mediaView.linkToStream(mStream.userGroupId, mStream.streamId);
            }
        }

    }

    public static void detachMedia(YYMediaGLSurfaceView mediaView) {
        // Closes only when a stream was attached and a view is given; mStream itself is not
        // cleared.
        if (mStream != null) {
            if (null != mediaView) {
                ChannelModel.closeVideo(mStream);
                mediaView.unlinkFromStream();
            }
        }
    }

    /**
     * 频道接口回调
     * 
     */
    static class JoinResult implements ChannelCallback.JoinQuitChannel, ChannelCallback.MicQueue, ChannelCallback.Video,
            LoginCallback.Login {
        /**
         * Private, so only init creates the listener instance.
         */
        private JoinResult() {
        }

        @Override
        public void onLoginBroken(String account, LoginResult result) {
        }

        @Override
        public void onLogin(String account, LoginResult result) {
            Log.i("YY_SDK_FORBAIDU", String.format("user[%s] login result[%s]", account, result.name()));
        }

        /**
         * 游客登录回调，登录成功之后再加入频道
         */
        @Override
        public void onGuestLogin(final LoginResult result) {
            Log.i("YY_SDK_FORBAIDU", String.format("guest login result[%s]", result.name()));
            // Both branches post with a 1 ms delay, so the join or the failure report runs on the
            // handler's thread after this callback returns.
            if (result == LoginResult.LoginResultSucceeded) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChannelModel.joinChannel(mSid, mSubSid, false, "");
                    }
                }, 1);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // On login failure, onJoinChannel is reported with JoinChannelResultFail
                        // for the configured ids, so join listeners see it like any failed join.
                        NotificationCenter.INSTANCE.b(ChannelCallback.JoinQuitChannel.class).onJoinChannel(JoinChannelResult.JoinChannelResultFail,
                                mSid, mSubSid);
                    }
                }, 1);
            }
        }

        /**
         * 频道登录回调
         */
        @Override
        public void onJoinChannel(JoinChannelResult result, long sid, long asid) {
            Log.i("YY_SDK_FORBAIDU", String.format("join Channel %s, asid=[%d], sid=[%d]", result.name(), sid, asid));
        }

        /**
         * 退出频道回调
         */
        @Override
        public void onQuitChannel(boolean success, long sid) {
            Log.i("YY_SDK_FORBAIDU", String.format("quit Channel %s, sid=[%d]", (success ? "success" : "failed"), sid));
        }

        /**
         * 被踢出频道的回调，此处忽略
         */
        @Override
        public void onKickOff(ChannelKickOffReason reason, long sid, long subSid, long uid, long time, String reasonText) {
        }

        /**
         * 视频流开始回调，此处忽略
         */
        @Override
        public void onVideoStart(TypeInfo.VideoStream videoStream) {
        }

        /**
         * 视频流停止回调，此处忽略
         */
        @Override
        public void onVideoStop(List<TypeInfo.VideoStream> videoStreams) {
        }

        /**
         * 视频流变化回调
         */
        @Override
        public void onVideoStreamChange(final long uid) {
            // Passes the new anchor uid straight to YysdkCallBack listeners.
            NotificationCenter.INSTANCE.b(YysdkCallBack.class).onVideoStreamChanged(uid);
        }

        /**
         * 视频信息回调，此处忽略
         */
        @Override
        public void onVideoInfo(TypeInfo.VideoStream videoStream) {
        }

        /**
         * 邀请上麦，非连麦情况可忽略
         */
        @Override
        public void onChannelChorusInvite(long sid, long subSid) {
        }

        /**
         * 上麦回复，非连麦情况可忽略
         */
        @Override
        public void onChannelChorusInviteReply(long sid, long subSid,
                boolean accept) {
        }

        @Override
        public void onSessionChorusListChanged(ChannelChorusListChangeType changeType, long sid, long subSid, List<Long> uids,
                long uid) {
        }

        @Override
        public void onChorusTopMultiMicLeave(long sid, long subSid) {
        }

        @Override
        public void onMicQueue(MicQueueEvent micEvent) {
            Log.i("xxxxxx", "public void onMicQueueEvent(TypeInfo.MicQueueEvent micEvent)" + micEvent.type.name());
            // Only Ack and Notify events reach YysdkCallBack. onMicQueueEvent carries no event
            // data, so a host reads the queue again itself, for example by calling attachMedia,
            // which picks the new top uid.
            if ((micEvent.type == MicqueueEventType.MicqueueAck) || (micEvent.type == MicqueueEventType.MicqueueNotify)) {
                NotificationCenter.INSTANCE.b(YysdkCallBack.class).onMicQueueEvent();
            }
        }
    }
}
