/*
 * Declares channel listener contracts as nested interfaces. Each one is implicitly public and
 * static, so a class can implement any subset of them independently. They cover joining, quitting
 * and being kicked, channel and sub-channel data, roles, text and voice bans, chat text, mic
 * queues, and audio and video streams. A large proxy interface carries session and media control
 * signals. Nothing here holds state or enforces a call order. Every method is abstract, so an
 * implementer must define each method of every interface it adopts. The final modifiers on
 * parameters do not bind implementing methods.
 */
package com.yy.sdk.callback;

import com.duowan.mobile.mediaproxy.VideoPreview;
import com.yy.sdk.TypeInfo;

import java.util.List;
import java.util.Map;

public interface ChannelCallback {

    /**
     * Has three abstract methods, so it cannot be written as a lambda. onKickOff delivers the
     * kicked uid, the kicking uid, a reason enum and a free-text reason together in one call.
     */
    interface JoinQuitChannel{

        void onJoinChannel(final TypeInfo.JoinChannelResult result, final long sid, final long ssid);

        void onQuitChannel(final boolean isJoined, final long sid);


       /**
        * 被踢出频道回调
        *
        * @param reason
        * @param sid
        * @param bystander
        * @param kickedUid
        * @param kickedByUid
        * @param reasonString
        */
        void onKickOff(final TypeInfo.ChannelKickOffReason reason, final long sid, final long bystander, final long kickedUid, final long kickedByUid, final String reasonString);

    }


    /**
     * Both methods pass only the sid; no channel data travels with them.
     */
    interface ChannelInfo{
      /**
       * 频道基本信息返回
       */
      void onChannelBasicInfo(final long sid);

      /**
       * 频道深度信息返回
       */
      void onChannelFullInfo(final long sid);

    }

    /**
     * onChannelUserInfo receives a bare list with no sid, whereas onUserCapabilityChanged names
     * both sid and ssid alongside the capability.
     */
    interface ChannelUserInfo {
        /**
         * 频道用户信息查询后返回
         */
        void onChannelUserInfo(List<TypeInfo.ChannelUserInformation> users);

        void onUserCapabilityChanged(long sid, long ssid, TypeInfo.SessionUserCapability capability);


    }

    /**
     * Holds exactly one abstract method, so a lambda can implement it; the result list arrives
     * together with a long requestId.
     */
    interface SearchChannel{

        void onSearchChannelIdByName(List<TypeInfo.ChannelSearchInfo> resultArray, long requestId);

    }


    /**
     * Holds a single abstract method, so a lambda fits; the map is keyed by Long, and each key
     * holds a list of strings.
     */
    interface UserCardInfo{

        void onUserCardInfo( Map<Long, List<String>> ssid_card_Map);

    }

    /**
     * Holds seven abstract methods. onSubChannelUserPage delivers the user list with page and sid,
     * while onSubChannelUserList and onSubChannelDetailChanged pass only the sid.
     */
    interface SubChannel{

        /**
         * 子频道列表变化
         *
         * @param changedResult
         * @param sid
         */
        void onSubChannelChange(TypeInfo.SubChannelChangedResult changedResult, long sid);

        /**
         * 子频道详细信息
         *
         * @param UrlId
         * @param topsid
         * @param sid
         * @param subSid
         */
        void onSubChannelDetailUpdated(long UrlId, long topsid, long sid, long subSid);

        /**
         * 子频道信息改变
         *
         * @param sid
         */
        void onSubChannelDetailChanged(long sid);

        /**
         *
         * 查询子频道userlist
         */
        void onSubChannelUserList(long sid);

        /**
         *
         * 查询子频道userpage
         *
         * @param page
         */
        void onSubChannelUserPage(long page, long sid, List<TypeInfo.ChannelUserInformation> users);


        /**
         * 查询当前频道的管理员列表
         *
         * @param sid
         * @param admins 管理员id列表
         */
        void onChannelAdminList( long sid, List<Long> admins);


        /**
         * 查询频道在线人数
         */
        void onSubChannelOnLineCount(List<TypeInfo.ChannelOnlineCount> counts);

    }

    /**
     * onSubChannelUpdateSelfRole takes no arguments. The other method passes the old and new roles
     * in one call, so a handler can compare them without keeping its own record of roles.
     */
    interface UserRole{

        void onSubChannelUpdateSelfRole();

        /**
         *
         * @param uid
         * @param oldRole
         * @param newRole
         */
        void onSubChannelUpdateUserRole( long uid, TypeInfo.ChannelRole oldRole, TypeInfo.ChannelRole newRole, String newBgName, String NewFontName);

    }

    /**
     * Both methods share one parameter shape and differ only in whether text or voice is affected.
     * bDisable gives the new state, uid and optUid name the two parties, and a Long-keyed map
     * supplies user information.
     */
    interface ChannelDisable{

        /**
         * @param topSid
         * @param uid 执行操作的人的id
         * @param optUid 操作别人的id
         * @param bDisable 文字是否开禁
         */
        void onDisableText(long topSid, long uid, long optUid, boolean bDisable, Map<Long, TypeInfo.ChannelUserInformation> userInfomation);

        /**
         * @param topSid
         * @param uid 执行操作的人的id
         * @param optUid 操作别人的id
         * @param bDisable 语音是否开禁
         */
        void onDisableVoice(long topSid, long uid, long optUid, boolean bDisable, Map<Long, TypeInfo.ChannelUserInformation> userInfomation);

    }

    /**
     * Holds five abstract methods. onTextArrived carries a String-to-String map and a long
     * sentMills next to the text itself. onTextChatServiceResult receives only a ChannelTextReject
     * value.
     */
    interface ChannelText{

        /**
         *
         * @param topSid
         * @param ssid
         * @param channelTextStatus
         */
        void onSetChannelText(long topSid, long ssid, TypeInfo.ChannelTextStatus channelTextStatus);

        void onWhisperChatNotify(final long uid, final String nickname, final String message);

        void onWhisperChatAuthNotify(final long uid, final TypeInfo.ChannelWhisperAuth auth);

        void onTextArrived(final long uid, final String nickname, final long uri, final String text, final long sentMills, final TypeInfo.ChannelChatUserExtInfo userInfo, Map<String, String> map);

        void onTextChatServiceResult(TypeInfo.ChannelTextReject res);
    }

    /**
     * Has one abstract method, so a lambda can implement it; it receives nothing but a success
     * flag.
     */
    interface SubscribeSession{

        void onSubScribeSession(boolean bSucc);

    }



    /**
     * Start and stop are reported by ssid alone, while onAudioMicThresholdVolume passes a float db
     * value.
     */
    interface Audio {

        void onAudioStart(final long ssid);

        void onAudioStop(final long ssid);

        void onAudioMicThresholdVolume(final float db);
    }

    /**
     * onVideoStart and onVideoInfo each take a single stream, but onVideoStop takes a list, so one
     * call may end several streams.
     */
    interface Video {
        /**
         * @param videoStream
         */
        void onVideoStart(final TypeInfo.VideoStream videoStream);

        /**
         * @param videoStreamList 停止直播的视频流列表
         */
        void onVideoStop(final List<TypeInfo.VideoStream> videoStreamList);

        /**
         * @param videoStream 直播流信息
         */
        void onVideoInfo(final TypeInfo.VideoStream videoStream);

        /**
         * @param channelId
         */
        void onVideoStreamChange(final long channelId);
    }

    /**
     * Has a single abstract method and is therefore usable as a lambda target.
     */
    interface Microphone {

        /**
         * @param channelId
         */
        void onChannelMicClosed(final long channelId);
    }

    /**
     * Holds five abstract methods. onSessionChorusListChanged hands over the whole speakerList
     * with a long version, not just the changed entry.
     */
    interface MicQueue {

        /**
         * @param micQueueEvent
         */
        void onMicQueue(final TypeInfo.MicQueueEvent micQueueEvent);

        /**
         * 频道麦序发生变化回调
         * @param type
         * @param uid
         * @param userName
         * @param speakerList 麦序列表
         * @param version
         */
        void onSessionChorusListChanged(final TypeInfo.ChannelChorusListChangeType type,
                             final long uid,
                             final long userName,
                             final List<Long> speakerList,
                             final long version);
        
        /**
         * 是否同意上麦
         *
         * @param whichSession
         * @param replyUid
         * @param yesOrNo
         */
        void onChannelChorusInviteReply(long whichSession, long replyUid, boolean yesOrNo);
        
        /**
         * 接受上麦请求
         *  
         * @param whichSession
         * @param typeBy
         */
        void onChannelChorusInvite(long whichSession, long typeBy);
        
        /**
         * @param type
         * @param whichSession
         */
        void onChorusTopMultiMicLeave(long type, long whichSession);
    }

    /**
     * Has one abstract method, so a lambda can implement it.
     */
    interface SpeakStyle{

        void onChannelSpeakStyel(TypeInfo.ChannelSpeakStyle style);

    }

    /**
     * Has a single abstract method, which allows a lambda; the text and voice states arrive
     * together in one call.
     */
    interface UserCtrl {
        void onQueryUserTextVoiceIsDisableRes(long topSid, long uid, boolean textDisabled, boolean voiceDisabled);
    }

    /**
     * Has one abstract method, so a lambda fits. Here the reason arrives as raw bytes, unlike the
     * enum and string that onKickOff receives.
     */
    interface KickOff {
        void onJoinChannelKickOff(final long sid, byte[] resaon);
    }

    /**
     * Declares 29 abstract methods, many in matching pairs such as prepare and unprepare, open and
     * close mic, join and leave, and pause and resume. The interface itself enforces no ordering
     * between the members of a pair.
     */
    interface ChannelSessionProxy {

        void onSignal2MediaProxy(long type, byte[] data);

        void onChangeSubChannelProxy(long sid, long subSid);

        /**
         * Alone among the session methods, this one receives topSid and a cookie byte array;
         * onJoinProxy and onLeaveProxy take only sid and subSid.
         */
        void onPrepareProxy(long sid, long subSid, long topSid, byte[] cookie);

        void onUnPrepareProxy();

        void onOpenMicProxy();

        void onCloseMicProxy();

        void onJoinProxy(long sid, long subSid);

        void onLeaveProxy(long sid, long subSid);

        void onPauseProxy();

        void onResumeProxy();

        void onVideoPauseProxy();

        void onVideoResumeProxy();

        void onSwitchMediaVoiceProxy(boolean onOff);

        void onSetAudioModeProxy(boolean speaker);

        void onOpenVideoProxy(long uid, long sid);

        void onCloseVideoProxy(long uid, long sid);

        void onSwitchNotifyPictureData(boolean isNotify);

        void onReleasePictureData(long picdata);

        void onUpdateAuidoMinBuffer(long minBuffer);

        void onUpdateVideoMinBuffer(long minBuffer);

        void onSetApplicationType(long logScene);

        void onSetLowLateNcyMode(boolean bLow);

        /**
         * The live type is passed as an int, while the preview size, bitrate, framerate and
         * I-frame interval are each passed as a long.
         */
        void onPrepareVideoLiveProxy(int videoLiveType, long previewWidth, long previewHeight, long videoKBitrate,
                long videoFramerate, long videoIframeInterval);

        void onUnPrepareVideoLiveProxy();

        void onStartLiveProxy(long liveId);

        void onStopLiveProxy(long liveId);

        void onSwitchCameraProxy(boolean bFront);

        void onTransmitData(long mediaId, byte[] data);

        /**
         * Delivers timesamp together with three more timestamps, svr1Ts, svr2Ts and svr3Ts, all as
         * longs.
         */
        void onPingSdkRes(long timesamp, long svr1Ts, long svr2Ts, long svr3Ts);
    }

    /**
     * Both methods take no arguments, so the events carry no data.
     */
    interface AudioPushing {

        void onPlayFinished();

        void onClearMedia();
    }

    /**
     * onUpdateVolume is overloaded, and both versions are abstract, so an implementer must define
     * each one. The three-argument form adds progressRecorded.
     */
    interface AudioStreamNotify {

        void onAudioStreamStarted(boolean isHandsFree, boolean isBluetoothSco);

        void onAudioStreamStopped();

        void onUpdateVolume(int volume, int progressPlayed);

        void onUpdateVolume(int volume, int progressPlayed, int progressRecorded);
    }

    /**
     * onVideoMetaData passes thumbData together with a separate int, sizeofThumbData. Stream start
     * and close give a streamId and a uid, while arrival gives only the streamId.
     */
    interface VideoStreamNotify {

        void onVideoMetaData(int videoWidth, int videoHeight, byte[] thumbData, int sizeofThumbData);

        void onVideoStreamArrived(long streamId);

        void onVideoStreamStarted(long streamId, long uid);

        void onVideoStreamClosed(long streamId, long uid);
    }

    /**
     * Has one abstract method, so a lambda can implement it; the status arrives as an int.
     */
    interface AudioLinkStatusNotify {

        void onAudioLinkStatus(int status);
    }

    /**
     * Has a single abstract method, so a lambda fits; it receives an int status tagged with a long
     * mediaId.
     */
    interface VideoLinkStatusNotify {

        void onVideoLinkStatus(long mediaId, int status);
    }

    /**
     * onMedia2Signal carries raw bytes, and onAudioCaptureError takes no arguments.
     */
    interface ChannelSessionNotify {

        void onSetAudioMode(boolean isHandsfree);

        void onMedia2Signal(byte[] data);

        void onAudioCaptureError();
    }

    /**
     * onPreviewCreated hands over a VideoPreview object. Preview start success and failure are
     * separate no-argument methods, while onOpenCameraFailed adds an int reason and a message.
     */
    interface VideoLiveStatus {

        void onPreviewCreated(VideoPreview videoPreview);

        void onPreviewStartSuccess();

        void onPreviewStartFailed();

        void onPreviewStopped();

        void onOpenCameraFailed(int failReason, String msg);

        void onVideoRecordStarted();

        void onVideoRecordStopped();

        void onLiveLinkConnected(int type);

        void onLiveLinkDisconnected(int type);
    }
}
