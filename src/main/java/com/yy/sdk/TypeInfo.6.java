package com.yy.sdk;

// Each enum maps integer codes to named constants and provides a lookup from code to constant.
public class TypeInfo {

    public enum ChannelUInfoField {
        ChannelUInfoUid(0x1),
        ChannelUInfoYYID(0x2),
        ChannelUInfoSex(0x3),
        ChannelUInfoNick(0x64),
        ChannelUInfoSign(0x65),
        ChannelUInfoUdb(0x66),
        ChannelUInfoCookie(0x67),
        ChannelUInfoPassport(0x68),
        ChannelUInfoExt(0x69),
        ChannelUInfoRole(0x6a),
        ChannelUInfoVip(0x6b),
        ChannelUInfoInvalidValue(0xffffffff);
        private int value;
        ChannelUInfoField(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static ChannelUInfoField valueOf(int i) {
            ChannelUInfoField e;
            switch(i) {
                case 0x1:
                    e = ChannelUInfoUid;
                    break;
                case 0x2:
                    e = ChannelUInfoYYID;
                    break;
                case 0x3:
                    e = ChannelUInfoSex;
                    break;
                case 0x64:
                    e = ChannelUInfoNick;
                    break;
                case 0x65:
                    e = ChannelUInfoSign;
                    break;
                case 0x66:
                    e = ChannelUInfoUdb;
                    break;
                case 0x67:
                    e = ChannelUInfoCookie;
                    break;
                case 0x68:
                    e = ChannelUInfoPassport;
                    break;
                case 0x69:
                    e = ChannelUInfoExt;
                    break;
                case 0x6a:
                    e = ChannelUInfoRole;
                    break;
                case 0x6b:
                    e = ChannelUInfoVip;
                    break;
                case 0xffffffff:
                    e = ChannelUInfoInvalidValue;
                    break;
                default:
                    e = ChannelUInfoUid;
            }
            return e;
        }
    }

    public enum ChannelAppRealType {
        ChannelAppRealChatText(0x1F),
        ChannelAppRealFlower(0x3A9B);
        private int value;
        ChannelAppRealType(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static ChannelAppRealType valueOf(int i) {
            ChannelAppRealType e;
            switch(i) {
                case 0x1F:
                    e = ChannelAppRealChatText;
                    break;
                case 0x3A9B:
                    e = ChannelAppRealFlower;
                    break;
                default:
                    e = ChannelAppRealChatText;
            }
            return e;
        }
    }
    public enum GroupPropModityType {
        GroupPropModityTypeName(1),
        GroupPropModityTypeBulletin(2),
        GroupPropModityTypeDesc(3),
        GroupPropModityTypeAuthMode(4),
        GroupPropModityTypeTopicMode(5),
        GroupPropModityTypeCategory(6),
        GroupPropModityTypeSubCaegory(7),
        GroupPropModityTypeLogoIndex(8),
        GroupPropModityTypeAdhocChat(9),
        GroupPropModityTypePrivacy(10),
        GroupPropModityTypeLogoUrl(11);
        private int value;
        GroupPropModityType(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static GroupPropModityType valueOf(int i) {
            GroupPropModityType e;
            switch(i) {
                case 1:
                    e = GroupPropModityTypeName;
                    break;
                case 2:
                    e = GroupPropModityTypeBulletin;
                    break;
                case 3:
                    e = GroupPropModityTypeDesc;
                    break;
                case 4:
                    e = GroupPropModityTypeAuthMode;
                    break;
                case 5:
                    e = GroupPropModityTypeTopicMode;
                    break;
                case 6:
                    e = GroupPropModityTypeCategory;
                    break;
                case 7:
                    e = GroupPropModityTypeSubCaegory;
                    break;
                case 8:
                    e = GroupPropModityTypeLogoIndex;
                    break;
                case 9:
                    e = GroupPropModityTypeAdhocChat;
                    break;
                case 10:
                    e = GroupPropModityTypePrivacy;
                    break;
                case 11:
                    e = GroupPropModityTypeLogoUrl;
                    break;
                default:
                    e = GroupPropModityTypeName;
            }
            return e;
        }
    }

    // 消息的字体效果
    public enum FontEffect {
        FontEffectNone(0),
        FontEffectBold(1),
        FontEffectItalic(2),
        FontEffectStrikeThrough(4),
        FontEffectUnderline(8);
        private int value;
        FontEffect(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static FontEffect valueOf(int i) {
            FontEffect e;
            switch (i) {
            case 0:
                e = FontEffectNone;
                break;
            case 1:
                e = FontEffectBold;
                break;
            case 2:
                e = FontEffectItalic;
                break;
            case 4:
                e = FontEffectStrikeThrough;
                break;
            case 8:
                e = FontEffectUnderline;
                break;
            default:
                e = FontEffectNone;
            }
            return e;
        }
    }

    // 视频直播结果
    public enum VideoLiveResult {
        VideoLiveResultSucceed(0),
        VideoLiveResultUnknownError(1),
        VideoLiveResultServerError(2),               // 服务器异常
        VideoLiveResultInvalidRequest(3),            // 非法请求
        VideoLiveResultNotBindVideoRoom(4),          // 未绑定视频直播间
        VideoLiveResultMicqueueNotEmpty(5),
        VideoLiveResultUserFreeze(6),                     //用户冻结
        VideoLiveResultCreateLiveRoomFailed(7),           //直播间创建失败。
        VideoLiveResultNotEnoughSpace(8),                 //空间不足
        ;
        private int value;
        VideoLiveResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static VideoLiveResult valueOf(int i) {
            VideoLiveResult e;
            switch (i) {
                case 0:
                    e = VideoLiveResultSucceed;
                    break;
                case 1:
                    e = VideoLiveResultUnknownError;
                    break;
                case 2:
                    e = VideoLiveResultServerError;
                    break;
                case 3:
                    e = VideoLiveResultInvalidRequest;
                    break;
                case 4:
                    e = VideoLiveResultNotBindVideoRoom;
                    break;
                case 5:
                    e = VideoLiveResultMicqueueNotEmpty;
                    break;
                case 6:
                    e = VideoLiveResultUserFreeze;
                    break;
                case 7:
                    e = VideoLiveResultCreateLiveRoomFailed;
                    break;
                case 8:
                    e = VideoLiveResultNotEnoughSpace;
                    break;
                default:
                    e = VideoLiveResultSucceed;
            }
            return e;
        }
    }

    public enum PublishVideoRecordOnServerResult {
        PublishVideoRecordOnServerResultOk(0),
        PublishVideoRecordOnServerResultBusy(1),
        PublishVideoRecordOnServerResultSystemError(2),
        PublishVideoRecordOnServerResultSystemUpgrade(3),
        PublishVideoRecordOnServerResultNoRoom(4),
        PublishVideoRecordOnServerResultPermissionDenied(5),
        PublishVideoRecordOnServerResultNotFound(6),
        PublishVideoRecordOnServerResultAlreadyExists(7),
        ;
        private int value;
        PublishVideoRecordOnServerResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static PublishVideoRecordOnServerResult valueOf(int i) {
            PublishVideoRecordOnServerResult e;
            switch (i) {
                case 0:
                    e = PublishVideoRecordOnServerResultOk;
                    break;
                case 1:
                    e = PublishVideoRecordOnServerResultBusy;
                    break;
                case 2:
                    e = PublishVideoRecordOnServerResultSystemError;
                    break;
                case 3:
                    e = PublishVideoRecordOnServerResultSystemUpgrade;
                    break;
                case 4:
                    e = PublishVideoRecordOnServerResultNoRoom;
                    break;
                case 5:
                    e = PublishVideoRecordOnServerResultPermissionDenied;
                    break;
                case 6:
                    e = PublishVideoRecordOnServerResultNotFound;
                    break;
                case 7:
                    e = PublishVideoRecordOnServerResultAlreadyExists;
                    break;
                default:
                    e = PublishVideoRecordOnServerResultOk;
            }
            return e;
        }
    }

    // 视频上服务结果
    public enum VideoRecordOnServerResult {
        VideoRecordOnServerResultSuccess(0),
        VideoRecordOnServerResultServerError(1),
        VideoRecordOnServerResultInvalidReq(2),
        VideoRecordOnServerResultNoVideoInfo(100),
        VideoRecordOnServerResultChannelSessionStartFailed(101)
        ;
        private int value;
        VideoRecordOnServerResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static VideoRecordOnServerResult valueOf(int i) {
            VideoRecordOnServerResult e;
            switch (i) {
            case 0:
                e = VideoRecordOnServerResultSuccess;
                break;
            case 1:
                e = VideoRecordOnServerResultServerError;
                break;
            case 2:
                e = VideoRecordOnServerResultInvalidReq;
                break;
            case 100:
                e = VideoRecordOnServerResultNoVideoInfo;
                break;
            case 101:
                e = VideoRecordOnServerResultChannelSessionStartFailed;
                break;
            default:
                e = VideoRecordOnServerResultSuccess;
            }
            return e;
        }
    }

    public enum WeiBoTypes {
        WEIBO_SINA(1),
        WEIBO_QQ(2),
        WEIBO_RENREN(3),
        WEIBO_QQ_SPACE(4),
        ;
        private int value;
        WeiBoTypes(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static WeiBoTypes valueOf(int i) {
            WeiBoTypes e;
            switch (i) {
                case 1:
                    e = WEIBO_SINA;
                    break;
                case 2:
                    e = WEIBO_QQ;
                    break;
                case 3:
                    e = WEIBO_RENREN;
                    break;
                case 4:
                    e = WEIBO_QQ_SPACE;
                    break;
                default:
                    e = WEIBO_SINA;
            }
            return e;
        }
    }

    public enum ChannelChorusInvitedResponse {
        ChannelChorusAccepted(0),
        ChannelChorusRejected(1);

        private int value;
        ChannelChorusInvitedResponse(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static ChannelChorusInvitedResponse valueOf(int i) {
            ChannelChorusInvitedResponse e;
            switch (i) {
                case 0:
                    e = ChannelChorusAccepted;
                    break;
                case 1:
                    e = ChannelChorusRejected;
                    break;
                default:
                    e = ChannelChorusAccepted;
            }
            return e;
        }
    }

    public enum ChannelTemplateType {
        CHANNEL_TEMPLATE_NONE(0),
        CHANNEL_TEMPLATE_EDUCATION(1),
        CHANNEL_TEMPLATE_GAME_VIDEO(2),
        CHANNEL_TEMPLATE_ENTERTAINMENT(3),
        CHANNEL_TEMPLATE_LIVE_VIDEO(4),
        CHANNEL_TEMPLATE_PC_VIDEO(5);

        private int value;
        ChannelTemplateType(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static ChannelTemplateType valueOf(int i) {
            ChannelTemplateType e;
            switch (i) {
                case 0:
                    e = CHANNEL_TEMPLATE_NONE;
                    break;
                case 1:
                    e = CHANNEL_TEMPLATE_EDUCATION;
                    break;
                case 2:
                    e = CHANNEL_TEMPLATE_GAME_VIDEO;
                    break;
                case 3:
                    e = CHANNEL_TEMPLATE_ENTERTAINMENT;
                    break;
                case 4:
                    e = CHANNEL_TEMPLATE_LIVE_VIDEO;
                    break;
                case 5:
                    e = CHANNEL_TEMPLATE_PC_VIDEO;
                    break;
                default:
                    e = CHANNEL_TEMPLATE_NONE;
            }
            return e;
        }
    }

    public enum MediaInfoChangeType {
        MediaInfoChangeTypeRemove(0xffffffff),
        MediaInfoChangeTypeRenew(0x0),
        MediaInfoChangeTypeAdd(0x1);
        private int value;
        MediaInfoChangeType(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static MediaInfoChangeType valueOf(int i) {
            MediaInfoChangeType e;
            switch(i) {
                case 0xffffffff:
                    e = MediaInfoChangeTypeRemove;
                    break;
                case 0x0:
                    e = MediaInfoChangeTypeRenew;
                    break;
                case 0x1:
                    e = MediaInfoChangeTypeAdd;
                    break;
                default:
                    e = MediaInfoChangeTypeRemove;
            }
            return e;
        }
    }

    // 房间退出结果
    public enum ChannelQuitResult {
        ChannelQuitResultSuccess(0),
        ChannelQuitResultUnknownError(1),
        ChannelQuitResultInvalidReq(2),
        ChannelQuitResultNeverJoined(3);
        private int value;
        ChannelQuitResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static ChannelQuitResult valueOf(int i) {
            ChannelQuitResult e;
            switch (i) {
                case 0:
                    e = ChannelQuitResultSuccess;
                    break;
                case 1:
                    e = ChannelQuitResultUnknownError;
                    break;
                case 2:
                    e = ChannelQuitResultInvalidReq;
                    break;
                case 3:
                    e = ChannelQuitResultNeverJoined;
                    break;
                default:
                    e = ChannelQuitResultSuccess;
            }
            return e;
        }
    }

    // 房间加入结果
    public enum ChannelJoinResult {
        ChannelJoinResultSuccess(0),
        ChannelJoinResultUnknownError(1),
        ChannelJoinResultInvalidReq(2),
        ChannelJoinResultNonExistent(3),
        ChannelJoinResultSessionRemoved(4),
        ChannelJoinResultSessionFrozen(5),
        ChannelJoinResultSessionFull(6),
        ChannelJoinResultSessionCongest(7),
        ChannelJoinResultNeedKickOtherClient(8);
        private int value;
        ChannelJoinResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static ChannelJoinResult valueOf(int i) {
            ChannelJoinResult e;
            switch (i) {
                case 0:
                    e = ChannelJoinResultSuccess;
                    break;
                case 1:
                    e = ChannelJoinResultUnknownError;
                    break;
                case 2:
                    e = ChannelJoinResultInvalidReq;
                    break;
                case 3:
                    e = ChannelJoinResultNonExistent;
                    break;
                case 4:
                    e = ChannelJoinResultSessionRemoved;
                    break;
                case 5:
                    e = ChannelJoinResultSessionFrozen;
                    break;
                case 6:
                    e = ChannelJoinResultSessionFull;
                    break;
                case 7:
                    e = ChannelJoinResultSessionCongest;
                    break;
                case 8:
                    e = ChannelJoinResultNeedKickOtherClient;
                    break;
                default:
                    e = ChannelJoinResultSuccess;
            }
            return e;
        }
    }

    // 通用结果
    public enum Result {
        ResultSuccess(0),
        ResultUnknownError(1),
        ResultInvalidReq(2);
        private int value;
        Result(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static Result valueOf(int i) {
            Result e;
            switch (i) {
                case 0:
                    e = ResultSuccess;
                    break;
                case 1:
                    e = ResultUnknownError;
                    break;
                case 2:
                    e = ResultInvalidReq;
                    break;
                default:
                    e = ResultSuccess;
            }
            return e;
        }
    }

    // 频道操作
    public enum ChannelOperate {
        ChannelCreateSubChannel(0),
        ChannelDissmissSubChannel(1),
        ChannelChangeFolder(2),
        ChannelUpdateSinfo(3),
        ChannelUpdateMemberroler(4),
        ChannelChangeStyle(5),
        ChannelKickOff(6),
        ChannelJoinSync(7),
        ChannelSetKeyActive(8);
        private int value;
        ChannelOperate(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static ChannelOperate valueOf(int i) {
            ChannelOperate e;
            switch (i) {
                case 0:
                    e = ChannelCreateSubChannel;
                    break;
                case 1:
                    e = ChannelDissmissSubChannel;
                    break;
                case 2:
                    e = ChannelChangeFolder;
                    break;
                case 3:
                    e = ChannelUpdateSinfo;
                    break;
                case 4:
                    e = ChannelUpdateMemberroler;
                    break;
                case 5:
                    e = ChannelChangeStyle;
                    break;
                case 6:
                    e = ChannelKickOff;
                    break;
                case 7:
                    e = ChannelJoinSync;
                    break;
                case 8:
                    e = ChannelSetKeyActive;
                    break;
                default:
                    e = ChannelCreateSubChannel;
            }
            return e;
        }
    }

    public enum GroupBanReason {
        GroupBanReasonSys1(0),
        GroupBanReasonSys2(1),
        GroupBanReasonSys3(3),
        GroupBanReasonCustom(0xff);

        private int value;
        GroupBanReason(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return this.value;
        }
        public static GroupBanReason valueOf(int i) {
            GroupBanReason e;
            switch (i) {
                case 0:
                    e = GroupBanReasonSys1;
                    break;
                case 1:
                    e = GroupBanReasonSys2;
                    break;
                case 3:
                    e = GroupBanReasonSys3;
                    break;
                case 0xff:
                    e = GroupBanReasonCustom;
                    break;
                default:
                    e = GroupBanReasonSys1;
            }
            return e;
        }
    }

    public enum GroupUserRole {
        GroupUserRoleGrpOw(0),
        GroupUserRoleGrpAdm(1),
        GroupUserRoleFldAdm(2),
        GroupUserRoleUnknow(3);

        private int value;
        GroupUserRole(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return this.value;
        }
        public static GroupUserRole valueOf(int i) {
            GroupUserRole e;
            switch(i) {
                case 0:
                    e = GroupUserRoleGrpOw;
                    break;
                case 1:
                    e = GroupUserRoleGrpAdm;
                    break;
                case 2:
                    e = GroupUserRoleFldAdm;
                    break;
                case 3:
                    e = GroupUserRoleUnknow;
                    break;
                default:
                    e = GroupUserRoleGrpOw;
            }
            return e;
        }
    }

    public enum Bool {
        UnKnown(0xffffffff),
        No(0x0),
        Yes(0x1);
        private int value;
        Bool(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return this.value;
        }
        public static Bool valueOf(int i) {
            Bool e;
            switch(i) {
                case 0xffffffff:
                    e = UnKnown;
                    break;
                case 0x0:
                    e = No;
                    break;
                case 0x1:
                    e = Yes;
                    break;
                default:
                    e = UnKnown;
            }
            return e;
        }
    }

    // 消息提示方式
    public enum MsgNotifyMode {
        MsgNotifyModePop(0x0),
        MsgNotifyModeFlash(0x1),
        MsgNotifyModeNumTips(0x2),
        MsgNotifyModeNoDisplay(0x3),
        MsgNotifyModeInvalid(0xff);
        private int value;
        MsgNotifyMode(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        public static MsgNotifyMode valueOf(int i) {
            MsgNotifyMode e;
            switch(i) {
                case 0x0:
                    e = MsgNotifyModePop;
                    break;
                case 0x1:
                    e = MsgNotifyModeFlash;
                    break;
                case 0x2:
                    e = MsgNotifyModeNumTips;
                    break;
                case 0x3:
                    e = MsgNotifyModeNoDisplay;
                    break;
                case 0xff:
                    e = MsgNotifyModeInvalid;
                    break;
                default:
                    e = MsgNotifyModePop;
            }
            return e;
        }
    }
}
