package com.yy.sdk;

import java.util.List;

public class TypeInfo {
    //////////////////////////////type begin//////////////////////////////
    public static enum Bool {
        UnKnown(-1), No(0), Yes(1);

        private Bool(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Bool valueOf(int value) {
            switch (value) {
                case -1:
                    return UnKnown;
                case 0:
                    return No;
                case 1:
                    return Yes;
                default:
                    return UnKnown;
            }
        }

        private int value;
    }

    public static class ChannelTextLimit implements Packable {
        public Bool isTextLimit = Bool.UnKnown;
        public Bool hasTextLimitIntervel = Bool.UnKnown;
        public long textLimitIntervel;
        public Bool textLimitGuestOnly = Bool.UnKnown;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(isTextLimit.getValue());
            packHelper.push(hasTextLimitIntervel.getValue());
            packHelper.push((int) textLimitIntervel);
            packHelper.push(textLimitGuestOnly.getValue());
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            isTextLimit = Bool.valueOf(unpackHelper.popInt());
            hasTextLimitIntervel = Bool.valueOf(unpackHelper.popInt());
            textLimitIntervel = unpackHelper.popUint();
            textLimitGuestOnly = Bool.valueOf(unpackHelper.popInt());
        }
    }

    public static class SubChannelProperty implements Packable {
        public long sid;
        public ChannelSpeakStyle style = ChannelSpeakStyle.ChannelSpeakStyleUnknown;
        public String description;
        public Bool isProtected = Bool.UnKnown;
        public String logoUrl;
        public long parentId;
        public long templateId;
        public long sort;
        public ChannelTextLimit textLimit;
        public ChannelGuestLimit guestLimit;
        public long microTime;
        public boolean isLimit;
        public boolean showRecruitInfo;
        public boolean hideRecommendLayer;
        public boolean hideShareMsg;
        public boolean rolerChanged;
        public long mask;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) sid);
            packHelper.push(description);
            packHelper.push(style.getValue());
            packHelper.push(isProtected.getValue());
            packHelper.push(logoUrl);
            packHelper.push((int) parentId);
            packHelper.push((int) templateId);
            packHelper.push((int) sort);
            packHelper.push(textLimit);
            packHelper.push(guestLimit);
            packHelper.push((int) microTime);
            packHelper.push(isLimit);
            packHelper.push(showRecruitInfo);
            packHelper.push(hideRecommendLayer);
            packHelper.push(hideShareMsg);
            packHelper.push(rolerChanged);
            packHelper.push((int) mask);
            return true;
        }


        @Override
        public void unmarshal(UnPackHelper helper) {
            sid = helper.popUint();
            description = helper.popString();
            style = ChannelSpeakStyle.valueOf(helper.popInt());
            isProtected = Bool.valueOf(helper.popInt());
            logoUrl = helper.popString();
            parentId = helper.popUint();
            templateId = helper.popUint();
            sort = helper.popUint();
            textLimit = helper.popPackable(ChannelTextLimit.class);
            guestLimit = helper.popPackable(ChannelGuestLimit.class);
            microTime = helper.popUint();
            isLimit = helper.popBool();
            showRecruitInfo = helper.popBool();
            hideRecommendLayer = helper.popBool();
            hideShareMsg = helper.popBool();
            rolerChanged = helper.popBool();
            mask = helper.popUint();
        }
    }

    public static enum Gender {
        FEMALE(0), MALE(1), UNKNOWN(2);

        private Gender(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Gender valueOf(int value) {
            switch (value) {
                case 0:
                    return FEMALE;
                case 1:
                    return MALE;
                case 2:
                    return UNKNOWN;
                default:
                    return FEMALE;
            }
        }

        private int value;
    }

    public static class VideoStream implements Packable {
        public long uid;
        public long appId;
        public long subSid;
        public long streamId;
        public int width;
        public int height;
        public int fps;
        public long timestamp;
        public long userGroupId;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(userGroupId);
            packHelper.push(streamId);
            packHelper.push((int) appId);
            packHelper.push((int) subSid);
            packHelper.push((int) uid);
            packHelper.push((int) timestamp);
            packHelper.push(fps);
            packHelper.push(width);
            packHelper.push(height);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            userGroupId = helper.popLong();
            streamId = helper.popLong();
            appId = helper.popUint();
            subSid = helper.popUint();
            uid = helper.popUint();
            timestamp = helper.popUint();
            fps = helper.popInt();
            width = helper.popInt();
            height = helper.popInt();
        }
    }

    public static enum KMsgType {
        MsgTypeText(0),
        MsgTypeImage(1),
        MsgTypeVoice(2),
        MsgTypeSmiley(3);

        private KMsgType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static KMsgType valueOf(int value) {
            switch (value) {
                case 0:
                    return MsgTypeText;
                case 1:
                    return MsgTypeImage;
                case 2:
                    return MsgTypeVoice;
                case 3:
                    return MsgTypeSmiley;
                default:
                    return MsgTypeText;
            }
        }

        private int value;
    }

    public static class MultiChatUserInfo implements Packable {
        public long uid;
        public String nickName;
        public OnLineStatus status = OnLineStatus.OnlineStatusOnline;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) uid);
            packHelper.push(nickName);
            packHelper.push(status.getValue());
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            uid = unpackHelper.popUint();
            nickName = unpackHelper.popString();
            status = OnLineStatus.valueOf(unpackHelper.popInt());
        }
    }

    public static enum OnLineStatus {
        OnlineStatusOnline(0),
        OnLineStatusHide(1),
        OnLineStatusOffline(2),
        OnLineStatusBusy(3),
        OnLineStatusLeave(4),
        OnLineStatusGaming(5);

        private OnLineStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static OnLineStatus valueOf(int value) {
            switch (value) {
                case 0:
                    return OnlineStatusOnline;
                case 1:
                    return OnLineStatusHide;
                case 2:
                    return OnLineStatusOffline;
                case 3:
                    return OnLineStatusBusy;
                case 4:
                    return OnLineStatusLeave;
                case 5:
                    return OnLineStatusGaming;
                default:
                    return OnlineStatusOnline;
            }
        }

        private int value;
    }

    public static class LogoDataInfo implements Packable {
        public ELogoType enLogoType = ELogoType.ENUM_IM_LOGO;
        public long seiOrGrpId;
        public long folderId;
        public String strURL;
        public String strFileName;
        public String strData;
        public String strContextData;
        public long fileSize;
        public long width;
        public long height;
        public long uid;
        public long retryCount;
        public long sign;
        public String strTaskId;
        public String strCookie;
        public String strGuid;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(enLogoType.getValue());
            packHelper.push((int) seiOrGrpId);
            packHelper.push((int) folderId);
            packHelper.push(strURL);
            packHelper.push(strFileName);
            packHelper.push(strData);
            packHelper.push(strContextData);
            packHelper.push((int) fileSize);
            packHelper.push((int) width);
            packHelper.push((int) height);
            packHelper.push((int) uid);
            packHelper.push((int) retryCount);
            packHelper.push((int) sign);
            packHelper.push(strTaskId);
            packHelper.push(strCookie);
            packHelper.push(strGuid);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            enLogoType = ELogoType.valueOf(helper.popInt());
            seiOrGrpId = helper.popUint();
            folderId = helper.popUint();
            strURL = helper.popString();
            strFileName = helper.popString();
            strData = helper.popString();
            strContextData = helper.popString();
            fileSize = helper.popUint();
            width = helper.popUint();
            height = helper.popUint();
            uid = helper.popUint();
            retryCount = helper.popUint();
            sign = helper.popUint();
            strTaskId = helper.popString();
            strCookie = helper.popString();
            strGuid = helper.popString();
        }

    }

    public static class ChannelChatUserExtInfo implements Packable {
        public Gender gender = Gender.FEMALE;
        public ChannelRole role = ChannelRole.ChannelRoleUnknown;
        public long imid;
        public long active;
        public long game;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(gender.getValue());
            packHelper.push(role.getValue());
            packHelper.push((int) imid);
            packHelper.push((int) active);
            packHelper.push((int) game);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            gender = Gender.valueOf(helper.popInt());
            role = ChannelRole.valueOf(helper.popInt());
            imid = helper.popUint();
            active = helper.popUint();
            game = helper.popUint();
        }
    }

    public static class ChannelUserCtrlInfo implements Packable {
        public boolean disableAllText;
        public boolean disableVisitorText;
        public boolean disableVoice;
        public boolean disableText;
        public boolean inSpeakableList;

        public long subSid;
        public long uid;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(disableAllText);
            packHelper.push(disableVisitorText);
            packHelper.push(disableVoice);
            packHelper.push(disableText);
            packHelper.push(inSpeakableList);
            packHelper.push((int) subSid);
            packHelper.push((int) uid);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            disableAllText = helper.popBool();
            disableVisitorText = helper.popBool();
            disableVoice = helper.popBool();
            disableText = helper.popBool();
            inSpeakableList = helper.popBool();
            subSid = helper.popUint();
            uid = helper.popUint();
        }
    }


    public static class GroupInfo implements Packable {
        public long groupId;
        public long parentId;
        public String groupName;
        public long number;
        public String logoUrl;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) groupId);
            packHelper.push((int) parentId);
            packHelper.push(groupName);
            packHelper.push((int) number);
            packHelper.push(logoUrl);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            groupId = helper.popUint();
            parentId = helper.popUint();
            groupName = helper.popString();
            number = helper.popUint();
            logoUrl = helper.popString();
        }
    }

    public static class UserFlowerCount implements Packable {
        public long uid;
        public long count;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) uid);
            packHelper.push((int) count);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            uid = unpackHelper.popUint();
            count = unpackHelper.popUint();
        }
    }

    public static class VideoRecordPerformInfo implements Packable {
        public long uid;
        public String name;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) uid);
            packHelper.push(name);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            uid = helper.popUint();
            name = helper.popString();
        }
    }

    public static class ChannelSingerPhotoInfo implements Packable {
        public long uid;
        public List<String> photoUrls;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) uid);
            packHelper.push(photoUrls);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            this.uid = unpackHelper.popUint();
            this.photoUrls = unpackHelper.popList(String.class);
        }

    }

    public static class ChannelSubChannelTopMicqueuInfo implements Packable {
        public long subSid;
        public long topUid;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) subSid);
            packHelper.push((int) topUid);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            subSid = unpackHelper.popUint();
            topUid = unpackHelper.popUint();
        }
    }

    public static class SubChannelSidPidPair implements Packable {
        public long sid;
        public long parentId;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) sid);
            packHelper.push((int) parentId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            sid = unpackHelper.popUint();
            parentId = unpackHelper.popUint();
        }
    }

    public static class MessageFont implements Packable {
        public String fontName;
        public long effect;
        public long charset;
        public long color;
        public long height;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(fontName);
            packHelper.push((int) effect);
            packHelper.push((int) charset);
            packHelper.push((int) color);
            packHelper.push((int) height);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            fontName = unpackHelper.popString();
            effect = unpackHelper.popUint();
            charset = unpackHelper.popUint();
            color = unpackHelper.popUint();
            height = unpackHelper.popUint();
        }
    }

    public static class SendMsgInfo implements Packable {
        public KMsgType type = KMsgType.MsgTypeText;
        public String msgDetail;
        public String durationSec;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(type.getValue());
            packHelper.push(msgDetail);
            packHelper.push(durationSec);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            type = KMsgType.valueOf(unpackHelper.popInt());
            msgDetail = unpackHelper.popString();
            durationSec = unpackHelper.popString();
        }
    }

    public static class EntComboAllGiftInfo implements Packable {
        public long comboGroup;
        public long fromId;
        public long groupCount;
        public long shortCh;
        public long broadcastLv;
        public String fromName;
        public EntGiftInfo giftInfo;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(fromName);
            packHelper.push((int) fromId);
            packHelper.push((int) comboGroup);
            packHelper.push((int) groupCount);
            packHelper.push((int) shortCh);
            packHelper.push((int) broadcastLv);
            packHelper.push(giftInfo);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            fromName = unpackHelper.popString();
            fromId = unpackHelper.popUint();
            comboGroup = unpackHelper.popUint();
            groupCount = unpackHelper.popUint();
            shortCh = unpackHelper.popUint();
            broadcastLv = unpackHelper.popUint();
            giftInfo = unpackHelper.popPackable(EntGiftInfo.class);
        }
    }

    public static class EntComboGiftInfo implements Packable {
        public String fromName;
        public long fromId;
        public long giftCount;
        public long giftEffectLv;
        public long showEffect;
        public long nowCombo;
        public long comboGroup;
        public long groupCount;
        public EntGiftInfo giftInfo;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(fromName);
            packHelper.push((int) fromId);
            packHelper.push((int) giftCount);
            packHelper.push((int) giftEffectLv);
            packHelper.push((int) showEffect);
            packHelper.push((int) nowCombo);
            packHelper.push((int) comboGroup);
            packHelper.push((int) groupCount);
            packHelper.push(giftInfo);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            fromName = unpackHelper.popString();
            fromId = unpackHelper.popUint();
            giftCount = unpackHelper.popUint();
            giftEffectLv = unpackHelper.popUint();
            showEffect = unpackHelper.popUint();
            nowCombo = unpackHelper.popUint();
            comboGroup = unpackHelper.popUint();
            groupCount = unpackHelper.popUint();
            giftInfo = unpackHelper.popPackable(EntGiftInfo.class);
        }
    }

    public static class EntGiftInfo implements Packable {
        public EntGiftType giftType = EntGiftType.EntGiftType_Paid;
        public long giftId;
        public long giftPrice;
        public long giftGrade;
        public long giftCount;
        public long giftIndex;
        public String giftName;
        public String giftInfo;
        public String giftIcon;
        public String giftGIFIcon;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(giftType.getValue());
            packHelper.push((int) giftId);
            packHelper.push((int) giftPrice);
            packHelper.push((int) giftGrade);
            packHelper.push((int) giftCount);
            packHelper.push((int) giftIndex);
            packHelper.push(giftName);
            packHelper.push(giftInfo);
            packHelper.push(giftIcon);
            packHelper.push(giftGIFIcon);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            giftType = EntGiftType.valueOf(unpackHelper.popInt());
            giftId = unpackHelper.popUint();
            giftPrice = unpackHelper.popUint();
            giftGrade = unpackHelper.popUint();
            giftCount = unpackHelper.popUint();
            giftIndex = unpackHelper.popUint();
            giftName = unpackHelper.popString();
            giftInfo = unpackHelper.popString();
            giftIcon = unpackHelper.popString();
            giftGIFIcon = unpackHelper.popString();
        }
    }

    public static class ChannelGiftItem implements Packable {
        public long peerUid;
        public long count;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) peerUid);
            packHelper.push((int) count);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            peerUid = unpackHelper.popUint();
            count = unpackHelper.popUint();
        }
    }

    public static class HistoryChannelInfo implements Packable {
        public int channelID;
        public int asid;
        public String strName;
        public String strIconUrl;
        public int nNumber;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push(channelID);
            packHelper.push(asid);
            packHelper.push(strName);
            packHelper.push(strIconUrl);
            packHelper.push(nNumber);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            channelID = unpackHelper.popInt();
            asid = unpackHelper.popInt();
            strName = unpackHelper.popString();
            strIconUrl = unpackHelper.popString();
            nNumber = unpackHelper.popInt();
        }
    }

    public static enum ChannelSpeakStyle {
        ChannelSpeakStyleUnknown(-1),
        ChannelSpeakStyleFree(0),
        ChannelSpeakStyleChairman(1),
        ChannelSpeakStyleMicqueue(2);

        private ChannelSpeakStyle(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ChannelSpeakStyle valueOf(int value) {
            switch (value) {
                case -1:
                    return ChannelSpeakStyleUnknown;
                case 0:
                    return ChannelSpeakStyleFree;
                case 1:
                    return ChannelSpeakStyleChairman;
                case 2:
                    return ChannelSpeakStyleMicqueue;
                default:
                    return ChannelSpeakStyleUnknown;
            }
        }

        private int value;
    }


    public static class ChannelSearchInfo implements Packable {
        public long sid;
        public long asid;
        public String name;
        public String url;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) sid);
            packHelper.push((int) asid);
            packHelper.push(name);
            packHelper.push(url);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            sid = unpackHelper.popUint();
            asid = unpackHelper.popUint();
            name = unpackHelper.popString();
            url = unpackHelper.popString();
        }
    }

    public static class ChannelOnlineCount implements Packable {
        public long sid;
        public long count;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) sid);
            packHelper.push((int) count);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            sid = unpackHelper.popUint();
            count = unpackHelper.popUint();
        }
    }


    //////////////////////////////type end///////////////////////////////////
}
