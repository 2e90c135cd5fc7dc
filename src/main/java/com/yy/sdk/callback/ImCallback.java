/*
 * Declares instant-messaging listener contracts as nested interfaces. They cover login, buddies
 * and their groups, portraits and pictures, verification, one-to-one and system messages, and
 * group chat. Each interface is implicitly public and static, so a class adopts only the ones it
 * needs. Every method is abstract except onImLoginBroken, whose default body does nothing. Because
 * of that, an ImLogin implementer may ignore broken-login events. Nothing here holds state or
 * fixes a call order.
 */
package com.yy.sdk.callback;

import com.yy.sdk.TypeInfo;

import java.util.List;
import java.util.Map;

public interface ImCallback {

    /**
     * Has two abstract methods plus a default one, so it cannot be a lambda target.
     */
    interface ImLogin {
        /**
         * @param loginResult
         * @param uid
         */
        void onImLoginAck(final TypeInfo.LoginResult loginResult, final long uid);

        /**
         * @param showOnline true:我向好友显示上线；false:我向好友显示隐身
         */
        void onSetOnLineStatus(boolean showOnline);

        /**
         * The empty default body lets an implementer compile without overriding this method. A
         * call then does nothing unless the method is overridden.
         */
        default void onImLoginBroken(final TypeInfo.LoginResult loginResult, final long uid) {
        }
    }

    /**
     * Holds nine abstract methods. onBuddyStatusChange reports one user at a time, while
     * onBuddyStatus delivers a map of many users, keyed by Long.
     */
    interface BuddyInfo {
        /**
         * @param buddyList key为groupId，value为该分组
         */
        void onBuddyList(final Map<Integer, TypeInfo.BuddyGroup> buddyList);

        /**
         * @param imid
         * @param userInfo 查询结果
         */
        void onUserInfoFromImidAck(final long imid, final TypeInfo.UserInfo userInfo);

        /**
         * @param uidImidMap key-value为uid，imid
         */
        void onUserImid(final Map<Long, Long> uidImidMap);

        /**
         * The list here holds UserInfo records rather than bare ids.
         */
        void onUserInfo(final List<TypeInfo.UserInfo> uid);

        /**
         * @param uid 状态发生变化的用户
         */
        void onBuddyStatusChange(final long uid, final TypeInfo.UserStatus userStatus);

        /**
         * 好友状态信息返回
         *
         * @param userStatusMap
         */
        void onBuddyStatus(final Map<Long, TypeInfo.UserStatus> userStatusMap);

        void onBuddyRemark(final Map<Long, String> remarkMap);

        /**
         * Both the result and the phone value are passed as longs.
         */
        void onUpdateContactPhone(final long result,final long phone);

        /**
         * Reports a boolean success together with the uid and a result string.
         */
        void onBuddyRemarkUpdate(boolean isSuccess,long uid,String result);
    }

    /**
     * Has one abstract method, so a lambda fits. Group ids arrive here as longs, whereas
     * onBuddyList keys its groups by Integer.
     */
    interface BuddyMove {

        /**
         * @param uid       被移动的uid
         * @param srcGroup  被移动的src分组
         * @param destGroup 被移动的dest分组
         */
        void onMoveBuddy(final long uid, final long srcGroup, final long destGroup);

    }

    /**
     * The blacklist methods report a uid plus a boolean, while onRemoveBuddy gives only a long
     * code.
     */
    interface MoveUser {
        void onMoveToBlack(final long uid, final boolean isSuccess);

        void onRemoveBuddy(final long code);

        void onRemoveFromBlack(final long uid, final boolean isSuccess);
    }

    /**
     * Holds five abstract methods. onAddBuddy and onAnswerQuestionRes report an AddBuddyResponse
     * value, whereas onAddBuddyResponseAck reports a long result along with the question and
     * answer strings.
     */
    interface AddBuddy {
        /**
         * @param uid           请求添加通讯录的uid
         * @param questionInfo  问题信息
         * @param answerInfo    答案信息
         * @param requestInfo   添加好友申请信息
         * @param message       通知字符串信息
         */
        void onAddBuddyResponseReq(final long uid, final String questionInfo, final String answerInfo, final String requestInfo, final String message);

        /**
         * @param user 添加好友成功信息
         */
        void onBuddyAdded(final TypeInfo.UserInfo user);

        /**
         * @param result  添加好友ack结果返回
         */
        void onAddBuddy(final long uid, final TypeInfo.AddBuddyResponse result, final String message);


        /**
         * @param uid             uid
         * @param isAnswerCorrect 回答问题是否正确
         * @param questionInfo    问题内容
         * @param answerInfo      回答内容
         * @param message         通知字符串
         */
        void onAddBuddyResponseAck(final long uid, final boolean isAnswerCorrect, final String questionInfo, final String answerInfo, final String message, final long result);

        /**
         * @param uid     回答问题的uid
         * @param result  回答问题结果
         */
        void onAnswerQuestionRes(final long uid, final TypeInfo.AddBuddyResponse result);
    }

    /**
     * A change notice carries one portrait, while the ack delivers a list of portraits.
     */
    interface UserPortrait {
        /**
         * @param userPortrait 变化的头像信息
         */
        void onUserPortrait1x1Change(final TypeInfo.UserPortrait userPortrait);

        /**
         * @param userPortraitList 获取头像信息ack返回
         */
        void onUserPortrait1x1Ack(final List<TypeInfo.UserPortrait> userPortraitList);

    }

    /**
     * onFriendUserPic passes a list of FriendPictrueInfo, a list of Long ids and a single url
     * string in one call.
     */
    interface UserPic {
        void onFriendUserPic(final long uid, final List<TypeInfo.FriendPictrueInfo> urls, final List<Long> ids, final String url);

        /**
         * @param frienduid
         * @param result    删除结果
         */
        void onFriendRemoveMyPic(final long frienduid, final long result);


    }

    /**
     * onUserSession receives one UserSubSession object, while onUserChannelChanged passes uid,
     * sid, a message and an isOnTop flag.
     */
    interface UserChannel {

        /**
         * @param userChannelSession 用户在线subSession变化
         */
        void onUserSession(final TypeInfo.UserSubSession userChannelSession);

        /**
         * @param uid
         * @param sid
         * @param msg
         * @param isOnTop
         */
        void onUserChannelChanged(final long uid, final long sid, final String msg, final boolean isOnTop);

    }

    /**
     * A change notice carries one UserVipInfo, while onVipInfo delivers a list of them.
     */
    interface UserVip {
        /**
         * @param info
         */
        void onUserVipChange(final TypeInfo.UserVipInfo info);

        /**
         * @param vipInfo
         */
        void onVipInfo(final List<TypeInfo.UserVipInfo> vipInfo);
    }

    /**
     * A failure reports only a timestamp, with no user information.
     */
    interface UserDetail {
        /**
         * @param userDetailInfo 用户详细信息
         */
        void onUserDetail(final TypeInfo.UserDetailInfo userDetailInfo);

        /**
         * @param timeStamp
         */
        void onUserDetailFail(final long timeStamp);

    }

    /**
     * onGetBuddyVerifyRes alone includes raw content bytes, alongside a BuddyVerifyType and a long
     * result.
     */
    interface BuddyVerify {
        /**
         * @param uid            uid
         * @param myBuddyVerify  我的个人资料信息变更ack
         */
        void onMyBuddyVerifyAck(final long uid, final TypeInfo.MyBuddyVerify myBuddyVerify);

        /**
        * @param uid
        * @param verifyType     个人信息种类
        * @param result         请求结果
        * @param verifyInfo
        * @param info
        * @param content
        */
        void onGetBuddyVerifyRes(final long uid, final TypeInfo.BuddyVerifyType verifyType, final long result, final String verifyInfo, final String info, final byte[] content);

        /**
        * @param uid
        * @param result     修改结果
        * @param buddyVerfy 存储修改后的个人信息
        */
        void onBuddyVerifyAck(final long uid, final long result, final TypeInfo.BuddyVerify buddyVerfy);

    }

    /**
     * The result method gets an int uRIIndex, while the ack gets a uri string.
     */
    interface UpdateMyPortrait {
        void onUpdateMyPortrait1x1Result(final int uRIIndex);

        void onUpdateMyProtrait1x1Ack(final String uri);
    }

    /**
     * Has a single abstract method, so a lambda can implement it; the hasData flag comes with the
     * channel list.
     */
    interface GuildInfo {
        void onUserGuildReady(final boolean hasData, final long uid, final List<TypeInfo.MyChannel> channelList);
    }

    /**
     * Has one abstract method, which allows a lambda; buddyAttr arrives as raw bytes.
     */
    interface SearchUser {
        /**
         * @param uid
         * @param result
         * @param imid
         * @param name    用户昵称名称
         * @param buddyAttr
         * @param timestamp 服务器时间戳
         */
        void onSearchUidByImidRes(final long uid, final long result, final long imid, final String name, final byte[] buddyAttr, final long timestamp);
     }

    /**
     * Holds eleven abstract methods. Some receive full ImMsg lists, while the read, reached, saved
     * and ack methods receive only ImMsgIdentifier lists.
     */
    interface ImMsg {
        void onImLoginOfflineMsg(final long uid, final List<TypeInfo.ImMsg> msgList);

        void onImMsgSyncChatNotify(final long uid, final List<TypeInfo.ImMsg> msgList);

        void onMsgPeerRead(final List<TypeInfo.ImMsgIdentifier> msgIds);

        void onMsgReachedServer(final List<TypeInfo.ImMsgIdentifier> msgIds);

        void onMsgReceived(final List<TypeInfo.ImMsg> msgList);

        void onMsgSaveOnServer(final List<TypeInfo.ImMsgIdentifier> msgIds);

        /**
         * A single isSuccess flag covers every identifier in the list.
         */
        void onMsgSendAck(final List<TypeInfo.ImMsgIdentifier> msgIds, final boolean isSuccess);

        void onMsgSyncReadAck(final long uid, final long timestamp, final TypeInfo.ClientType clientType);

        void onOfflineMsgReq(final long uid, final List<TypeInfo.ImMsg> msgList);

        /**
         * Image and voice upload results share one shape: a boolean result, a uid, a seqno and a
         * response string.
         */
        void onOnImageUploadResult(final boolean result, final long uid, final long seqno, final String response);

        void onOnVoiceUploadResult(final boolean result, final long uid, final long seqno, final String response);
    }

    /**
     * Has a single abstract method, so a lambda fits; the map is keyed by Long, and each key holds
     * a list of strings.
     */
    interface MphotoListEx {
        void onGetMphonePhotoListExRes(final Map<Long, List<String>> photoListMap);
    }

    interface SystemMsg {

        /**
         * Passes flagType as a string here, whereas onSystemMsgInfo passes it as a long next to
         * type, flagValue and unicode.
         */
        void onSystemMsgInfo2Notify(final long uid, final long remoteUid, final String flagType);

        void onSystemMsgInfo(final long uid, final long remoteUid, final long type, final long flagType, final long flagValue, final String unicode);

    }

    //group msg  群消息相关接口
    interface GroupMsg {

        /**
         * Within GroupMsg, the unread ack delivers a message list with uid, seq and result, while
         * the count ack below passes only a long count.
         */
        void onGroupUnreadMsgAck(long uid, long seq, long result, List<TypeInfo.GroupMsg> msgList);

        void onGroupUnReadMsgCountAck(long uid, long rescode, long seq, long mMsgcount);

        /**
         * Receives only a list of group ids, with no message data.
         */
        void onGroupSyncRead(List<Long> groupidList);


        /**
         * @param result 上传结果  true表示成功，false表示失败
         * @param gid
         * @param seqno
         */
        void onOnGroupImageUploadResult(final boolean result, long gid, long seqno, String response);


        /**
         * @param result 上传结果  true表示成功，false表示失败
         * @param gid
         * @param seqno
         */
        void onOnGroupVoiceUploadResult(final boolean result, long gid, long seqno, String response);


        /**
         * @param groupId
         * @param gid
         * @param seqno  消息发送序列号 id
         */
        void onGroupMsgSend(final long groupId, final long gid, final long seqno, long msgID,long messageTime);


        /**
         * @param result
         * @param gid
         * @param seqno   消息发送序列号 id
         * @param tmpGroupMsg
         */
        void onGroupMsgReceived(final long result, final long gid, final long seqno, final TypeInfo.GroupMsg tmpGroupMsg);


    }

    /**
     * Setting and getting the display mode use the identical parameter shape: uid, gid and a
     * MsgNotifyMode.
     */
    interface GroupDisplayMode {
        /**
         * 设置
         * @param gid
         * @param mode
         */
        void onSetGroupDisplayMode(final long uid, final long gid, final TypeInfo.MsgNotifyMode mode);

        /**
         * 获取
         * @param gid
         * @param mode
         */
        void onGetGroupDisplayMode(final long uid, final long gid, final TypeInfo.MsgNotifyMode mode);

    }

    /**
     * Has one abstract method, so a lambda can implement it; the group arrives both as a long gid
     * and as gIdString.
     */
    interface NewGroup {
        /**
         * 新加群通知
         * @param gid
         * @param gIdString
         */
        void onNewGroupNotify(final long uid, final long gid, final String gIdString);
    }

    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    interface GroupBanned {
        /**
         * @param uid 自己的uid
         * @param gid      群id
         * @param operator 操作人id
         * @param banTime  禁言时间
         */
        void onGroupBanned(long uid, long gid, long operator, long banTime);
    }

    /**
     * Has one abstract method and is therefore lambda-compatible.
     */
    interface GroupDelete {
        //群被删除通知
        void onGroupDelete(long uid, long groupid, String message);
    }

    /**
     * Has a single abstract method, so a lambda fits.
     */
    interface GroupKickout {
        void onGroupKickoutNotify(final long gid, final long result, final long qruey);
    }

    /**
     * Holds eight abstract methods. Results come as a long in the acks, as a boolean in
     * onGroupRejectedJoin and as a GroupJoinRes in onJoinGroupFailed.
     */
    interface JoinGroup {
        void onAddGroupAck(final long uid, final long gid, final long result, final long id);

        void onGroupAddedRes(final long groupid, final long uid, final long result);

        void onGroupNewMember(long uid, long gid, long newMemberUid, long time);

        void onGroupAddRequest(long uid, long gid, boolean bvoid);

        void onJoinGroupRequest(long uid, long mchtuid, long groupid, String message);

        void onGroupRejectedJoin(long mchtuid, long uid, long groupid, long productid, boolean result, String msg);

        void onAddGroupReq(final long uid, final long originUid, final long channelGid, final String groupInfo);


        void onJoinGroupFailed(long uid, long native_gid, TypeInfo.GroupJoinRes input_res);

    }

    /**
     * Holds seven abstract methods. onUpdateGroupList takes no uid, while the folder, sum,
     * property and remark methods all do.
     */
    interface GroupInfo {
        void onUpdateGroupList(List<TypeInfo.GroupFullProps> gorupFullProps);

        void onUpdateGFolder(long uid, List<TypeInfo.GFolderFullProps> groupIdList);

        void onUpdateGroupMemberSum(final long uid, final long gsum);

        void onGroupProperty(final long uid, final List<TypeInfo.GroupProperty> group_Property);

        void onSetGroupRemarkRes(final long uid, final long gid, final String remark);

        void onGroupTail(final String status);

        /**
         * Takes no arguments, so no logo data travels with the call.
         */
        void onUpdateGroupLogoUrl();

    }

    /**
     * Has one abstract method, so a lambda can implement it.
     */
    interface GMemberInfo {

        //data: 群成员的详细信息
        void onGmemberDetailInfoRes(final long gid, final List<TypeInfo.GMemberInfoDetail> data);

    }


    /**
     * Setting a nickname reports gid and nickname, while a change notice reports uid and a result
     * string.
     */
    interface GroupNickName {

        void onSetGroupNicknameRes(final long gid, final String nickname);

        void onGroupNicknameChange(final long uid, final String result);

    }

    /**
     * Has a single abstract method, so a lambda fits.
     */
    interface SearchGroup {

        void onGroupSearchRes(final List<TypeInfo.GSearchResult> brief_Result);


    }

    /**
     * Has one abstract method, so a lambda can implement it; all ids and the result code are
     * longs.
     */
    interface QuitGroup {

        void onQuitGFolderRes(final long uid, final long folderId, final long gid, final long resCode);
    }

    /**
     * Has a single abstract method with no arguments, so a lambda can implement it.
     */
    interface RecentList {

        void onRecentListChanged();

    }
}
