package com.yy.sdk;

import java.util.List;
import java.util.Map;

public class TypeInfo {

    public static class MyChannel extends FavoriteChannel {
        public long contribution;
        public ChannelRole role = ChannelRole.ChannelRoleUnknown;

        public MyChannel() {
            super();
        }

        @Override
        public boolean marshal(PackHelper ph) {
            super.marshal(ph);
            ph.push((int)contribution);
            ph.push(role.getValue());
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            super.unmarshal(up);
            contribution = up.popUint();
            role = ChannelRole.valueOf(up.popInt());
        }
    }

    public static class CurChannelInfo implements Packable {
        public long uid;
        public long sid;
        public String description;
        public String data2;

        public CurChannelInfo() {}

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push((int)uid);
            ph.push((int)sid);
            ph.push(description);
            ph.push(data2);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            uid = up.popUint();
            sid = up.popUint();
            description = up.popString();
            data2 = up.popString();
        }
    }

    public enum VerificationStatus {
        VerificationStatusProcessing(0),
        VerificationStatusPass(1),
        VerificationStatusFail(2),
        ;
        private int value;

        VerificationStatus(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        public static VerificationStatus valueOf(int v) {
            VerificationStatus s = VerificationStatus.VerificationStatusProcessing;
            switch (v) {
                case 0:
                    s = VerificationStatusProcessing;
                    break;
                case 1:
                    s = VerificationStatusPass;
                    break;
                case 2:
                    s = VerificationStatusFail;
                    break;
                default:
                    s = VerificationStatusProcessing;
                    break;
            }
            return s;
        }
    }

    public enum GroupAuthMode {
        GROUP_NO_AUTH(0),
        GROUP_NEED_AUTH(1),
        GROUP_NO_ADDING(2),
        GROUP_BY_SESSION(3),
        GROUP_UNKNOWN_MODE(4),
        ;
        private int value;

        GroupAuthMode(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        // unknown values fall back to GROUP_NO_AUTH
        public static GroupAuthMode valueOf(int v) {
            GroupAuthMode m = GroupAuthMode.GROUP_NO_AUTH;
            switch (v) {
                case 0:
                    m = GROUP_NO_AUTH;
                    break;
                case 1:
                    m = GROUP_NEED_AUTH;
                    break;
                case 2:
                    m = GROUP_NO_ADDING;
                    break;
                case 3:
                    m = GROUP_BY_SESSION;
                    break;
                case 4:
                    m = GROUP_UNKNOWN_MODE;
                    break;
                default:
                    m = GROUP_NO_AUTH;
                    break;
            }
            return m;
        }
    }

    public static class FriendPictureItem implements Packable {
        public VerificationStatus verificationStatus = VerificationStatus.VerificationStatusProcessing;
        public long pictureId;

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(verificationStatus.getValue());
            ph.push((int)pictureId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            verificationStatus = VerificationStatus.valueOf(up.popInt());
            pictureId = up.popUint();
        }
    }
    public static class CustomPortraitItem implements Packable {
        public long portraitType;
        public String portraitUrl;

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push((int)portraitType);
            ph.push(portraitUrl);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            portraitType = up.popUint();
            portraitUrl = up.popString();
        }
    }
    public static class UserPortrait implements Packable {
        public long uid;
        public long valueID;
        //头像原图
        public String portraitUrl;
        //头像
        public Map<Long, String> portraitInfo;
        //掩码 PortraitMask
        public long mask;

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push((int)uid);
            ph.push((int)valueID);
            ph.push(portraitUrl);
            ph.pushUintKeyMap(portraitInfo);
            ph.push((int)mask);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            uid = up.popUint();
            valueID = up.popUint();
            portraitUrl = up.popString();
            portraitInfo = up.popUintKeyMap(String.class);
            mask = up.popUint();
        }
    }

    public static class GroupProperty implements Packable {
        public long groupId;
        public String logoUrl;
        public long number;

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push((int)groupId);
            ph.push(logoUrl);
            ph.push((int)number);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            groupId = up.popUint();
            logoUrl = up.popString();
            number = up.popUint();
        }
    }
    public static class GFolderFullProps implements Packable {
        public long groupId;

        public long folderId;

        public long createTime;

        public String folderName;

        public String folderDesc;

        public String remark;

        public String folderBulletin;
        /**
         * 序列化组中频道id和对应频道中主播身份
         * key:频道id
         * value:频道中主播身份
         */
        public Map<Long, Integer> channelRoleType;

        public int memberCount;

        public boolean hasJoined;

        public GroupAuthMode authMod = GroupAuthMode.GROUP_NO_AUTH;

        public GFolderFullProps() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push((int)groupId);
            ph.push((int)folderId);
            ph.push((int)createTime);
            ph.push(folderName);
            ph.push(folderDesc);
            ph.push(remark);
            ph.push(folderBulletin);
            ph.push(memberCount);
            ph.push(hasJoined);
            ph.push(authMod.getValue());
            ph.pushUintKeyMap(channelRoleType);
            return true;

        }

        @Override
        public void unmarshal(UnPackHelper up) {
            groupId = up.popUint();
            folderId = up.popUint();
            createTime = up.popUint();
            folderName = up.popString();
            folderDesc = up.popString();
            remark = up.popString();
            folderBulletin = up.popString();
            memberCount = up.popInt();
            hasJoined = up.popBool();
            authMod = GroupAuthMode.valueOf(up.popInt());
            channelRoleType = up.popUintKeyMap(Integer.class);

        }

    }
    public static class GroupFullProps implements Packable {

        public long groupId;

        public long aliasId;

        public long createTime;

        public long logoIdex;

        public String logoUrl;

        public String remark;

        public String groupName;

        public String groupDesc;

        public String groupBulletin;

        public int category;

        public int subCategory;

        public boolean allowAdhocChat;

        public boolean isPrivate;

        public GroupAuthMode authMod = GroupAuthMode.GROUP_NO_AUTH;
        /**
         * 序列化组中频道id和对应频道中主播身份
         * key:频道id
         * value:频道中主播身份
         */
        public Map<Long, Integer> channelRoleType;

        /**
         * 序列化组中公会的id
         */
        public List<Long> gfolderList;

        public int memberCount;

        public GroupFullProps() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push((int)groupId);
            ph.push((int)aliasId);
            ph.push((int)createTime);
            ph.push((int)logoIdex);
            ph.push(logoUrl);
            ph.push(remark);
            ph.push(groupName);
            ph.push(groupDesc);
            ph.push(groupBulletin);
            ph.push(category);
            ph.push(subCategory);
            ph.push(allowAdhocChat);
            ph.push(isPrivate);
            ph.push(memberCount);
            ph.push(authMod.getValue());
            ph.pushUintKeyMap(channelRoleType);
            ph.pushUintCollection(gfolderList);
            return true;

        }

        @Override
        public void unmarshal(UnPackHelper up) {
            groupId = up.popUint();
            aliasId = up.popUint();
            createTime = up.popUint();
            logoIdex = up.popUint();
            logoUrl = up.popString();
            remark = up.popString();
            groupName = up.popString();
            groupDesc = up.popString();
            groupBulletin = up.popString();
            category = up.popInt();
            subCategory = up.popInt();
            allowAdhocChat = up.popBool();
            isPrivate = up.popBool();
            memberCount = up.popInt();
            authMod = GroupAuthMode.valueOf(up.popInt());
            channelRoleType = up.popUintKeyMap(Integer.class);
            gfolderList = up.popUintList();

        }

    }

    public static class BuddyVerify implements Packable {
        public BuddyVerifyType verifyType = BuddyVerifyType.BuddyVerifyTypeCheckNothing;
        public String question;
        public long minExp;
        public boolean canAddByExp;

        public BuddyVerify() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(verifyType.getValue());
            ph.push(question);
            ph.push((int)minExp);
            ph.push(canAddByExp);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            verifyType = BuddyVerifyType.valueOf(up.popInt());
            question = up.popString();
            minExp = up.popUint();
            canAddByExp = up.popBool();
        }

    }
    public static class MyBuddyVerify implements Packable {
        public BuddyVerifyType verifyType = BuddyVerifyType.BuddyVerifyTypeCheckNothing;
        public String question;
        public long minExp;
        public String answer;
        public boolean checkWhenRight;

        public MyBuddyVerify() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(verifyType.getValue());
            ph.push((int)minExp);
            ph.push(question);
            ph.push(answer);
            ph.push(checkWhenRight);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            verifyType = BuddyVerifyType.valueOf(up.popInt());
            minExp = up.popUint();
            question = up.popString();
            answer = up.popString();
            checkWhenRight = up.popBool();
        }

    }

    public enum RecentContactItemType {
        ContactTypeBuddy(0),
        ContactTypeFolder(1),
        ContactTypeGroup(2),
        ;
        private int value;

        RecentContactItemType(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        public static RecentContactItemType valueOf(int v) {
            RecentContactItemType rt = ContactTypeBuddy;
            switch (v) {
                case 0:
                    rt = ContactTypeBuddy;
                    break;
                case 1:
                    rt = ContactTypeFolder;
                    break;
                case 2:
                    rt = ContactTypeGroup;
                    break;
                default:
                    rt = ContactTypeBuddy;
                    break;
            }
            return rt;
        }
    }

    public static class RecentContactItem implements Packable {
        public RecentContactItemType contactType = RecentContactItemType.ContactTypeBuddy;
        public long uid;
        public long groupId;
        public long folderId;

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(contactType.getValue());
            ph.push((int)uid);
            ph.push((int)groupId);
            ph.push((int)folderId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            contactType = RecentContactItemType.valueOf(up.popInt());
            uid = up.popUint();
            groupId = up.popUint();
            folderId = up.popUint();
        }
    }

    public static class UserDetailInfo implements Packable {
        public UserInfo userInfo;
        public String birthday;
        public int area;
        public int province;
        public int city;
        public int version;
        public String intro;

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(userInfo);
            ph.push(birthday);
            ph.push(area);
            ph.push(province);
            ph.push(city);
            ph.push(version);
            ph.push(intro);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            userInfo = up.popPackable(UserInfo.class);
            birthday = up.popString();
            area = up.popInt();
            province = up.popInt();
            city = up.popInt();
            version = up.popInt();
            intro = up.popString();
        }
    }

    public static class BuddyInfo implements Packable {
        public UserInfo userInfo;
        public String remark;
        public UserVipInfo vipInfo;
        public UserStatus status;
        public UserPortrait portrait;
        public CurChannelInfo channelData;
        public List<MyChannel> userGuilds;

        public BuddyInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(userInfo);
            ph.push(remark);
            ph.push(vipInfo);
            ph.push(status);
            ph.push(portrait);
            ph.push(channelData);
            ph.push(userGuilds);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            userInfo = up.popPackable(UserInfo.class);
            remark = up.popString();
            vipInfo = up.popPackable(UserVipInfo.class);
            status = up.popPackable(UserStatus.class);
            portrait = up.popPackable(UserPortrait.class);
            channelData = up.popPackable(CurChannelInfo.class);
            userGuilds = up.popList(MyChannel.class);
        }
    }

    public static class UserStatus implements Packable {
        public OnLineStatus status = OnLineStatus.OnlineStatusOnline;
        public AppType appType = AppType.AppTypeNone;
        public PlatformType platform = PlatformType.PlatformTypeUnknown;
        public NetworkType networkType = NetworkType.NT_Unknown;
        public int mask;

        public UserStatus() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(status.getValue());
            ph.push(appType.getValue());
            ph.push(platform.getValue());
            ph.push(networkType.getValue());
            ph.push(mask);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            status = OnLineStatus.valueOf(up.popInt());
            appType = AppType.valueOf(up.popInt());
            platform = PlatformType.valueOf(up.popInt());
            networkType = NetworkType.valueOf(up.popInt());
            mask = up.popInt();
        }
    }


    public static class UserVipInfo implements Packable {
        public long uid;
        public long grade;
        public long type;

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push((int)uid);
            ph.push((int)grade);
            ph.push((int)type);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            uid = up.popUint();
            grade = up.popUint();
            type = up.popUint();
        }
    }


    public static class UserInfo implements Packable {
        public UserBaseInfo baseInfo;
        public String signature;
        public long imId;
        public long exp;
        public long pid;
        public long fansCount;

        public UserInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(baseInfo);
            ph.push(signature);
            ph.push((int)imId);
            ph.push((int)exp);
            ph.push((int)pid);
            ph.push((int)fansCount);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            baseInfo = up.popPackable(UserBaseInfo.class);
            signature = up.popString();
            imId = up.popUint();
            exp = up.popUint();
            pid = up.popUint();
            fansCount = up.popUint();
        }

    }

    public static class UserBaseInfo implements Packable {
        public long uid;
        public String nick;
        public Gender gender = Gender.FEMALE;
        public long mask;

        public UserBaseInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push((int)uid);
            ph.push(nick);
            ph.push(gender.getValue());
            ph.push((int)mask);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            uid = up.popUint();
            nick = up.popString();
            gender = Gender.valueOf(up.popInt());
            mask = up.popUint();
        }

    }


    public static class AccountInfo implements Packable {

        public long uid;
        public String name;
        public String password;
        public LoginOption loginOption;
        public boolean isAuthed;
        public long portraitIndex;
        public String portraitUrl;
        public boolean isThirdPrity;
        public String token;

        public AccountInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push((int)uid);
            ph.push(name);
            ph.push(password);
            ph.push(loginOption);
            ph.push(isAuthed);
            ph.push((int)portraitIndex);
            ph.push(portraitUrl);
            ph.push(isThirdPrity);
            ph.push(token);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            uid = up.popUint();
            name = up.popString();
            password = up.popString();
            loginOption = up.popPackable(LoginOption.class);
            isAuthed = up.popBool();
            portraitIndex = up.popUint();
            portraitUrl = up.popString();
            isThirdPrity = up.popBool();
            token = up.popString();
        }
    }

    public static class LoginOption implements Packable {

        public OnLineStatus onlineStatus = OnLineStatus.OnlineStatusOnline;
        public boolean isOnlineLogin;
        public boolean isAutoLogin;
        public boolean isSavePassword;

        public LoginOption() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(onlineStatus.getValue());
            ph.push(isOnlineLogin);
            ph.push(isAutoLogin);
            ph.push(isSavePassword);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            onlineStatus = OnLineStatus.valueOf(up.popInt());
            isOnlineLogin = up.popBool();
            isAutoLogin = up.popBool();
            isSavePassword = up.popBool();
        }

    }
    public static class SendTextResultInfo implements Packable {

        public SendTextResult result = SendTextResult.SendTextResultOk;
        public int waitingSecondsLeft;

        public SendTextResultInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(result.getValue());
            ph.push(waitingSecondsLeft);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            result = SendTextResult.valueOf(up.popInt());
            waitingSecondsLeft = up.popInt();
        }

    }


    public enum ImLoginState {
        ImLoginStateOffLine(0),
        ImLoginStateConnecting(1),
        ImLoginStateOk(2), ;
        private int value;

        ImLoginState(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        public static ImLoginState valueOf(int v) {
            ImLoginState s = ImLoginState.ImLoginStateOffLine;
            switch (v) {
                case 0:
                    s = ImLoginStateOffLine;
                    break;
                case 1:
                    s = ImLoginStateConnecting;
                    break;
                case 2:
                    s = ImLoginStateOk;
                    break;
                default:
                    s = ImLoginStateOffLine;
                    break;
            }
            return s;
        }
    }

    public enum YYFeedbackStatus {
        Unknow(-1), // 默认值，未明错误
        Success_All(204),  // 文字+截图 反馈成功
        Success_Content(206), // 文字反馈成功，截图反馈失败
        Failure_Client(400), // 客户端错误
        Failure_Server(500); // 服务器错误
        private int value;

        YYFeedbackStatus(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        public static YYFeedbackStatus valueOf(int v) {
            YYFeedbackStatus s = YYFeedbackStatus.Unknow;
            switch (v) {
                case -1:
                    s = Unknow;
                    break;
                case 204:
                    s = Success_All;
                    break;
                case 206:
                    s = Success_Content;
                    break;
                case 400:
                    s = Failure_Client;
                    break;
                case 500:
                    s = Failure_Server;
                    break;
                default:
                    s = Unknow;
                    break;
            }
            return s;
        }
    }

}
