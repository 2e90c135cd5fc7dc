package com.yy.sdk;

import java.util.List;

public class TypeInfo {
    public static enum IspType {
        ISP_AUTO_DETECT(0),
        ISP_CTL(0x1),
        ISP_CNC(0x2),
        ISP_CNII(0x4),
        ISP_EDU(0x8),
        ISP_WBN(0x10);

        private int value = 0;

        private IspType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static IspType valueOf(int v) {
            switch (v) {
                case 0:
                    return ISP_AUTO_DETECT;
                case 0x1:
                    return ISP_CTL;
                case 0x2:
                    return ISP_CNC;
                case 0x4:
                    return ISP_CNII;
                case 0x8:
                    return ISP_EDU;
                case 0x10:
                    return ISP_WBN;
                default:
                    return ISP_AUTO_DETECT;
            }
        }
    }

    public static enum Gender {
        FEMALE(0), MALE(1), UNKNOWN(2);

        private int value = 0;

        private Gender(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Gender valueOf(int v) {
            switch (v) {
                case 0:
                    return FEMALE;
                case 1:
                    return MALE;
                case 2:
                    return UNKNOWN;
            }
            return FEMALE;
        }
    }

    public static class LoginAckInfo implements Packable {
        public int size;
        public long uid;
        public String cookie;
        public int cookieKeyver;
        public IspType clientIsp = IspType.ISP_AUTO_DETECT;
        public List<String> image_download_url_list;
        public List<String> image_upload_url_list;
        public List<String> voice_download_url_list;
        public List<String> voice_upload_url_list;
        public List<String> picture_download_url_list;
        public List<String> picture_upload_url_list;
        public int server_time;
        public String passport;
        public String ticket;

        @Override
        public boolean marshal(PackHelper out) {
            out.push(size);
            out.push((int) uid);
            out.push(cookie);
            out.push(cookieKeyver);
            out.push(clientIsp.getValue());
            out.push(image_download_url_list);
            out.push(image_upload_url_list);
            out.push(voice_download_url_list);
            out.push(voice_upload_url_list);
            out.push(picture_download_url_list);
            out.push(picture_upload_url_list);
            out.push(server_time);
            out.push(passport);
            out.push(ticket);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            size = in.popInt();
            uid = in.popUint();
            cookie = in.popString();
            cookieKeyver = in.popInt();
            clientIsp = IspType.valueOf(in.popInt());
            image_download_url_list = in.popList(String.class);
            image_upload_url_list = in.popList(String.class);
            voice_download_url_list = in.popList(String.class);
            voice_upload_url_list = in.popList(String.class);
            picture_download_url_list = in.popList(String.class);
            picture_upload_url_list = in.popList(String.class);
            server_time = in.popInt();
            passport = in.popString();
            ticket = in.popString();
        }
    }

    public static class ChannelVideoInfo implements Packable {
        public long appId;
        public long userGroupId;
        public long timeStamp;
        public long videoGroupId;
        public boolean isNewProtocol;
        public List<ChannelMediaInfo> serverInfoList;

        @Override
        public boolean marshal(PackHelper out) {
            out.push(isNewProtocol);
            out.push((int) appId);
            out.push(userGroupId);
            out.push((int) timeStamp);
            out.push((int) videoGroupId);
            out.push(serverInfoList);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            isNewProtocol = in.popBool();
            appId = in.popUint();
            userGroupId = in.popLong();
            timeStamp = in.popUint();
            videoGroupId = in.popUint();
            serverInfoList = in.popList(ChannelMediaInfo.class);
        }
    }

    public static class ChannelMediaInfo implements Packable {
        public long iIPAddr;
        public long iNumOfTCPPorts;
        public long iNumOfUDPPorts;
        public List<Long> iTCPPorts;
        public List<Long> iUDPPorts;
        public long ispType;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) iIPAddr);
            out.push((int) iNumOfTCPPorts);
            out.push((int) iNumOfUDPPorts);
            out.pushUintCollection(iTCPPorts);
            out.pushUintCollection(iUDPPorts);
            out.push((int) ispType);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            iIPAddr = in.popUint();
            iNumOfTCPPorts = in.popUint();
            iNumOfUDPPorts = in.popUint();
            iTCPPorts = in.popUintList();
            iUDPPorts = in.popUintList();
            ispType = in.popUint();
        }
    }

    public static class ChannelMicQueueInfo implements Packable {
        public boolean isMute;
        public boolean isDisable;
        public long ellapsedTime;
        public long totalTime;
        public long remainTime;

        @Override
        public boolean marshal(PackHelper out) {
            out.push(isMute);
            out.push(isDisable);
            out.push((int) ellapsedTime);
            out.push((int) totalTime);
            out.push((int) remainTime);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            isMute = in.popBool();
            isDisable = in.popBool();
            ellapsedTime = in.popUint();
            totalTime = in.popUint();
            remainTime = in.popUint();
        }
    }

    public static class ChannelVipUser implements Packable {
        public long uid;
        public long grade;
        public long type;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) uid);
            out.push((int) grade);
            out.push((int) type);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            uid = in.popUint();
            grade = in.popUint();
            type = in.popUint();
        }
    }

    public static class ContinuouseOnlineInfo implements Packable {
        public long uid;
        public long rank;
        public long days;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) uid);
            out.push((int) rank);
            out.push((int) days);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            uid = in.popUint();
            rank = in.popUint();
            days = in.popUint();
        }
    }

    public static class VideoRecordConfig implements Packable {
        public long topSid;
        public long subSid;
        public long mediaIP;
        public long mediaPort;
        public long appId;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) topSid);
            out.push((int) subSid);
            out.push((int) mediaIP);
            out.push((int) mediaPort);
            out.push((int) appId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            topSid = in.popUint();
            subSid = in.popUint();
            mediaIP = in.popUint();
            mediaPort = in.popUint();
            appId = in.popUint();
        }
    }

    public static class VideoLiveInfo implements Packable {
        public long topSid;
        public long subSid;
        public String programId;
        public long appId;
        public long bindRoomId;
        public long maxViewerCount;
        public long imInviteMaxCount;
        public long imInviteMinInterval;
        public long liveRoomType;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) topSid);
            out.push((int) subSid);
            out.push(programId);
            out.push((int) appId);
            out.push((int) bindRoomId);
            out.push((int) maxViewerCount);
            out.push((int) imInviteMaxCount);
            out.push((int) imInviteMinInterval);
            out.push((int) liveRoomType);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            topSid = in.popUint();
            subSid = in.popUint();
            programId = in.popString();
            appId = in.popUint();
            bindRoomId = in.popUint();
            maxViewerCount = in.popUint();
            imInviteMaxCount = in.popUint();
            imInviteMinInterval = in.popUint();
            liveRoomType = in.popUint();
        }
    }

    public static class UserSubSession implements Packable {
        public long uid;
        public long topSid;
        public long subSid;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) uid);
            out.push((int) topSid);
            out.push((int) subSid);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            uid = in.popUint();
            topSid = in.popUint();
            subSid = in.popUint();
        }
    }

    public static class FontDescriptor implements Packable {
        public String name;
        public long effects;
        public long color;
        public long height;

        @Override
        public boolean marshal(PackHelper out) {
            out.push(name);
            out.push((int) effects);
            out.push((int) color);
            out.push((int) height);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            name = in.popString();
            effects = in.popUint();
            color = in.popUint();
            height = in.popUint();
        }
    }

    public static class EntGiftMoneyConfig implements Packable {
        public long uid;
        public long moneyType;
        public long money;
        public String appData;
        public long giftId;
        public long giftCount;
        public EntMoneyInfo yMoneyInfo;
        public String notifyText;
        public String confirmUrl;
        public String orderId;

        @Override
        public boolean marshal(PackHelper out) {
            out.push(yMoneyInfo);
            out.push(notifyText);
            out.push(confirmUrl);
            out.push(orderId);
            out.push((int) uid);
            out.push((int) moneyType);
            out.push((int) money);
            out.push(appData);
            out.push((int) giftId);
            out.push((int) giftCount);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            yMoneyInfo = in.popPackable(EntMoneyInfo.class);
            notifyText = in.popString();
            confirmUrl = in.popString();
            orderId = in.popString();
            uid = in.popUint();
            moneyType = in.popUint();
            money = in.popUint();
            appData = in.popString();
            giftId = in.popUint();
            giftCount = in.popUint();
        }
    }

    public static class EntMoneyInfo implements Packable {
        public boolean success;
        public long code;
        public String callbackAddr;
        public String money;
        public String commission;
        public String urlKey;
        public String urlType;
        public String displayMessage;

        @Override
        public boolean marshal(PackHelper out) {
            out.push(success);
            out.push((int) code);
            out.push(callbackAddr);
            out.push(money);
            out.push(commission);
            out.push(urlKey);
            out.push(urlType);
            out.push(displayMessage);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            success = in.popBool();
            code = in.popUint();
            callbackAddr = in.popString();
            money = in.popString();
            commission = in.popString();
            urlKey = in.popString();
            urlType = in.popString();
            displayMessage = in.popString();
        }
    }

    public static class GroupBaseProps implements Packable {
        public long groupId;
        public String groupName;
        public long logoIdex;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) groupId);
            out.push(groupName);
            out.push((int) logoIdex);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            groupId = in.popUint();
            groupName = in.popString();
            logoIdex = in.popUint();
        }
    }

    public static class GSearchResult implements Packable {
        public long groupId;
        public long groupNum;
        public long gownerId;
        public String gownerName;
        public long authMode;
        public String groupName;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) groupId);
            out.push((int) groupNum);
            out.push((int) gownerId);
            out.push(gownerName);
            out.push((int) authMode);
            out.push(groupName);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            groupId = in.popUint();
            groupNum = in.popUint();
            gownerId = in.popUint();
            gownerName = in.popString();
            authMode = in.popUint();
            groupName = in.popString();
        }
    }

    public static class MessageInfo implements Packable {
        public long id;
        public int msgId;
        public int fromUid;
        public int toUid;
        public long timeStamp;
        public String text;
        public int msgType;
        public int outGoingState;
        public int inComingState;
        public int retryCount;

        public String uuid;
        public String customBubble;

        public int converStationId;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) id);
            out.push(msgId);
            out.push(fromUid);
            out.push(toUid);
            out.push(timeStamp);
            out.push(text);
            out.push(msgType);
            out.push(outGoingState);
            out.push(inComingState);
            out.push(retryCount);

            out.push(uuid);
            out.push(customBubble);
            out.push(converStationId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            id = in.popUint();
            msgId = in.popInt();
            fromUid = in.popInt();
            toUid = in.popInt();
            timeStamp = in.popLong();
            text = in.popString();
            msgType = in.popInt();
            outGoingState = in.popInt();
            inComingState = in.popInt();
            retryCount = in.popInt();

            uuid = in.popString();
            customBubble = in.popString();
            converStationId = in.popInt();
        }
    }

    public static class BuddyVerify implements Packable {
        public BuddyVerifyType verifyType = BuddyVerifyType.BuddyVerifyTypeCheckNothing;
        public String question;
        public long minExp;
        public boolean canAddByExp;

        @Override
        public boolean marshal(PackHelper out) {
            out.push(verifyType.getValue());
            out.push(question);
            out.push((int) minExp);
            out.push(canAddByExp);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            verifyType = BuddyVerifyType.valueOf(in.popInt());
            question = in.popString();
            minExp = in.popUint();
            canAddByExp = in.popBool();
        }
    }

    public static class BuddyVerifyInfo implements Packable {
        public long uid;
        public BuddyVerifyResult result = BuddyVerifyResult.BuddyVerifySuccess;
        public BuddyVerify verify;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) uid);
            out.push(result.getValue());
            out.push(verify);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            uid = in.popUint();
            result = BuddyVerifyResult.valueOf(in.popInt());
            verify = in.popPackable(BuddyVerify.class);
        }
    }

    public static class GMemberInfoDetail implements Packable {
        public long groupId;
        public long uid;
        public String nickName;
        public Gender gender = Gender.FEMALE;
        public String telephone;
        public String email;
        public String address;
        public String remark;
        public boolean isAssist;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) groupId);
            out.push((int) uid);
            out.push(nickName);
            out.push(gender.getValue());
            out.push(telephone);
            out.push(email);
            out.push(address);
            out.push(remark);
            out.push(isAssist);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            groupId = in.popUint();
            uid = in.popUint();
            nickName = in.popString();
            gender = Gender.valueOf(in.popInt());
            telephone = in.popString();
            email = in.popString();
            address = in.popString();
            remark = in.popString();
            isAssist = in.popBool();
        }
    }

    public static class GMemberInfoSimple implements Packable {
        public long groupId;
        public long uid;
        public String nickName;
        public Gender gender = Gender.FEMALE;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) groupId);
            out.push((int) uid);
            out.push(nickName);
            out.push(gender.getValue());
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            groupId = in.popUint();
            uid = in.popUint();
            nickName = in.popString();
            gender = Gender.valueOf(in.popInt());
        }
    }

    public static class WeiBoInfo implements Packable {
        public long type;
        public String publicContent;
        public String privateContent;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) type);
            out.push(publicContent);
            out.push(privateContent);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            type = in.popUint();
            publicContent = in.popString();
            privateContent = in.popString();
        }
    }

    public static class WeiBoShareTemplate implements Packable {
        public long type;
        public String content;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) type);
            out.push(content);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            type = in.popUint();
            content = in.popString();
        }
    }

    public static class UserPrivInfo implements Packable {
        public long privId;
        public long uid;
        public long type;
        public long vipType;
        public long vipGrade;
        public long onlineDays;
        public long available;
        public String logoUrl;

        @Override
        public boolean marshal(PackHelper out) {
            out.push((int) privId);
            out.push((int) uid);
            out.push((int) type);
            out.push((int) vipType);
            out.push((int) vipGrade);
            out.push((int) onlineDays);
            out.push((int) available);
            out.push(logoUrl);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            privId = in.popUint();
            uid = in.popUint();
            type = in.popUint();
            vipType = in.popUint();
            vipGrade = in.popUint();
            onlineDays = in.popUint();
            available = in.popUint();
            logoUrl = in.popString();
        }
    }

    public static class STextFontInfo implements Packable {
        public int height;
        public boolean bold;
        public boolean italic;
        public boolean underline;
        public boolean strikeout;
        public long color;
        public String fontName;

        @Override
        public boolean marshal(PackHelper out) {
            out.push(height);
            out.push(bold);
            out.push(italic);
            out.push(underline);
            out.push(strikeout);
            out.push((int) color);
            out.push(fontName);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            height = in.popInt();
            bold = in.popBool();
            italic = in.popBool();
            underline = in.popBool();
            strikeout = in.popBool();
            color = in.popUint();
            fontName = in.popString();
        }
    }
}
