/*
 * Holds the typed records and integer-coded enums that travel through a packed binary stream. Each
 * record that implements Packable writes its fields one by one to a PackHelper in marshal and
 * reads them back from an UnPackHelper in unmarshal. The push order in one method and the pop
 * order in the other define the layout, so the two must stay in step. Records nest: a Packable
 * field goes through push and popPackable, and lists and id-keyed maps of records go through
 * popList and popUintKeyMap. Each enum pairs its constants with int codes through getValue, and
 * its static valueOf(int) maps a decoded code back, falling back to a fixed constant for codes it
 * does not list.
 */
package com.yy.sdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves only as a namespace. It has no fields or methods of its own, and every member is a static
 * nested enum or class, so callers refer to them as TypeInfo.LoginAckInfo, TypeInfo.Gender and so
 * on, and never create a TypeInfo.
 */
public class TypeInfo {
    /**
     * The codes are distinct single bits (0x1 through 0x10) plus 0 for auto-detect. valueOf only
     * recognises one code at a time, so a combined value such as 0x3 is not split into two
     * constants; it falls to ISP_AUTO_DETECT.
     */
    public static enum IspType {
        ISP_AUTO_DETECT(0),
        ISP_CTL(0x1),
        ISP_CNC(0x2),
        ISP_CNII(0x4),
        ISP_EDU(0x8),
        ISP_WBN(0x10);

        /**
         * The = 0 initializer runs first and is always overwritten by the constructor, so every
         * constant holds the code given in its declaration.
         */
        private int value = 0;

        private IspType(int value) {
            this.value = value;
        }

        /**
         * This is the int that the marshal methods write when a record holds an IspType, for
         * example LoginAckInfo.clientIsp.
         */
        public int getValue() {
            return value;
        }

        /**
         * This is an overload of the built-in Enum.valueOf(String), so passing an int selects this
         * switch. Code 0 and any unlisted code both return ISP_AUTO_DETECT, so after decoding,
         * 0x20 cannot be told apart from 0.
         */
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

    /**
     * The codes run 0, 1, 2 in declaration order. They are written as ints by the user records
     * (GMemberInfoDetail, GMemberInfoSimple, UserBaseInfo, ChannelChatUserExtInfo) and decoded
     * through valueOf.
     */
    public static enum Gender {
        FEMALE(0), MALE(1), UNKNOWN(2);

        private int value = 0;

        private Gender(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The switch has no default. An unmatched code leaves the switch and reaches the return
         * below, so 7 decodes to FEMALE, not UNKNOWN, and so does -1.
         */
        public static Gender valueOf(int v) {
            switch (v) {
                case 0:
                    return FEMALE;
                case 1:
                    return MALE;
                case 2:
                    return UNKNOWN;
            }
            // This is the fallback for every code other than 0, 1 and 2. It matches the FEMALE
            // default that the records give their gender fields.
            return FEMALE;
        }
    }

    /**
     * Fourteen fields are packed in declaration order: size, uid, cookie, cookieKeyver, clientIsp,
     * six string lists, server_time, passport and ticket. Adding a field means adding a push and a
     * pop at the same position in both methods.
     */
    public static class LoginAckInfo implements Packable {
        public int size;
        public long uid;
        public String cookie;
        public int cookieKeyver;
        /**
         * The default means a freshly built instance can be marshalled without a null check on
         * clientIsp. unmarshal replaces it with the result of IspType.valueOf, and every path of
         * that method returns a constant.
         */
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
            // The cast keeps only the low 32 bits of uid. For example 4294967295L is written as
            // the int -1, and the read side uses popUint to load it back into a long.
            out.push((int) uid);
            out.push(cookie);
            out.push(cookieKeyver);
            // The enum is written as its int code from getValue rather than as a name or an
            // ordinal, so reordering the IspType constants does not change the packed form.
            out.push(clientIsp.getValue());
            // The six URL lists go through the generic push(List) one after another. Their
            // relative order decides which list each one lands in when decoded.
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
            // Reads fields in exactly the order marshal wrote them. Each pop consumes the next
            // item from the helper, so nothing here can skip or look up a field by name.
            size = in.popInt();
            uid = in.popUint();
            cookie = in.popString();
            cookieKeyver = in.popInt();
            // The code is decoded through IspType.valueOf, so an unknown number becomes
            // ISP_AUTO_DETECT instead of failing.
            clientIsp = IspType.valueOf(in.popInt());
            // popList is given the element class, String.class, so the helper knows what type of
            // element to decode for each entry.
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

    /**
     * The packed order differs from the declaration order: isNewProtocol comes first, then appId,
     * userGroupId, timeStamp and videoGroupId, with serverInfoList last. Keep marshal and
     * unmarshal aligned with each other, not with the field list.
     */
    public static class ChannelVideoInfo implements Packable {
        public long appId;
        public long userGroupId;
        public long timeStamp;
        public long videoGroupId;
        public boolean isNewProtocol;
        public List<ChannelMediaInfo> serverInfoList;

        @Override
        public boolean marshal(PackHelper out) {
            // The boolean flag is the first item in the stream, ahead of every numeric field.
            out.push(isNewProtocol);
            out.push((int) appId);
            // userGroupId is pushed without an int cast, which selects the long overload of push,
            // so the full 64 bits are kept. unmarshal matches this with popLong; the neighbouring
            // ids are cast to 32 bits.
            out.push(userGroupId);
            // timeStamp and videoGroupId are narrowed to int here and read back with popUint, so
            // only their low 32 bits round-trip.
            out.push((int) timeStamp);
            out.push((int) videoGroupId);
            // The list of ChannelMediaInfo records is written last. The read side decodes each
            // element as a ChannelMediaInfo through popList.
            out.push(serverInfoList);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // Mirrors marshal: the flag first, then appId, the 64-bit userGroupId, the two 32-bit
            // values and finally the media list.
            isNewProtocol = in.popBool();
            appId = in.popUint();
            userGroupId = in.popLong();
            timeStamp = in.popUint();
            videoGroupId = in.popUint();
            serverInfoList = in.popList(ChannelMediaInfo.class);
        }
    }

    /**
     * The port counts are separate fields, packed before the port lists. Nothing in this class
     * derives iNumOfTCPPorts or iNumOfUDPPorts from the list sizes, so callers must keep them in
     * agreement.
     */
    public static class ChannelMediaInfo implements Packable {
        public long iIPAddr;
        public long iNumOfTCPPorts;
        public long iNumOfUDPPorts;
        public List<Long> iTCPPorts;
        public List<Long> iUDPPorts;
        public long ispType;

        @Override
        public boolean marshal(PackHelper out) {
            // The address is held in a long but packed as a 32-bit int. A value above 2147483647
            // becomes a negative int in the stream and is read back with popUint.
            out.push((int) iIPAddr);
            out.push((int) iNumOfTCPPorts);
            out.push((int) iNumOfUDPPorts);
            // Both port lists hold Long values and use pushUintCollection. popUintList reads each
            // one back as a List<Long>.
            out.pushUintCollection(iTCPPorts);
            out.pushUintCollection(iUDPPorts);
            // ispType is kept as a raw number rather than an IspType constant, so no valueOf
            // fallback applies to it.
            out.push((int) ispType);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // Same order as marshal: address, the two counts, the TCP list, the UDP list, then
            // ispType.
            iIPAddr = in.popUint();
            iNumOfTCPPorts = in.popUint();
            iNumOfUDPPorts = in.popUint();
            iTCPPorts = in.popUintList();
            iUDPPorts = in.popUintList();
            ispType = in.popUint();
        }
    }

    /**
     * Two flags followed by three time values, packed in declaration order.
     */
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
            // The three time values are narrowed to 32 bits. For example a long of 4294967296L
            // (2^32) is written as 0.
            out.push((int) ellapsedTime);
            out.push((int) totalTime);
            out.push((int) remainTime);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // The two flags must be read before the three 32-bit time values to match marshal.
            isMute = in.popBool();
            isDisable = in.popBool();
            ellapsedTime = in.popUint();
            totalTime = in.popUint();
            remainTime = in.popUint();
        }
    }

    /**
     * Its packed layout of uid, grade and type as three 32-bit values is identical to UserVipInfo,
     * although the two classes are separate types.
     */
    public static class ChannelVipUser implements Packable {
        public long uid;
        public long grade;
        public long type;

        @Override
        public boolean marshal(PackHelper out) {
            // Each long is cast to int, so only its low 32 bits reach the stream.
            out.push((int) uid);
            out.push((int) grade);
            out.push((int) type);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // The values are read back in the order uid, grade, type, the same order marshal wrote
            // them.
            uid = in.popUint();
            grade = in.popUint();
            type = in.popUint();
        }
    }

    /**
     * Three 32-bit values in declaration order: uid, rank, then days.
     */
    public static class ContinuouseOnlineInfo implements Packable {
        public long uid;
        public long rank;
        public long days;

        @Override
        public boolean marshal(PackHelper out) {
            // Each field is narrowed with an int cast, and unmarshal restores it with popUint in
            // the same order.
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

    /**
     * Five 32-bit values in declaration order. mediaIP and mediaPort are plain numbers here, with
     * no address or port type around them.
     */
    public static class VideoRecordConfig implements Packable {
        public long topSid;
        public long subSid;
        public long mediaIP;
        public long mediaPort;
        public long appId;

        @Override
        public boolean marshal(PackHelper out) {
            // All five fields are narrowed to int before pushing, so each takes a 32-bit slot.
            out.push((int) topSid);
            out.push((int) subSid);
            out.push((int) mediaIP);
            out.push((int) mediaPort);
            out.push((int) appId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // Reads the five values back with popUint in the same order they were pushed.
            topSid = in.popUint();
            subSid = in.popUint();
            mediaIP = in.popUint();
            mediaPort = in.popUint();
            appId = in.popUint();
        }
    }

    /**
     * Nine fields in declaration order. The string programId sits third, between the two session
     * ids and the numeric settings.
     */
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
            // Every numeric field is cast to int. programId is the only variable-length item in
            // this record.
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
            // The string must be popped third, after topSid and subSid, to keep every later
            // numeric field aligned.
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

    /**
     * Holds the same three ids as UserSubChannel, but only this class implements Packable and can
     * be marshalled.
     */
    public static class UserSubSession implements Packable {
        public long uid;
        public long topSid;
        public long subSid;

        @Override
        public boolean marshal(PackHelper out) {
            // uid, topSid and subSid are each written as a 32-bit value.
            out.push((int) uid);
            out.push((int) topSid);
            out.push((int) subSid);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // The three ids are restored with popUint in the same order.
            uid = in.popUint();
            topSid = in.popUint();
            subSid = in.popUint();
        }
    }

    /**
     * The font name comes first, followed by effects, color and height as 32-bit values.
     * MessageFont uses a similar layout but adds a charset field between effect and color.
     */
    public static class FontDescriptor implements Packable {
        public String name;
        public long effects;
        public long color;
        public long height;

        @Override
        public boolean marshal(PackHelper out) {
            // The string is pushed before the numbers, so unmarshal must pop it first.
            out.push(name);
            out.push((int) effects);
            out.push((int) color);
            out.push((int) height);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // Reads name, then the three 32-bit values, matching marshal.
            name = in.popString();
            effects = in.popUint();
            color = in.popUint();
            height = in.popUint();
        }
    }

    /**
     * The nested EntMoneyInfo is packed first, although it is declared seventh. It is followed by
     * the three strings notifyText, confirmUrl and orderId, then the numeric and string fields
     * from uid to giftCount.
     */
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
            // The nested record is written through push, which lets EntMoneyInfo.marshal add its
            // own eight fields at this point in the stream.
            out.push(yMoneyInfo);
            out.push(notifyText);
            out.push(confirmUrl);
            out.push(orderId);
            // From here the declared order resumes: uid, moneyType, money, appData, giftId,
            // giftCount.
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
            // popPackable is given EntMoneyInfo.class, so the nested record's eight fields are
            // consumed before notifyText is read.
            yMoneyInfo = in.popPackable(EntMoneyInfo.class);
            notifyText = in.popString();
            confirmUrl = in.popString();
            orderId = in.popString();
            // The numeric tail is read in the same sequence marshal used after orderId.
            uid = in.popUint();
            moneyType = in.popUint();
            money = in.popUint();
            appData = in.popString();
            giftId = in.popUint();
            giftCount = in.popUint();
        }
    }

    /**
     * Money and commission are held as strings, not numbers, so no 32-bit narrowing applies to
     * them. code is the only narrowed numeric field.
     */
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
            // The success flag comes first, then code, then six strings in declaration order.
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
            // Reads the flag, the 32-bit code and six strings, which must be in the same order as
            // the pushes.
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

    /**
     * Id, name and logo index, packed in declaration order.
     */
    public static class GroupBaseProps implements Packable {
        public long groupId;
        public String groupName;
        public long logoIdex;

        @Override
        public boolean marshal(PackHelper out) {
            // groupId and logoIdex are 32-bit items with the name string between them.
            out.push((int) groupId);
            out.push(groupName);
            out.push((int) logoIdex);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // Pops groupId, groupName and logoIdex in marshal's order.
            groupId = in.popUint();
            groupName = in.popString();
            logoIdex = in.popUint();
        }
    }

    /**
     * authMode is kept as a raw number instead of a GroupAuthMode constant, so any code value
     * passes through unchanged.
     */
    public static class GSearchResult implements Packable {
        public long groupId;
        public long groupNum;
        public long gownerId;
        public String gownerName;
        public long authMode;
        public String groupName;

        @Override
        public boolean marshal(PackHelper out) {
            // Fields go in declaration order: three ids, the owner's name, authMode, then the
            // group name.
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
            // Both strings must be popped at their exact positions, fourth and sixth.
            groupId = in.popUint();
            groupNum = in.popUint();
            gownerId = in.popUint();
            gownerName = in.popString();
            authMode = in.popUint();
            groupName = in.popString();
        }
    }

    /**
     * Mixes widths: id is a long narrowed to 32 bits, timeStamp keeps all 64 bits, and the int
     * fields go through popInt. Thirteen items are packed in declaration order.
     */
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
            // id is cast to int and read back with popUint, while msgId, fromUid and toUid are
            // plain ints read with popInt.
            out.push((int) id);
            out.push(msgId);
            out.push(fromUid);
            out.push(toUid);
            // timeStamp is pushed without a cast, which selects the long overload, so it takes a
            // 64-bit slot and is matched by popLong.
            out.push(timeStamp);
            out.push(text);
            out.push(msgType);
            out.push(outGoingState);
            out.push(inComingState);
            out.push(retryCount);

            // The last three fields (uuid, customBubble, converStationId) follow retryCount.
            out.push(uuid);
            out.push(customBubble);
            out.push(converStationId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // Reads the thirteen items back in the same order. Each widening or narrowing choice
            // here mirrors the matching push.
            id = in.popUint();
            msgId = in.popInt();
            fromUid = in.popInt();
            toUid = in.popInt();
            // This is a 64-bit read, paired with the uncast long push in marshal.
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

    /**
     * Written as the verify type code, question, minExp and canAddByExp. MyBuddyVerify has a
     * different order and extra fields, so the two do not share a layout.
     */
    public static class BuddyVerify implements Packable {
        /**
         * The default lets a fresh instance marshal its verifyType without a null check.
         */
        public BuddyVerifyType verifyType = BuddyVerifyType.BuddyVerifyTypeCheckNothing;
        public String question;
        public long minExp;
        public boolean canAddByExp;

        @Override
        public boolean marshal(PackHelper out) {
            // The enum goes out as its int code, ahead of the question string.
            out.push(verifyType.getValue());
            out.push(question);
            out.push((int) minExp);
            out.push(canAddByExp);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // Unknown codes become BuddyVerifyTypeCheckNothing through BuddyVerifyType.valueOf.
            verifyType = BuddyVerifyType.valueOf(in.popInt());
            question = in.popString();
            minExp = in.popUint();
            canAddByExp = in.popBool();
        }
    }

    /**
     * Wraps a nested BuddyVerify after the uid and the result code.
     */
    public static class BuddyVerifyInfo implements Packable {
        public long uid;
        public BuddyVerifyResult result = BuddyVerifyResult.BuddyVerifySuccess;
        public BuddyVerify verify;

        @Override
        public boolean marshal(PackHelper out) {
            // uid as 32 bits, then the result code, then the nested record through its own
            // marshal.
            out.push((int) uid);
            out.push(result.getValue());
            out.push(verify);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            uid = in.popUint();
            // The result code goes through BuddyVerifyResult.valueOf, whose fallback is
            // BuddyVerifySuccess. For example, 9 decodes to BuddyVerifySuccess.
            result = BuddyVerifyResult.valueOf(in.popInt());
            // popPackable consumes the four fields that BuddyVerify.marshal wrote.
            verify = in.popPackable(BuddyVerify.class);
        }
    }

    /**
     * Its first four items (groupId, uid, nickName, gender) have the same types and order as
     * GMemberInfoSimple. Contact details and the isAssist flag follow.
     */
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
            // Nine items in declaration order, with gender written as its Gender code.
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
            // Gender is decoded through Gender.valueOf, so unlisted codes become FEMALE.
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

    /**
     * The same layout as the first four items of GMemberInfoDetail.
     */
    public static class GMemberInfoSimple implements Packable {
        public long groupId;
        public long uid;
        public String nickName;
        public Gender gender = Gender.FEMALE;

        @Override
        public boolean marshal(PackHelper out) {
            // groupId and uid take 32 bits each, then the nick string and the gender code.
            out.push((int) groupId);
            out.push((int) uid);
            out.push(nickName);
            out.push(gender.getValue());
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // Reads in marshal's order; gender falls back to FEMALE for unknown codes.
            groupId = in.popUint();
            uid = in.popUint();
            nickName = in.popString();
            gender = Gender.valueOf(in.popInt());
        }
    }

    /**
     * A numeric type followed by two content strings. type is a raw long, not a WeiBoTypes
     * constant.
     */
    public static class WeiBoInfo implements Packable {
        public long type;
        public String publicContent;
        public String privateContent;

        @Override
        public boolean marshal(PackHelper out) {
            // The type is narrowed to 32 bits before the two strings.
            out.push((int) type);
            out.push(publicContent);
            out.push(privateContent);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // The type is popped before publicContent and privateContent, in that order.
            type = in.popUint();
            publicContent = in.popString();
            privateContent = in.popString();
        }
    }

    /**
     * A numeric type and one content string.
     */
    public static class WeiBoShareTemplate implements Packable {
        public long type;
        public String content;

        @Override
        public boolean marshal(PackHelper out) {
            // Writes the 32-bit type, then the string.
            out.push((int) type);
            out.push(content);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper in) {
            // Mirrors marshal: the type first, then content.
            type = in.popUint();
            content = in.popString();
        }
    }

    /**
     * Seven 32-bit values followed by one string, logoUrl, all in declaration order.
     */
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
            // Every long field is narrowed to int; logoUrl is the only string and comes last.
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
            // Seven popUint calls precede the single popString, matching marshal.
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

    /**
     * height is a plain int and is pushed without a cast. Four style flags follow, then color
     * narrowed to 32 bits, then fontName.
     */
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
            // The flags are written in the order bold, italic, underline, strikeout; unmarshal
            // assigns them in the same order.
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
            // height uses popInt to match the uncast int push, while color uses popUint to match
            // its long-to-int cast.
            height = in.popInt();
            bold = in.popBool();
            italic = in.popBool();
            underline = in.popBool();
            strikeout = in.popBool();
            color = in.popUint();
            fontName = in.popString();
        }
    }
    //////////////////////////////type begin//////////////////////////////
    public static enum Bool {
        /**
         * A three-state flag: UnKnown (-1) marks a value that was never set, separately from No
         * (0) and Yes (1). The records that use Bool default their fields to UnKnown.
         */
        UnKnown(-1), No(0), Yes(1);

        /**
         * The constructor stores the code in the value field, which is declared at the bottom of
         * the enum; Java allows a field to be declared after the methods that use it.
         */
        private Bool(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any code other than -1, 0 or 1 decodes to UnKnown. For example 2 gives UnKnown, so a
         * stray value is treated as unset rather than as Yes.
         */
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

        /**
         * Holds the code that getValue returns and marshal methods write.
         */
        private int value;
    }

    /**
     * Three Bool flags and one interval, packed in declaration order. Each Bool is written as its
     * code -1, 0 or 1.
     */
    public static class ChannelTextLimit implements Packable {
        /**
         * Starting at UnKnown means a fresh instance writes -1 for each flag until a caller sets a
         * value.
         */
        public Bool isTextLimit = Bool.UnKnown;
        public Bool hasTextLimitIntervel = Bool.UnKnown;
        public long textLimitIntervel;
        public Bool textLimitGuestOnly = Bool.UnKnown;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // Each Bool goes through getValue, so the stream carries -1, 0 or 1, not a boolean.
            packHelper.push(isTextLimit.getValue());
            packHelper.push(hasTextLimitIntervel.getValue());
            // The interval is narrowed to 32 bits between the second and third flags.
            packHelper.push((int) textLimitIntervel);
            packHelper.push(textLimitGuestOnly.getValue());
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Flags are decoded through Bool.valueOf; any code outside -1..1 becomes UnKnown.
            isTextLimit = Bool.valueOf(unpackHelper.popInt());
            hasTextLimitIntervel = Bool.valueOf(unpackHelper.popInt());
            textLimitIntervel = unpackHelper.popUint();
            textLimitGuestOnly = Bool.valueOf(unpackHelper.popInt());
        }
    }

    /**
     * Seventeen items. In the stream description comes before style, although style is declared
     * first; the two nested limit records follow sort, and the five visibility flags and mask come
     * last.
     */
    public static class SubChannelProperty implements Packable {
        public long sid;
        /**
         * Defaults to ChannelSpeakStyleUnknown so marshal can call getValue on a fresh instance.
         */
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
            // Order here: sid, description, style, isProtected, logoUrl, then the three 32-bit
            // ids.
            packHelper.push((int) sid);
            packHelper.push(description);
            packHelper.push(style.getValue());
            packHelper.push(isProtected.getValue());
            packHelper.push(logoUrl);
            packHelper.push((int) parentId);
            packHelper.push((int) templateId);
            packHelper.push((int) sort);
            // Both nested limit records are written through push, which places their own fields
            // inline at this point.
            packHelper.push(textLimit);
            packHelper.push(guestLimit);
            packHelper.push((int) microTime);
            // The five plain booleans follow microTime in declaration order, and mask is written
            // last.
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
            // Mirrors marshal field by field: description is popped before style, and the nested
            // records are decoded with popPackable.
            sid = helper.popUint();
            description = helper.popString();
            // The style code goes through ChannelSpeakStyle.valueOf, which maps unknown codes to
            // ChannelSpeakStyleUnknown.
            style = ChannelSpeakStyle.valueOf(helper.popInt());
            isProtected = Bool.valueOf(helper.popInt());
            logoUrl = helper.popString();
            parentId = helper.popUint();
            templateId = helper.popUint();
            sort = helper.popUint();
            // These must come after sort and before microTime to match the pushes.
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

    /**
     * The stream starts with the two 64-bit ids userGroupId and streamId, then four 32-bit values,
     * then fps, width and height. That is close to the reverse of the declaration order.
     */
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
            // userGroupId and streamId are pushed uncast, so both keep 64 bits.
            packHelper.push(userGroupId);
            packHelper.push(streamId);
            packHelper.push((int) appId);
            packHelper.push((int) subSid);
            packHelper.push((int) uid);
            packHelper.push((int) timestamp);
            // fps is written before width and height, although it is declared after them.
            packHelper.push(fps);
            packHelper.push(width);
            packHelper.push(height);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            // The two popLong calls must come first to match the two uncast long pushes.
            userGroupId = helper.popLong();
            streamId = helper.popLong();
            appId = helper.popUint();
            subSid = helper.popUint();
            uid = helper.popUint();
            timestamp = helper.popUint();
            // fps, width and height are plain ints, read with popInt in the order fps, width,
            // height.
            fps = helper.popInt();
            width = helper.popInt();
            height = helper.popInt();
        }
    }

    /**
     * Codes 0 to 3 in declaration order; SendMsgInfo stores its type as one of these.
     */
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

        /**
         * Unknown codes return MsgTypeText, the same constant as code 0, so 9 and 0 decode alike.
         */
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

    /**
     * A 32-bit uid, the nick string, then the status code.
     */
    public static class MultiChatUserInfo implements Packable {
        public long uid;
        public String nickName;
        /**
         * The default is OnlineStatusOnline, code 0.
         */
        public OnLineStatus status = OnLineStatus.OnlineStatusOnline;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // The status is written last as an OnLineStatus code.
            packHelper.push((int) uid);
            packHelper.push(nickName);
            packHelper.push(status.getValue());
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // The status code is decoded through OnLineStatus.valueOf, whose fallback is
            // OnlineStatusOnline.
            uid = unpackHelper.popUint();
            nickName = unpackHelper.popString();
            status = OnLineStatus.valueOf(unpackHelper.popInt());
        }
    }

    /**
     * Codes 0 to 5. The first constant is spelled OnlineStatusOnline while the others use
     * OnLineStatus, so searches by prefix need both spellings.
     */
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

        /**
         * Any code outside 0..5 decodes to OnlineStatusOnline. For example -1 becomes Online, not
         * Offline.
         */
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

    /**
     * Sixteen fields in declaration order: the logo type code, two ids, four strings, six numbers
     * narrowed to 32 bits, then three trailing strings.
     */
    public static class LogoDataInfo implements Packable {
        /**
         * Defaults to ENUM_IM_LOGO, which is also the constant that ELogoType.valueOf returns for
         * unknown codes.
         */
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
            // The enum code leads the stream, and unmarshal decodes it first.
            packHelper.push(enLogoType.getValue());
            packHelper.push((int) seiOrGrpId);
            packHelper.push((int) folderId);
            packHelper.push(strURL);
            packHelper.push(strFileName);
            packHelper.push(strData);
            packHelper.push(strContextData);
            // fileSize is narrowed to 32 bits. A size of 3000000000L is written as -1294967296 and
            // relies on popUint to come back as a positive long.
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
            // Every pop follows the same sequence as the pushes; the three trailing strings are
            // read after sign.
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

    /**
     * Two enum codes (gender and role) followed by three 32-bit values.
     */
    public static class ChannelChatUserExtInfo implements Packable {
        public Gender gender = Gender.FEMALE;
        public ChannelRole role = ChannelRole.ChannelRoleUnknown;
        public long imid;
        public long active;
        public long game;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // Both enums are written as their int codes: gender first, then role.
            packHelper.push(gender.getValue());
            packHelper.push(role.getValue());
            packHelper.push((int) imid);
            packHelper.push((int) active);
            packHelper.push((int) game);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            // Gender falls back to FEMALE and the role to ChannelRoleUnknown for codes the enums
            // do not list.
            gender = Gender.valueOf(helper.popInt());
            role = ChannelRole.valueOf(helper.popInt());
            imid = helper.popUint();
            active = helper.popUint();
            game = helper.popUint();
        }
    }

    /**
     * Five flags followed by subSid and uid, packed in declaration order.
     */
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
            // The flags are written in declaration order, and unmarshal must assign them in the
            // same order because they are indistinguishable in the stream.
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
            // Five popBool calls, then two popUint calls, mirroring marshal.
            disableAllText = helper.popBool();
            disableVisitorText = helper.popBool();
            disableVoice = helper.popBool();
            disableText = helper.popBool();
            inSpeakableList = helper.popBool();
            subSid = helper.popUint();
            uid = helper.popUint();
        }
    }


    /**
     * Two ids, the name, a number, then the logo URL.
     */
    public static class GroupInfo implements Packable {
        public long groupId;
        public long parentId;
        public String groupName;
        public long number;
        public String logoUrl;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // Strings and 32-bit numbers alternate, so a misplaced pop would misread a string as a
            // number.
            packHelper.push((int) groupId);
            packHelper.push((int) parentId);
            packHelper.push(groupName);
            packHelper.push((int) number);
            packHelper.push(logoUrl);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            // The same alternating order as marshal.
            groupId = helper.popUint();
            parentId = helper.popUint();
            groupName = helper.popString();
            number = helper.popUint();
            logoUrl = helper.popString();
        }
    }

    /**
     * A uid and a count, each packed as 32 bits.
     */
    public static class UserFlowerCount implements Packable {
        public long uid;
        public long count;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // Writes uid, then count.
            packHelper.push((int) uid);
            packHelper.push((int) count);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Reads uid, then count.
            uid = unpackHelper.popUint();
            count = unpackHelper.popUint();
        }
    }

    /**
     * A 32-bit uid followed by a name string.
     */
    public static class VideoRecordPerformInfo implements Packable {
        public long uid;
        public String name;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // uid first, then the name.
            packHelper.push((int) uid);
            packHelper.push(name);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper helper) {
            // Pops the uid before the name.
            uid = helper.popUint();
            name = helper.popString();
        }
    }

    /**
     * A uid followed by a list of photo URL strings.
     */
    public static class ChannelSingerPhotoInfo implements Packable {
        public long uid;
        public List<String> photoUrls;

        @Override
        public boolean marshal(PackHelper packHelper) {
            packHelper.push((int) uid);
            // The list goes through the generic push(List), which is matched by
            // popList(String.class).
            packHelper.push(photoUrls);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // The uid is read before the list, matching marshal.
            this.uid = unpackHelper.popUint();
            this.photoUrls = unpackHelper.popList(String.class);
        }

    }

    /**
     * A sub-channel id and a uid, each 32 bits.
     */
    public static class ChannelSubChannelTopMicqueuInfo implements Packable {
        public long subSid;
        public long topUid;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // subSid, then topUid.
            packHelper.push((int) subSid);
            packHelper.push((int) topUid);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Restores them in the same order.
            subSid = unpackHelper.popUint();
            topUid = unpackHelper.popUint();
        }
    }

    /**
     * A channel id and its parent id, each 32 bits.
     */
    public static class SubChannelSidPidPair implements Packable {
        public long sid;
        public long parentId;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // sid, then parentId.
            packHelper.push((int) sid);
            packHelper.push((int) parentId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Mirrors the two pushes.
            sid = unpackHelper.popUint();
            parentId = unpackHelper.popUint();
        }
    }

    /**
     * The font name first, then effect, charset, color and height as 32-bit values. effect is a
     * raw number, so combinations of FontEffect bits survive a round trip.
     */
    public static class MessageFont implements Packable {
        public String fontName;
        public long effect;
        public long charset;
        public long color;
        public long height;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // The string comes first, followed by four narrowed longs.
            packHelper.push(fontName);
            packHelper.push((int) effect);
            packHelper.push((int) charset);
            packHelper.push((int) color);
            packHelper.push((int) height);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Pops the string, then four popUint calls in marshal's order.
            fontName = unpackHelper.popString();
            effect = unpackHelper.popUint();
            charset = unpackHelper.popUint();
            color = unpackHelper.popUint();
            height = unpackHelper.popUint();
        }
    }

    /**
     * A KMsgType code and two strings. durationSec is kept as a string, not a number.
     */
    public static class SendMsgInfo implements Packable {
        public KMsgType type = KMsgType.MsgTypeText;
        public String msgDetail;
        public String durationSec;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // The type code precedes the detail and duration strings.
            packHelper.push(type.getValue());
            packHelper.push(msgDetail);
            packHelper.push(durationSec);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Unknown type codes become MsgTypeText through KMsgType.valueOf.
            type = KMsgType.valueOf(unpackHelper.popInt());
            msgDetail = unpackHelper.popString();
            durationSec = unpackHelper.popString();
        }
    }

    /**
     * fromName is packed first and fromId second, ahead of comboGroup, although comboGroup is
     * declared first. The nested EntGiftInfo closes the record.
     */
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
            // Order: name, fromId, comboGroup, groupCount, shortCh, broadcastLv, then the nested
            // gift.
            packHelper.push(fromName);
            packHelper.push((int) fromId);
            packHelper.push((int) comboGroup);
            packHelper.push((int) groupCount);
            packHelper.push((int) shortCh);
            packHelper.push((int) broadcastLv);
            // The nested record adds its ten fields at the end of this one.
            packHelper.push(giftInfo);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Reads in marshal's order; popPackable decodes the trailing EntGiftInfo.
            fromName = unpackHelper.popString();
            fromId = unpackHelper.popUint();
            comboGroup = unpackHelper.popUint();
            groupCount = unpackHelper.popUint();
            shortCh = unpackHelper.popUint();
            broadcastLv = unpackHelper.popUint();
            giftInfo = unpackHelper.popPackable(EntGiftInfo.class);
        }
    }

    /**
     * A sender name and id, six 32-bit counters and levels, then the nested EntGiftInfo, in
     * declaration order.
     */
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
            // Eight items written in declaration order before the nested gift record.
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
            // Mirrors marshal; the gift record is read last with popPackable.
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

    /**
     * The gift type code, five 32-bit numbers, then four strings.
     */
    public static class EntGiftInfo implements Packable {
        /**
         * The default EntGiftType_Paid is also the fallback that EntGiftType.valueOf returns for
         * unknown codes.
         */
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
            // The enum code comes first so the decoder can restore the gift type before the
            // numbers.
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
            // Codes other than 0 and 1 become EntGiftType_Paid. For example 2 decodes to Paid.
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

    /**
     * A peer uid and a count, each packed as 32 bits.
     */
    public static class ChannelGiftItem implements Packable {
        public long peerUid;
        public long count;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // peerUid, then count.
            packHelper.push((int) peerUid);
            packHelper.push((int) count);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Reads in the same order.
            peerUid = unpackHelper.popUint();
            count = unpackHelper.popUint();
        }
    }

    /**
     * Every numeric field is a plain int, so the record uses push(int) and popInt throughout, with
     * no narrowing casts.
     */
    public static class HistoryChannelInfo implements Packable {
        public int channelID;
        public int asid;
        public String strName;
        public String strIconUrl;
        public int nNumber;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // channelID and asid come before the two strings, and nNumber comes last.
            packHelper.push(channelID);
            packHelper.push(asid);
            packHelper.push(strName);
            packHelper.push(strIconUrl);
            packHelper.push(nNumber);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Pops in marshal's order: two ints, two strings, one int.
            channelID = unpackHelper.popInt();
            asid = unpackHelper.popInt();
            strName = unpackHelper.popString();
            strIconUrl = unpackHelper.popString();
            nNumber = unpackHelper.popInt();
        }
    }

    /**
     * ChannelSpeakStyleUnknown is -1, so 0 is a real style (Free) and not an unset marker.
     */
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

        /**
         * Unknown codes return ChannelSpeakStyleUnknown. For example 3 decodes to Unknown.
         */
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


    /**
     * Two 32-bit ids followed by name and url.
     */
    public static class ChannelSearchInfo implements Packable {
        public long sid;
        public long asid;
        public String name;
        public String url;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // sid and asid first, then the two strings.
            packHelper.push((int) sid);
            packHelper.push((int) asid);
            packHelper.push(name);
            packHelper.push(url);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Mirrors marshal exactly.
            sid = unpackHelper.popUint();
            asid = unpackHelper.popUint();
            name = unpackHelper.popString();
            url = unpackHelper.popString();
        }
    }

    /**
     * A channel id with its online count, each 32 bits.
     */
    public static class ChannelOnlineCount implements Packable {
        public long sid;
        public long count;

        @Override
        public boolean marshal(PackHelper packHelper) {
            // sid, then count.
            packHelper.push((int) sid);
            packHelper.push((int) count);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper unpackHelper) {
            // Reads sid, then count.
            sid = unpackHelper.popUint();
            count = unpackHelper.popUint();
        }
    }
	/**
	 * The fields are declared below the methods. The three Bool flags are packed before the three
	 * values, and nothing in marshal ties a flag to its value.
	 */
	public static class AudioFrameInfo  implements Packable {
		@Override
		public boolean marshal(PackHelper ctx) {
			// The flags are written as Bool codes -1, 0 or 1.
			ctx.push(hasDefaultFrameTransMode.getValue());
			ctx.push(hasDefaultFrameNumOfLow.getValue());
			ctx.push(hasDefaultFrameNumOfHigh.getValue());
			// defaultFrameTransMode is a plain int pushed without a cast, while the next two are
			// longs narrowed to int.
			ctx.push(defaultFrameTransMode);
			ctx.push((int)defaultFrameNumOfLow);
			ctx.push((int)defaultFrameNumOfHigh);
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// The flags decode through Bool.valueOf; the transfer mode uses popInt and the two
			// frame counts use popUint.
			hasDefaultFrameTransMode = Bool.valueOf(ctx.popInt());
			hasDefaultFrameNumOfLow = Bool.valueOf(ctx.popInt());
			hasDefaultFrameNumOfHigh = Bool.valueOf(ctx.popInt());
			defaultFrameTransMode = ctx.popInt();
			defaultFrameNumOfLow = ctx.popUint();
			defaultFrameNumOfHigh = ctx.popUint();
		}
		
		/**
		 * The three flags start at UnKnown, so an untouched instance writes -1 for each.
		 */
		public Bool hasDefaultFrameTransMode = Bool.UnKnown;
		public Bool hasDefaultFrameNumOfLow = Bool.UnKnown;
		public Bool hasDefaultFrameNumOfHigh = Bool.UnKnown;
		public int defaultFrameTransMode;
		public long defaultFrameNumOfLow;
		public long defaultFrameNumOfHigh;
	}
	
	/**
	 * Fields are declared below the methods. The same write call, pushUintCollection, serves both
	 * the Set and the List, and the read side chooses the collection kind.
	 */
	public static class BuddyGroup implements Packable {
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)groupId);
			ctx.push(groupName);
			// buddies is a Set<Long>, so the order in which its members are written depends on the
			// set implementation.
			ctx.pushUintCollection(buddies);
			// sortedBuddies keeps its list order in the stream.
			ctx.pushUintCollection(sortedBuddies);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// buddies is restored with popUintSet and sortedBuddies with popUintList, matching the
			// declared field types.
			groupId = ctx.popUint();
			groupName = ctx.popString();
			buddies = ctx.popUintSet();
			sortedBuddies = ctx.popUintList();
		}
		
		public long groupId;
		public String groupName;
		public Set<Long> buddies;
		public List<Long> sortedBuddies;
	}
	
	/**
	 * Nineteen items packed in declaration order. The sub-channels arrive as a map keyed by id,
	 * and each SubChannelInfo may carry its own children, so one record can hold a whole channel
	 * tree.
	 */
	public static class ChannelInfo implements Packable {		
		public long asid;
		public long topSid;
		public long guestRoomSid;
		public long currentSubSid;		
		public String logourl;
		/**
		 * Defaults to ChannelTypeUnknown (-1) so a fresh instance marshals a defined code.
		 */
		public ChannelType channelType = ChannelType.ChannelTypeUnknown;
		public long defaultFrameTransMode;
		public long defaultFrameNumOfLow;
		public long defaultFrameNumOfHigh;
		public ChannelTextChat channelTextChat = ChannelTextChat.ChannelTextChatUnknown;
		public long otherClientType;
		public long timeStamp;
		public List<Long> textDisabledList;
		public List<Long> guestTextDisabledList;
		/**
		 * Keyed by sub-channel id. Each value may contain further SubChannelInfo children, so
		 * decoding recurses through this map.
		 */
		public Map<Long, SubChannelInfo> subChannelMap;
		public List<ChannelMediaInfo> mediaInfos; 
		/**
		 * These two maps go from an id to a set of ids. They are written with pushUintKeyMap but
		 * read with the dedicated popUintKeyUintSetMap.
		 */
		public Map<Long, Set<Long>> disableVoice;
		public Map<Long, Set<Long>> disableText;
		public long onlineCount;
		
		@Override
		public boolean marshal(PackHelper ctx) {
			// The first four ids are narrowed to 32 bits before logourl.
			ctx.push((int)asid);
			ctx.push((int)topSid);
			ctx.push((int)guestRoomSid);
			ctx.push((int)currentSubSid);
			ctx.push(logourl);
			// The channel type and, three lines later, the text-chat mode are written as int codes
			// between the numeric settings.
			ctx.push(channelType.getValue());
			ctx.push((int)defaultFrameTransMode);
			ctx.push((int)defaultFrameNumOfLow);
			ctx.push((int)defaultFrameNumOfHigh);
			ctx.push(channelTextChat.getValue());
			ctx.push((int)otherClientType);
			ctx.push((int)timeStamp);
			// The two id lists use pushUintCollection and are read back with popUintList.
			ctx.pushUintCollection(textDisabledList);
			ctx.pushUintCollection(guestTextDisabledList);
			// A map with SubChannelInfo values; its decoder is
			// popUintKeyMap(SubChannelInfo.class).
			ctx.pushUintKeyMap(subChannelMap);
			ctx.push(mediaInfos);
			ctx.pushUintKeyMap(disableVoice);
			ctx.pushUintKeyMap(disableText);
			// onlineCount is the final item, after both set-valued maps.
			ctx.push((int)onlineCount);

			return true;
		}

		/**
		 * Mirrors all nineteen pushes; the three collection fields each use a reader that matches
		 * their declared generic type.
		 */
		@Override
		public void unmarshal(UnPackHelper ctx) {
			asid = ctx.popUint();
			topSid = ctx.popUint();
			guestRoomSid = ctx.popUint();
			currentSubSid = ctx.popUint();
			logourl = ctx.popString();
			// ChannelType.valueOf maps unknown codes to ChannelTypeUnknown.
			channelType = ChannelType.valueOf(ctx.popInt());
			defaultFrameTransMode = ctx.popUint();
			defaultFrameNumOfLow = ctx.popUint();
			defaultFrameNumOfHigh = ctx.popUint();
			// ChannelTextChat.valueOf likewise falls back to ChannelTextChatUnknown.
			channelTextChat = ChannelTextChat.valueOf(ctx.popInt());
			otherClientType = ctx.popUint();
			timeStamp = ctx.popUint();
			textDisabledList = ctx.popUintList();
			guestTextDisabledList = ctx.popUintList();
			// Decodes the whole sub-channel tree, since each SubChannelInfo unmarshals its own
			// children map.
			subChannelMap = ctx.popUintKeyMap(SubChannelInfo.class);
			mediaInfos = ctx.popList(ChannelMediaInfo.class);
			// Each entry maps an id to a set of ids.
			disableVoice = ctx.popUintKeyUintSetMap();
			disableText = ctx.popUintKeyUintSetMap();
			onlineCount = ctx.popUint();
			
		}		
	}
	
	/**
	 * A node in the channel tree. Its children map holds further SubChannelInfo nodes, so marshal
	 * and unmarshal recurse as deep as the tree goes. children is packed last, after every field
	 * of the node itself.
	 */
	public static class SubChannelInfo implements Packable {
		public long sid;
		public String description;
		/**
		 * The codec, style and Bool fields default to their unknown constants so that marshal can
		 * call getValue on a fresh node.
		 */
		public ChannelCodecRate codec = ChannelCodecRate.ChannelCodecRateCodecNone;
		public ChannelSpeakStyle style = ChannelSpeakStyle.ChannelSpeakStyleUnknown;
		public long parentId;
		public Bool isProtected = Bool.UnKnown;
		
		public Bool hasSort = Bool.UnKnown;
		public long sort;
		public Bool subMemberOnly = Bool.UnKnown;
		public long onlineCount;	
		public String guildLogoUrl;
		public long templateId;
		/**
		 * childrenCount is stored on its own and is not derived from the size of the children map.
		 */
		public long childrenCount;
		public ChannelTextStatus textStatus = ChannelTextStatus.ChannelTextUnknown;
		public long microTime;			
		public boolean isLimit;		
		public boolean showRecruitInfo;
		public boolean hideRecommendLayer;
		public boolean hideShareMsg;
		public boolean rolerChanged;
		public ChannelTextLimit textLimit;
		public ChannelGuestLimit guestLimit;
		public List<ChannelUserInformation> userList;
		public Set<Long> canSpeakSet;
		public AudioFrameInfo defaultFrameInfo;
		
		public Map<Long, SubChannelInfo> children;
		
		@Override
		public boolean marshal(PackHelper ctx) {
			
			// Twenty-six items: scalars and enum codes, then the two nested limit records, the
			// user list, the speak set, the frame info and finally the children.
			ctx.push((int)sid);
			ctx.push(description);
			// The codec is written as its code; ChannelCodecRateCodecNone is -1.
			ctx.push(codec.getValue());
			ctx.push(style.getValue());
			ctx.push((int)parentId);
			ctx.push(isProtected.getValue());
			ctx.push(hasSort.getValue());
			ctx.push((int)sort);
			ctx.push(subMemberOnly.getValue());
			ctx.push((int)onlineCount);	
			ctx.push(guildLogoUrl);
			ctx.push((int)templateId);
			ctx.push((int)childrenCount);
			ctx.push(textStatus.getValue());
			ctx.push((int)microTime);
			ctx.push(isLimit);
			ctx.push(showRecruitInfo);
			ctx.push(hideRecommendLayer);
			ctx.push(hideShareMsg);
			ctx.push(rolerChanged);			
			// Nested records are written inline through their own marshal methods.
			ctx.push(textLimit);
			ctx.push(guestLimit);			
			// Each ChannelUserInformation element carries a nested UserBaseInfo and its list of
			// roles.
			ctx.push(userList);
			// The set of ids goes through pushUintCollection and is read back with popUintSet.
			ctx.pushUintCollection(canSpeakSet);
			ctx.push(defaultFrameInfo);
					
			// This is the recursive step: each child node writes all of its fields, including its
			// own children, before the next map entry.
			ctx.pushUintKeyMap(children);									
			return true;
		}
		@Override
		public void unmarshal(UnPackHelper ctx) {
			
			// Reads the twenty-six items in the same order as marshal.
			sid = ctx.popUint();
			description = ctx.popString();
			// ChannelCodecRate.valueOf has no case for -1; that code reaches the default, which
			// also returns ChannelCodecRateCodecNone.
			codec = ChannelCodecRate.valueOf(ctx.popInt());
			style = ChannelSpeakStyle.valueOf(ctx.popInt());
			parentId = ctx.popUint();
			isProtected = Bool.valueOf(ctx.popInt());
			hasSort = Bool.valueOf(ctx.popInt());
			sort = ctx.popUint();
			subMemberOnly = Bool.valueOf(ctx.popInt());
			onlineCount = ctx.popUint();	
			guildLogoUrl = ctx.popString();
			templateId = ctx.popUint();
			childrenCount = ctx.popUint();
			// Text status codes outside 0..3 fall back to ChannelTextUnknown.
			textStatus = ChannelTextStatus.valueOf(ctx.popInt());
			microTime = ctx.popUint();
			isLimit = ctx.popBool();
			showRecruitInfo = ctx.popBool();
			hideRecommendLayer = ctx.popBool();
			hideShareMsg = ctx.popBool();
	
			rolerChanged = ctx.popBool();	
			textLimit = ctx.popPackable(ChannelTextLimit.class);
			guestLimit = ctx.popPackable(ChannelGuestLimit.class);			
			userList = ctx.popList(ChannelUserInformation.class);
			canSpeakSet = ctx.popUintSet();
			defaultFrameInfo = ctx.popPackable(AudioFrameInfo.class);
			
			// Decodes child nodes recursively, after every other field of this node has been
			// consumed.
			children = ctx.popUintKeyMap(SubChannelInfo.class);
			
		}		
	}
	
	/**
	 * Six Bool flags and two numbers. Each number is packed right after its has-flag
	 * (hasGuestWaitTime then guestWaitTime, hasGuestMaxTextLength then guestMaxTextLength).
	 */
	public static class ChannelGuestLimit implements Packable {
		public Bool isGuestLimit = Bool.UnKnown;
		public Bool hasGuestWaitTime = Bool.UnKnown;
		public long guestWaitTime;
		public Bool hasGuestMaxTextLength = Bool.UnKnown;
		public long guestMaxTextLength;
		public Bool guestCanJoinMicqueue = Bool.UnKnown;
		public Bool guestCannotSpeak = Bool.UnKnown;
		public Bool guestCannotEnter = Bool.UnKnown;
		public Bool forbbidenGuestAccessTop = Bool.UnKnown;
		
		@Override
		public boolean marshal(PackHelper ctx) {
			// The flags are written as -1/0/1 codes, with the two 32-bit values at their paired
			// positions.
			ctx.push(isGuestLimit.getValue());
			ctx.push(hasGuestWaitTime.getValue());
			ctx.push((int)guestWaitTime);
			ctx.push(hasGuestMaxTextLength.getValue());
			ctx.push((int)guestMaxTextLength);
			ctx.push(guestCanJoinMicqueue.getValue());
			ctx.push(guestCannotSpeak.getValue());
			ctx.push(guestCannotEnter.getValue());
			ctx.push(forbbidenGuestAccessTop.getValue());				
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// Reads in marshal's order; any flag code outside -1..1 becomes UnKnown.
			isGuestLimit = Bool.valueOf(ctx.popInt());
			hasGuestWaitTime = Bool.valueOf(ctx.popInt());			
			guestWaitTime = ctx.popUint();
			hasGuestMaxTextLength = Bool.valueOf(ctx.popInt());
			guestMaxTextLength = ctx.popUint();
			guestCanJoinMicqueue = Bool.valueOf(ctx.popInt());
			guestCannotSpeak = Bool.valueOf(ctx.popInt());
			guestCannotEnter = Bool.valueOf(ctx.popInt());
			forbbidenGuestAccessTop = Bool.valueOf(ctx.popInt());		
		}		
	}
	
	/**
	 * Pairs a channel id with the user's role there.
	 */
	public static class ChannelUserRole implements Packable {		
		public long sid;
		/**
		 * Defaults to ChannelRoleUnknown (-1).
		 */
		public ChannelRole role = ChannelRole.ChannelRoleUnknown;
		@Override
		public boolean marshal(PackHelper ctx) {
			// sid first, then the role code.
			ctx.push((int)sid);
			ctx.push(role.getValue());
			return true;
		}
		@Override
		public void unmarshal(UnPackHelper ctx) {
			sid = ctx.popUint();
			// ChannelRole.valueOf returns ChannelRoleUnknown for codes it does not list.
			role = ChannelRole.valueOf(ctx.popInt());			
		}		
	}
	
	/**
	 * A user's base info, a sid and a list of per-channel roles.
	 */
	public static class ChannelUserInformation implements Packable {
		public UserBaseInfo userInfo;
		public long sid;
		public List<ChannelUserRole> roles;
		@Override
		public boolean marshal(PackHelper ctx) {
			// The nested UserBaseInfo is written inline first, then the sid and the roles list.
			ctx.push(userInfo);
			ctx.push((int)sid);
			ctx.push(roles);								
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// popPackable consumes UserBaseInfo's four fields before the sid is read.
			userInfo = ctx.popPackable(UserBaseInfo.class);
			sid = ctx.popUint();
			roles = ctx.popList(ChannelUserRole.class);
		}		
	}
	
	/**
	 * Three 32-bit values identifying a message: msgId, fromId and imType.
	 */
	public static class ImMsgIdentifier implements Packable {
		public long msgId;
		public long fromId;
		public long imType;

		@Override
		public boolean marshal(PackHelper ctx) {
			// Each field is narrowed to int.
			ctx.push((int)msgId);
			ctx.push((int)fromId);
			ctx.push((int)imType);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// Restored in the same order with popUint.
			msgId = ctx.popUint();
			fromId = ctx.popUint();
			imType = ctx.popUint();
		}

	}

	/**
	 * The nested identifier comes first. textType is packed after groupId, although it is declared
	 * last, and the images and voices lists close the record.
	 */
	public static class ImMsg implements Packable {
		public ImMsgIdentifier id;
		public boolean is_send;
		public String uuid;
		public String msgText;
		public long sendTime;
		public long status;
		public long groupId;
		public List<String> images;		
		public List<String> voices;
		
		/**
		 * Defaults to ChatTextTypeIm, code 0.
		 */
		public ChatTextType textType = ChatTextType.ChatTextTypeIm;

		@Override
		public boolean marshal(PackHelper ctx) {
			// The identifier record writes its three fields inline before the send flag.
			ctx.push(id);
			ctx.push(is_send);
			ctx.push(uuid);
			ctx.push(msgText);
			ctx.push((int)sendTime);
			ctx.push((int)status);
			ctx.push((int)groupId);
			// The text type code is written before the two lists.
			ctx.push((int) textType.getValue());
			ctx.push(images);
			ctx.push(voices);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// Mirrors marshal: identifier, flag, two strings, three 32-bit values, type code, then
			// the two lists.
			id = ctx.popPackable(ImMsgIdentifier.class);
			is_send = ctx.popBool();
			uuid = ctx.popString();
			msgText = ctx.popString();
			sendTime = ctx.popUint();
			status = ctx.popUint();
			groupId = ctx.popUint();
			// The code goes through a local before ChatTextType.valueOf; codes outside 0..7 become
			// ChatTextTypeIm.
			int i = ctx.popInt();
			textType = ChatTextType.valueOf(i);
			images = ctx.popList(String.class);
			voices = ctx.popList(String.class);
		}

	}
	
	/**
	 * sendTime is a 32-bit value while timeStamp keeps all 64 bits, so the two time fields use
	 * different widths.
	 */
	public static class GroupMsg implements Packable {
		public String msgText;
		public String nickName;
		public long fromUid;
		public long sendTime;
		public long timeStamp;
		public int status;
		public long groupId;
		public long folderId;
		public long msgId;
		public MessageFont font;
		public List<String> images;
		public List<String> voices;

		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push(msgText);
			ctx.push(nickName);
			ctx.push((int)fromUid);
			ctx.push((int)sendTime);
			// timeStamp is pushed uncast, selecting the long overload, which popLong matches.
			ctx.push(timeStamp);
			ctx.push(status);
			ctx.push((int)groupId);
			ctx.push((int) folderId);
			ctx.push((int) msgId);
			// The nested MessageFont is written before the two media lists.
			ctx.push(font);
			ctx.push(images);
			ctx.push(voices);
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// Reads in marshal's order; font is decoded by popPackable(MessageFont.class).
			msgText = ctx.popString();
			nickName = ctx.popString();
			fromUid = ctx.popUint();
			sendTime = ctx.popUint();
			timeStamp = ctx.popLong();
			status = ctx.popInt();
			groupId = ctx.popUint();
			folderId = ctx.popUint();
			msgId = ctx.popUint();
			font = ctx.popPackable(MessageFont.class);
			images = ctx.popList(String.class);
			voices = ctx.popList(String.class);
		}

	}
	
	/**
	 * A uid, a sid and two strings.
	 */
	public static class CurChannelInfo implements Packable {
		public long uid;
		public long sid;
		public String description;
		public String data2;

		@Override
		public boolean marshal(PackHelper ctx) {
			// The two ids come first, then description and data2.
			ctx.push((int)uid);
			ctx.push((int)sid);
			ctx.push(description);
			ctx.push(data2);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// Mirrors the pushes.
			uid = ctx.popUint();
			sid = ctx.popUint();
			description = ctx.popString();
			data2 = ctx.popString();

		}		
	}
	
	/**
	 * A channel's sid, asid, url and description. MyChannel extends this record and appends its
	 * own fields after these four.
	 */
	public static class FavoriteChannel implements Packable {
		public long sid;
		public long asid;
		public String url;
		public String description;

		@Override
		public boolean marshal(PackHelper ctx) {
			// The base layout that MyChannel's marshal relies on.
			ctx.push((int)sid);
			ctx.push((int)asid);
			ctx.push(url);
			ctx.push(description);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// MyChannel's unmarshal calls this first, so these four pops must stay ahead of the
			// subclass fields.
			sid = ctx.popUint();
			asid = ctx.popUint();
			url = ctx.popString();
			description = ctx.popString();
			
		}
	}
	
	/**
	 * Extends FavoriteChannel, so its stream is the four base fields followed by contribution and
	 * the role code.
	 */
	public static class MyChannel extends FavoriteChannel {
		
		public long contribution;
		/**
		 * Defaults to ChannelRoleUnknown.
		 */
		public ChannelRole role = ChannelRole.ChannelRoleUnknown;

		@Override
		public boolean marshal(PackHelper ctx) {
			// Writes the base fields first. Its return value is not used, which makes no
			// difference here because FavoriteChannel.marshal always returns true.
			super.marshal(ctx);
			ctx.push((int)contribution);
			ctx.push(role.getValue());
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// The base fields are consumed before contribution and role, matching marshal.
			super.unmarshal(ctx);
			contribution = ctx.popUint();
			// Unknown role codes decode to ChannelRoleUnknown.
			role = ChannelRole.valueOf(ctx.popInt());
		}
			
	}
	
	/**
	 * A plain holder with the same fields as UserSubSession. It does not implement Packable, so it
	 * cannot be passed to push or popPackable.
	 */
	public static class UserSubChannel {
		public long uid;
		public long topSid;
		public long subSid;
	}
	
	/**
	 * An event type code, four 32-bit values, then a flag.
	 */
	public static class MicQueueEvent implements Packable {
		/**
		 * Defaults to MicqueueUnknow, code 0.
		 */
		public MicqueueEventType type = MicqueueEventType.MicqueueUnknow;
		public long sid;
		public long uid;
		public long adminUid;
		public long time;
		public boolean publicSwitcher;

		@Override
		public boolean marshal(PackHelper ctx) {
			// The type code leads, and publicSwitcher comes last.
			ctx.push(type.getValue());
			ctx.push((int)sid);
			ctx.push((int)uid);
			ctx.push((int)adminUid);
			ctx.push((int)time);
			ctx.push(publicSwitcher);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			// MicqueueEventType.valueOf maps codes outside 0..16 to MicqueueUnknow.
			type = MicqueueEventType.valueOf(ctx.popInt());
			sid = ctx.popUint();
			uid = ctx.popUint();
			adminUid = ctx.popUint();
			time = ctx.popUint();
			publicSwitcher = ctx.popBool();
		}
			
	}

	/**
	 * A uid followed by a list of FriendPictureItem records.
	 */
	public static class FriendPictrueInfo implements Packable {
		public long uid;
		public List<FriendPictureItem> itemList;
		
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)uid);
			// Each element writes its status code and picture id.
			ctx.push(itemList);
			
			return true;
		}
		
		@Override
		public void unmarshal(UnPackHelper ctx) {
			// popList decodes each element as a FriendPictureItem.
			uid = ctx.popUint();
			itemList = ctx.popList(FriendPictureItem.class);
		}
	}


	/**
	 * A plain result holder with no marshal or unmarshal; it is filled and read directly as Java
	 * fields.
	 */
	public static class HttpResponse {
		public boolean res;
		public byte[] data;
		public int statusCode;
		public String errorMessage;
		public String cookie;
		public String[] headers;
		public int errorCode;
	}
	
	/**
	 * Here the unknown constant is 0, unlike ChannelType and ChannelSpeakStyle, where it is -1.
	 */
	public static enum ChannelTextStatus {
		ChannelTextUnknown(0),
		ChannelTextEnableAll(1),
		ChannelTextDisableAll(2),
		ChannelTextDisableVisitor(3);

		private int value = 0;

		private ChannelTextStatus(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Codes outside 0..3 return ChannelTextUnknown, the same constant as code 0.
		 */
		public static ChannelTextStatus valueOf(int value) {
			switch (value) {
			case 0:
				return ChannelTextUnknown;
			case 1:
				return ChannelTextEnableAll;
			case 2:
				return ChannelTextDisableAll;
			case 3:
				return ChannelTextDisableVisitor;
			default:
				return ChannelTextUnknown;
			}
		}
	}
	
	/**
	 * ChannelTypeUnknown is -1, and it is also the fallback for unlisted codes.
	 */
	public static enum ChannelType {
		ChannelTypeUnknown(-1),
		ChannelTypeNormal(0),
		ChannelTypeBasketball(1), 
		ChannelTypeBasketballFunsClub(2), 
		ChannelTypeTemporaryLive(3);

		private int value = 0;

		private ChannelType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Any code other than -1..3 decodes to ChannelTypeUnknown. For example 4 gives Unknown.
		 */
		public static ChannelType valueOf(int value) {
			switch (value) {
			case -1:
				return ChannelTypeUnknown;
			case 0:
				return ChannelTypeNormal;
			case 1:
				return ChannelTypeBasketball;
			case 2:
				return ChannelTypeBasketballFunsClub;
			case 3:
				return ChannelTypeTemporaryLive;
			default:
				return ChannelTypeUnknown;
			}
		}
	}

    /**
     * Codes 0 to 2. FriendPictureItem stores its status as one of these.
     */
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

        /**
         * s is initialised and then reassigned on every branch, so the initial value never reaches
         * the return. Any code outside 0..2 yields VerificationStatusProcessing.
         */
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

    /**
     * Code 4 has its own constant, GROUP_UNKNOWN_MODE, which is not the same as the fallback
     * valueOf uses for unlisted codes.
     */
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

    /**
     * A verification status code and a 32-bit picture id.
     */
    public static class FriendPictureItem implements Packable {
        /**
         * Defaults to VerificationStatusProcessing, the same constant as the decoder's fallback.
         */
        public VerificationStatus verificationStatus = VerificationStatus.VerificationStatusProcessing;
        public long pictureId;

        @Override
        public boolean marshal(PackHelper ph) {
            // The status code is written before the id.
            ph.push(verificationStatus.getValue());
            ph.push((int)pictureId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Decodes the status through VerificationStatus.valueOf, then reads the id.
            verificationStatus = VerificationStatus.valueOf(up.popInt());
            pictureId = up.popUint();
        }
    }
    /**
     * A numeric portrait type and a URL.
     */
    public static class CustomPortraitItem implements Packable {
        public long portraitType;
        public String portraitUrl;

        @Override
        public boolean marshal(PackHelper ph) {
            // The type is narrowed to 32 bits before the URL.
            ph.push((int)portraitType);
            ph.push(portraitUrl);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Mirrors marshal.
            portraitType = up.popUint();
            portraitUrl = up.popString();
        }
    }
    /**
     * Two ids, the original portrait URL, a map from a numeric key to a URL, and a mask kept as a
     * raw number. Nothing in this class interprets the mask bits.
     */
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
            // uid and valueID are written first, then the URL string.
            ph.push((int)uid);
            ph.push((int)valueID);
            ph.push(portraitUrl);
            // The map goes through pushUintKeyMap and is read back by popUintKeyMap(String.class).
            ph.pushUintKeyMap(portraitInfo);
            // The mask is written last as a 32-bit value.
            ph.push((int)mask);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Reads in marshal's order, ending with the mask.
            uid = up.popUint();
            valueID = up.popUint();
            portraitUrl = up.popString();
            portraitInfo = up.popUintKeyMap(String.class);
            mask = up.popUint();
        }
    }

    /**
     * An id, a logo URL and a number.
     */
    public static class GroupProperty implements Packable {
        public long groupId;
        public String logoUrl;
        public long number;

        @Override
        public boolean marshal(PackHelper ph) {
            // groupId, logoUrl, then number.
            ph.push((int)groupId);
            ph.push(logoUrl);
            ph.push((int)number);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Mirrors the pushes.
            groupId = up.popUint();
            logoUrl = up.popString();
            number = up.popUint();
        }
    }
    /**
     * The channelRoleType map is packed last, after authMod, although it is declared before
     * memberCount.
     */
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

        /**
         * Defaults to GROUP_NO_AUTH, which matches GroupAuthMode's fallback.
         */
        public GroupAuthMode authMod = GroupAuthMode.GROUP_NO_AUTH;

        /**
         * An empty constructor; every field keeps its declared initial value.
         */
        public GFolderFullProps() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // Three 32-bit ids, four strings, memberCount, hasJoined, the auth mode code, then the
            // map.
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
            // The map is written with pushUintKeyMap; its Integer values are read back by
            // popUintKeyMap(Integer.class).
            ph.pushUintKeyMap(channelRoleType);
            return true;

        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Follows marshal's sequence, so the map is the final read.
            groupId = up.popUint();
            folderId = up.popUint();
            createTime = up.popUint();
            folderName = up.popString();
            folderDesc = up.popString();
            remark = up.popString();
            folderBulletin = up.popString();
            memberCount = up.popInt();
            hasJoined = up.popBool();
            // Unknown auth codes become GROUP_NO_AUTH.
            authMod = GroupAuthMode.valueOf(up.popInt());
            channelRoleType = up.popUintKeyMap(Integer.class);

        }

    }
    /**
     * Seventeen items. memberCount is declared after the list but packed fourteenth, before
     * authMod, the role map and the folder id list.
     */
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

        /**
         * Defaults to GROUP_NO_AUTH.
         */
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

        /**
         * An empty constructor that leaves all fields at their initial values.
         */
        public GroupFullProps() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // Four 32-bit ids, five strings, the two category ints, two flags, memberCount, the
            // auth code, then the two collections.
            ph.push((int)groupId);
            ph.push((int)aliasId);
            ph.push((int)createTime);
            ph.push((int)logoIdex);
            ph.push(logoUrl);
            ph.push(remark);
            ph.push(groupName);
            ph.push(groupDesc);
            ph.push(groupBulletin);
            // category and subCategory are plain ints, so they are pushed uncast and read with
            // popInt.
            ph.push(category);
            ph.push(subCategory);
            ph.push(allowAdhocChat);
            ph.push(isPrivate);
            ph.push(memberCount);
            ph.push(authMod.getValue());
            ph.pushUintKeyMap(channelRoleType);
            // The folder id list uses pushUintCollection and is read back by popUintList.
            ph.pushUintCollection(gfolderList);
            return true;

        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Mirrors marshal's seventeen items in order.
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
            // GroupAuthMode.valueOf turns unknown codes into GROUP_NO_AUTH.
            authMod = GroupAuthMode.valueOf(up.popInt());
            channelRoleType = up.popUintKeyMap(Integer.class);
            gfolderList = up.popUintList();

        }

    }
    /**
     * Its layout differs from BuddyVerify: minExp is packed before question, and answer and
     * checkWhenRight follow. A stream written by one class cannot be read by the other.
     */
    public static class MyBuddyVerify implements Packable {
        /**
         * Defaults to BuddyVerifyTypeCheckNothing.
         */
        public BuddyVerifyType verifyType = BuddyVerifyType.BuddyVerifyTypeCheckNothing;
        public String question;
        public long minExp;
        public String answer;
        public boolean checkWhenRight;

        public MyBuddyVerify() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // The type code, then minExp, question, answer and the flag.
            ph.push(verifyType.getValue());
            ph.push((int)minExp);
            ph.push(question);
            ph.push(answer);
            ph.push(checkWhenRight);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Reads minExp before question to match this class's marshal, not BuddyVerify's.
            verifyType = BuddyVerifyType.valueOf(up.popInt());
            minExp = up.popUint();
            question = up.popString();
            answer = up.popString();
            checkWhenRight = up.popBool();
        }

    }

    /**
     * Codes 0 to 2. RecentContactItem tags each entry with one of these.
     */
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

        /**
         * Unknown codes become ContactTypeBuddy, the same constant as code 0.
         */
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

    /**
     * Always writes uid, groupId and folderId whatever the contact type, so every entry has the
     * same size.
     */
    public static class RecentContactItem implements Packable {
        /**
         * Defaults to ContactTypeBuddy.
         */
        public RecentContactItemType contactType = RecentContactItemType.ContactTypeBuddy;
        public long uid;
        public long groupId;
        public long folderId;

        @Override
        public boolean marshal(PackHelper ph) {
            // The type code leads, followed by three 32-bit ids.
            ph.push(contactType.getValue());
            ph.push((int)uid);
            ph.push((int)groupId);
            ph.push((int)folderId);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Unknown type codes decode to ContactTypeBuddy.
            contactType = RecentContactItemType.valueOf(up.popInt());
            uid = up.popUint();
            groupId = up.popUint();
            folderId = up.popUint();
        }
    }

    /**
     * Nests a UserInfo, which itself nests a UserBaseInfo, so this record's stream starts with
     * three levels of nested fields.
     */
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
            // The nested UserInfo writes its own fields first, then birthday, four ints and the
            // intro.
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
            // popPackable consumes the whole nested UserInfo before birthday is read.
            userInfo = up.popPackable(UserInfo.class);
            birthday = up.popString();
            // area, province, city and version are plain ints read with popInt, matching the
            // uncast pushes.
            area = up.popInt();
            province = up.popInt();
            city = up.popInt();
            version = up.popInt();
            intro = up.popString();
        }
    }

    /**
     * Aggregates several nested records, each written inline in declaration order, followed by a
     * list of MyChannel entries.
     */
    public static class BuddyInfo implements Packable {
        public UserInfo userInfo;
        public String remark;
        public UserVipInfo vipInfo;
        public UserStatus status;
        public UserPortrait portrait;
        public CurChannelInfo channelData;
        public List<MyChannel> userGuilds;

        /**
         * An empty constructor; the nested record fields stay unset until assigned.
         */
        public BuddyInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // Order: userInfo, remark, vipInfo, status, portrait, channelData, then userGuilds.
            ph.push(userInfo);
            ph.push(remark);
            ph.push(vipInfo);
            ph.push(status);
            ph.push(portrait);
            ph.push(channelData);
            // Each MyChannel element writes its four FavoriteChannel fields plus contribution and
            // role.
            ph.push(userGuilds);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Each popPackable call consumes exactly the fields its class's marshal wrote, which
            // keeps the later items aligned.
            userInfo = up.popPackable(UserInfo.class);
            remark = up.popString();
            vipInfo = up.popPackable(UserVipInfo.class);
            status = up.popPackable(UserStatus.class);
            portrait = up.popPackable(UserPortrait.class);
            channelData = up.popPackable(CurChannelInfo.class);
            // Decodes each element through MyChannel, which runs FavoriteChannel's unmarshal
            // first.
            userGuilds = up.popList(MyChannel.class);
        }
    }

    /**
     * Four enum codes followed by a plain int mask.
     */
    public static class UserStatus implements Packable {
        /**
         * All four enum fields start at their code-0 constants, so a fresh instance marshals as 0,
         * 0, 0, 0.
         */
        public OnLineStatus status = OnLineStatus.OnlineStatusOnline;
        public AppType appType = AppType.AppTypeNone;
        public PlatformType platform = PlatformType.PlatformTypeUnknown;
        public NetworkType networkType = NetworkType.NT_Unknown;
        public int mask;

        /**
         * An empty constructor that leaves the defaults in place.
         */
        public UserStatus() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // Writes status, appType, platform and networkType codes in that order, then the mask.
            ph.push(status.getValue());
            ph.push(appType.getValue());
            ph.push(platform.getValue());
            ph.push(networkType.getValue());
            ph.push(mask);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Each code is decoded through its enum's valueOf, so unknown values become Online,
            // AppTypeNone, PlatformTypeUnknown and NT_Unknown.
            status = OnLineStatus.valueOf(up.popInt());
            appType = AppType.valueOf(up.popInt());
            platform = PlatformType.valueOf(up.popInt());
            networkType = NetworkType.valueOf(up.popInt());
            mask = up.popInt();
        }
    }


    /**
     * Three 32-bit values: uid, grade and type.
     */
    public static class UserVipInfo implements Packable {
        public long uid;
        public long grade;
        public long type;

        @Override
        public boolean marshal(PackHelper ph) {
            // Each long is narrowed to int.
            ph.push((int)uid);
            ph.push((int)grade);
            ph.push((int)type);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Restored with popUint in the same order.
            uid = up.popUint();
            grade = up.popUint();
            type = up.popUint();
        }
    }


    /**
     * A nested UserBaseInfo, the signature, and four 32-bit counters.
     */
    public static class UserInfo implements Packable {
        public UserBaseInfo baseInfo;
        public String signature;
        public long imId;
        public long exp;
        public long pid;
        public long fansCount;

        /**
         * An empty constructor.
         */
        public UserInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // The base info is written inline first, followed by signature and four narrowed
            // longs.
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
            // Consumes the nested base info before the signature.
            baseInfo = up.popPackable(UserBaseInfo.class);
            signature = up.popString();
            imId = up.popUint();
            exp = up.popUint();
            pid = up.popUint();
            fansCount = up.popUint();
        }

    }

    /**
     * The innermost user record: uid, nick, gender code and mask.
     */
    public static class UserBaseInfo implements Packable {
        public long uid;
        public String nick;
        /**
         * Defaults to FEMALE, which is also Gender.valueOf's fallback.
         */
        public Gender gender = Gender.FEMALE;
        public long mask;

        /**
         * An empty constructor; gender keeps its FEMALE default.
         */
        public UserBaseInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // uid and mask are 32-bit items around the nick string and the gender code.
            ph.push((int)uid);
            ph.push(nick);
            ph.push(gender.getValue());
            ph.push((int)mask);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Gender decodes through Gender.valueOf, so unknown codes become FEMALE.
            uid = up.popUint();
            nick = up.popString();
            gender = Gender.valueOf(up.popInt());
            mask = up.popUint();
        }

    }


    /**
     * Nine items in declaration order, with a nested LoginOption in the fourth position.
     */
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

        /**
         * An empty constructor; loginOption stays unset until assigned.
         */
        public AccountInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // Writes the uid, the two credential strings, the nested login option, then the
            // remaining flags and strings.
            ph.push((int)uid);
            ph.push(name);
            ph.push(password);
            // The nested record adds its four items (status code and three flags) at this point.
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
            // Mirrors marshal; popPackable consumes the LoginOption fields before isAuthed.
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

    /**
     * An online-status code followed by three flags.
     */
    public static class LoginOption implements Packable {

        /**
         * Defaults to OnlineStatusOnline.
         */
        public OnLineStatus onlineStatus = OnLineStatus.OnlineStatusOnline;
        public boolean isOnlineLogin;
        public boolean isAutoLogin;
        public boolean isSavePassword;

        /**
         * An empty constructor.
         */
        public LoginOption() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // The status code is written first, then the three flags in declaration order.
            ph.push(onlineStatus.getValue());
            ph.push(isOnlineLogin);
            ph.push(isAutoLogin);
            ph.push(isSavePassword);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Unknown status codes decode to OnlineStatusOnline.
            onlineStatus = OnLineStatus.valueOf(up.popInt());
            isOnlineLogin = up.popBool();
            isAutoLogin = up.popBool();
            isSavePassword = up.popBool();
        }

    }
    /**
     * A result code plus the seconds left to wait.
     */
    public static class SendTextResultInfo implements Packable {

        /**
         * Defaults to SendTextResultOk.
         */
        public SendTextResult result = SendTextResult.SendTextResultOk;
        public int waitingSecondsLeft;

        /**
         * An empty constructor.
         */
        public SendTextResultInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // The result code, then the plain int waitingSecondsLeft.
            ph.push(result.getValue());
            ph.push(waitingSecondsLeft);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // SendTextResult.valueOf maps unlisted codes to SendTextResultOk.
            result = SendTextResult.valueOf(up.popInt());
            waitingSecondsLeft = up.popInt();
        }

    }


    /**
     * The same codes 0 to 2 as LoginState, with the same fallback, but a separate type.
     */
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

        /**
         * Codes outside 0..2 give ImLoginStateOffLine.
         */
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

    /**
     * The codes are not contiguous (-1, 204, 206, 400, 500).
     */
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

        /**
         * Any code not listed, including 200, returns Unknow.
         */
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

	/**
	 * The codes are not contiguous (0, 6, 11, 12); UserStatus stores its appType as one of these.
	 */
	public enum AppType {

		AppTypeNone(0),
		AppTypeDuoyou(6),
		AppTypeLol(11),
		AppTypeWonder(12);

		private int value;
		private AppType(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * The local name is assigned on every branch, and unlisted codes such as 7 map to
		 * AppTypeNone.
		 */
		public static AppType valueOf(int intvalue)
		{
			AppType name ;
			switch (intvalue)
			{
			case 0:
				name = AppType.AppTypeNone;
				break;
			case 6:
				name = AppType.AppTypeDuoyou;
				break;
			case 11:
				name = AppType.AppTypeLol;
				break;
			case 12:
				name = AppType.AppTypeWonder;
				break;
			default:
				name = AppType.AppTypeNone;
				break;
			}
			return name;
		}

	}

	/**
	 * ENUM_UNKNOWN_LOGO is 255, but valueOf does not use it as its fallback.
	 */
	public enum ELogoType {

		ENUM_IM_LOGO(0),
		ENUM_SESSION_LOGO(1),
		ENUM_HD_LOGO(2),
		ENUM_DYNAMIC_LOGO(3),
		ENUM_GROUP_LOGO(4),
		ENUM_UNKNOWN_LOGO(255);

		private int value;
		private ELogoType(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * Unlisted codes return ENUM_IM_LOGO. For example 5 decodes to ENUM_IM_LOGO, not
		 * ENUM_UNKNOWN_LOGO; only an explicit 255 yields the unknown constant.
		 */
		public static ELogoType valueOf(int intvalue)
		{
			ELogoType name ;
			switch (intvalue)
			{
			case 0:
				name = ELogoType.ENUM_IM_LOGO;
				break;
			case 1:
				name = ELogoType.ENUM_SESSION_LOGO;
				break;
			case 2:
				name = ELogoType.ENUM_HD_LOGO;
				break;
			case 3:
				name = ELogoType.ENUM_DYNAMIC_LOGO;
				break;
			case 4:
				name = ELogoType.ENUM_GROUP_LOGO;
				break;
			case 255:
				name = ELogoType.ENUM_UNKNOWN_LOGO;
				break;
			default:
				name = ELogoType.ENUM_IM_LOGO;
				break;
			}
			return name;
		}

	}

	/** 
	 @brief 用户头像标记 
	 */

	public enum UserPortraitMask {

		/**
		 * The values are single bits 1, 2 and 4, so several flags can be ORed into one mask
		 * number.
		 */
		UserPortraitMaskValueId(1),
		UserPortraitMaskPortraitUrl(2),
		UserPortraitMaskPortraitInfo(4);

		private int value;
		private UserPortraitMask(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * This decodes one flag, not a mask. A combined value such as 3 or 7 matches no case and
		 * returns UserPortraitMaskValueId.
		 */
		public static UserPortraitMask valueOf(int intvalue)
		{
			UserPortraitMask name ;
			switch (intvalue)
			{
			case 1:
				name = UserPortraitMask.UserPortraitMaskValueId;
				break;
			case 2:
				name = UserPortraitMask.UserPortraitMaskPortraitUrl;
				break;
			case 4:
				name = UserPortraitMask.UserPortraitMaskPortraitInfo;
				break;
			default:
				name = UserPortraitMask.UserPortraitMaskValueId;
				break;
			}
			return name;
		}

	}


	/** 
	 @brief 用户状态掩码 
	 */

	public enum UserStatusMask {

		/**
		 * Single-bit values 1, 2, 4 and 8, so their combinations fit in one int mask.
		 */
		UserStatusStatus(1),
		UserStatusAppType(2),
		UserStatusPlatform(4),
		UserStatusNetWork(8);

		private int value;
		private UserStatusMask(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * Only single-bit codes are recognised. A combined value such as 6 falls to
		 * UserStatusStatus, so a mask must be tested bit by bit instead of passed here.
		 */
		public static UserStatusMask valueOf(int intvalue)
		{
			UserStatusMask name ;
			switch (intvalue)
			{
			case 1:
				name = UserStatusMask.UserStatusStatus;
				break;
			case 2:
				name = UserStatusMask.UserStatusAppType;
				break;
			case 4:
				name = UserStatusMask.UserStatusPlatform;
				break;
			case 8:
				name = UserStatusMask.UserStatusNetWork;
				break;
			default:
				name = UserStatusMask.UserStatusStatus;
				break;
			}
			return name;
		}

	}
	/** 
	 @brief 加入分组的结果 
	 */


	public enum GroupJoinRes {

		/**
		 * Codes 0 to 4. Code 4 has its own constant, GroupJoinResUnknown.
		 */
		GroupJoinResSuccess(0),
		GroupJoinResOnGoing(1),
		GroupJoinResNoPermission(2),
		GroupJoinResNotChMember(3),
		GroupJoinResUnknown(4);

		private int value;
		private GroupJoinRes(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * Unlisted codes become GroupJoinResSuccess, not GroupJoinResUnknown. For example 9
		 * decodes to Success.
		 */
		public static GroupJoinRes valueOf(int intvalue)
		{
			GroupJoinRes name ;
			switch (intvalue)
			{
			case 0:
				name = GroupJoinRes.GroupJoinResSuccess;
				break;
			case 1:
				name = GroupJoinRes.GroupJoinResOnGoing;
				break;
			case 2:
				name = GroupJoinRes.GroupJoinResNoPermission;
				break;
			case 3:
				name = GroupJoinRes.GroupJoinResNotChMember;
				break;
			case 4:
				name = GroupJoinRes.GroupJoinResUnknown;
				break;
			default:
				name = GroupJoinRes.GroupJoinResSuccess;
				break;
			}
			return name;
		}

	}

	/** 
	 @brief 加入分组的结果 
	 */

	public enum JoinGroupRes {

		/**
		 * The codes fall into groups: 200 and 404, then 10100–10105 and 10110–10120.
		 */
		JoinGroupResSuccess(200),
		JoinGroupResNonExist(404),
		JoinGroupResNoPermission(10100),
		JoinGroupResDbError(10101),
		JoinGroupResNoChange(10102),
		JoinGroupResGenFail(10103),
		JoinGroupResExceeded(10104),
		JoinGroupResOnGoing(10105),
		JoinGroupResOWNotAllowed(10110),
		JoinGroupResNotMember(10111),
		JoinGroupResInvalidFolder(10112),
		JoinGroupResCookieError(10113),
		JoinGroupResAdminReject(10114),
		JoinGroupResExpired(10115),
		JoinGroupResBadActCode(10116),
		JoinGroupResNotEmpty(10117),
		JoinGroupResInvalidChannel(10118),
		JoinGroupResNotChMember(10119),
		JoinGroupResImportExceeded(10120);

		private int value;
		private JoinGroupRes(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * Codes in the gap 10106–10109, or any other unlisted number, fall back to
		 * JoinGroupResSuccess.
		 */
		public static JoinGroupRes valueOf(int intvalue)
		{
			JoinGroupRes name ;
			switch (intvalue)
			{
			case 200:
				name = JoinGroupRes.JoinGroupResSuccess;
				break;
			case 404:
				name = JoinGroupRes.JoinGroupResNonExist;
				break;
			case 10100:
				name = JoinGroupRes.JoinGroupResNoPermission;
				break;
			case 10101:
				name = JoinGroupRes.JoinGroupResDbError;
				break;
			case 10102:
				name = JoinGroupRes.JoinGroupResNoChange;
				break;
			case 10103:
				name = JoinGroupRes.JoinGroupResGenFail;
				break;
			case 10104:
				name = JoinGroupRes.JoinGroupResExceeded;
				break;
			case 10105:
				name = JoinGroupRes.JoinGroupResOnGoing;
				break;
			case 10110:
				name = JoinGroupRes.JoinGroupResOWNotAllowed;
				break;
			case 10111:
				name = JoinGroupRes.JoinGroupResNotMember;
				break;
			case 10112:
				name = JoinGroupRes.JoinGroupResInvalidFolder;
				break;
			case 10113:
				name = JoinGroupRes.JoinGroupResCookieError;
				break;
			case 10114:
				name = JoinGroupRes.JoinGroupResAdminReject;
				break;
			case 10115:
				name = JoinGroupRes.JoinGroupResExpired;
				break;
			case 10116:
				name = JoinGroupRes.JoinGroupResBadActCode;
				break;
			case 10117:
				name = JoinGroupRes.JoinGroupResNotEmpty;
				break;
			case 10118:
				name = JoinGroupRes.JoinGroupResInvalidChannel;
				break;
			case 10119:
				name = JoinGroupRes.JoinGroupResNotChMember;
				break;
			case 10120:
				name = JoinGroupRes.JoinGroupResImportExceeded;
				break;
			default:
				name = JoinGroupRes.JoinGroupResSuccess;
				break;
			}
			return name;
		}

	}

	/**
	 * Codes 0 to 7. ImMsg stores its text type as one of these.
	 */
	public enum ChatTextType {
		ChatTextTypeIm(0),
		ChatTextTypeGroup(1),
		ChatTextTypeAuto(2),
		ChatTextTypeOpenPlatform(3),
		ChatTextTypeTempIm(4),
		ChatTextTypeAppIm(5),
		ChatTextTypeXMan(6),
		ChatTextTypeSigalingXMan(7);

		private int value;
		ChatTextType(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return value;
		}

		/**
		 * Any code outside 0..7 returns ChatTextTypeIm, the same constant as 0.
		 */
		public static ChatTextType valueOf(int value)
		{
			switch (value)
			{
				case 0: return ChatTextTypeIm;
				case 1: return ChatTextTypeGroup;
				case 2: return ChatTextTypeAuto;
				case 3: return ChatTextTypeOpenPlatform;
				case 4: return ChatTextTypeTempIm;
				case 5: return ChatTextTypeAppIm;
				case 6: return ChatTextTypeXMan;
				case 7: return ChatTextTypeSigalingXMan;
				default:
				{
					return ChatTextTypeIm;
				}
			}
		}
	}
	/** 
	 @brief 频道接收文本结果 
	 */

	public enum ChannelTextReject {

		/**
		 * The codes start at 1 and run to 21, where 21 is ChannelTextPASS. 0 is not a listed code.
		 */
		ChannelTextRejectGlobalBlackList(1),
		ChannelTextRejectTidNotFount(2),
		ChannelTextRejectSidNotFound(3),
		ChannelTextRejectUserNotExist(4),
		ChannelTextRejectChanDisableText(5),
		ChannelTextRejectUserDisableText(6),
		ChannelTextRejectVisitorDisableText(7),
		ChannelTextRejectAccessTimeLimit(8),
		ChannelTextRejectIntervalTimeLimit(9),
		ChannelTextRejectBindPhoneLimit(10),
		ChannelTextRejectTextCounterLimited(11),
		ChannelTextRejectFilterLimited(12),
		ChannelTextRejectChanTimeout(13),
		ChannelTextRejectRoleTimeout(14),
		ChannelTextRejectOnlineTimeout(15),
		ChannelTextRejectDisableTimeout(16),
		ChannelTextRejectAnonymousUid(17),
		ChannelTextRejectReqLimited(18),
		ChannelTextRejectTextMaxLongLimited(19),
		ChannelTextRejectTextLengthLimited(20),
		ChannelTextPASS(21);

		private int value;
		private ChannelTextReject(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * Unlisted codes, 0 included, return ChannelTextRejectGlobalBlackList.
		 */
		public static ChannelTextReject valueOf(int intvalue)
		{
			ChannelTextReject name ;
			switch (intvalue)
			{
			case 1:
				name = ChannelTextReject.ChannelTextRejectGlobalBlackList;
				break;
			case 2:
				name = ChannelTextReject.ChannelTextRejectTidNotFount;
				break;
			case 3:
				name = ChannelTextReject.ChannelTextRejectSidNotFound;
				break;
			case 4:
				name = ChannelTextReject.ChannelTextRejectUserNotExist;
				break;
			case 5:
				name = ChannelTextReject.ChannelTextRejectChanDisableText;
				break;
			case 6:
				name = ChannelTextReject.ChannelTextRejectUserDisableText;
				break;
			case 7:
				name = ChannelTextReject.ChannelTextRejectVisitorDisableText;
				break;
			case 8:
				name = ChannelTextReject.ChannelTextRejectAccessTimeLimit;
				break;
			case 9:
				name = ChannelTextReject.ChannelTextRejectIntervalTimeLimit;
				break;
			case 10:
				name = ChannelTextReject.ChannelTextRejectBindPhoneLimit;
				break;
			case 11:
				name = ChannelTextReject.ChannelTextRejectTextCounterLimited;
				break;
			case 12:
				name = ChannelTextReject.ChannelTextRejectFilterLimited;
				break;
			case 13:
				name = ChannelTextReject.ChannelTextRejectChanTimeout;
				break;
			case 14:
				name = ChannelTextReject.ChannelTextRejectRoleTimeout;
				break;
			case 15:
				name = ChannelTextReject.ChannelTextRejectOnlineTimeout;
				break;
			case 16:
				name = ChannelTextReject.ChannelTextRejectDisableTimeout;
				break;
			case 17:
				name = ChannelTextReject.ChannelTextRejectAnonymousUid;
				break;
			case 18:
				name = ChannelTextReject.ChannelTextRejectReqLimited;
				break;
			case 19:
				name = ChannelTextReject.ChannelTextRejectTextMaxLongLimited;
				break;
			case 20:
				name = ChannelTextReject.ChannelTextRejectTextLengthLimited;
				break;
			case 21:
				name = ChannelTextReject.ChannelTextPASS;
				break;
			default:
				name = ChannelTextReject.ChannelTextRejectGlobalBlackList;
				break;
			}
			return name;
		}

	}

	/** 
	 @brief 频道属性 
	 */

	public enum ChannelPropertyKey {

		/**
		 * The constants are declared out of numeric order (256, 275, 274, 262, …). valueOf matches
		 * by value, so the declaration order has no effect on decoding.
		 */
		ChannelPropertyKeyName(256),
		ChannelPropertyKeyStyle(275),
		ChannelPropertyKeyHasPwd(274),
		ChannelPropertyKeyPID(262),
		ChannelPropertyKeyGuestEnableLimit(297),
		ChannelPropertyKeyGuestWaitTime(294),
		ChannelPropertyKeyGuestMaxTxtLength(295),
		ChannelPropertyKeyGuestJoinMaiXu(296),
		ChannelPropertyKeyGuestVoice(306),
		ChannelPropertyKeyIsTextLimit(288),
		ChannelPropertyKeyGuestTextSpeed(304),
		ChannelPropertyKeyTextLimitTime(289),
		ChannelPropertyKeyGuestAccessLimit(387),
		ChannelPropertyKeyGuestAccessTopLimit(388),
		ChannelPropertyKeyMicroTime(276),
		ChannelPropertyKeyIsLimit(259),
		ChannelPropertyKeyShowRecruitInfo(327),
		ChannelPropertyKeyHideRecommendLayer(328),
		ChannelPropertyKeyHideShareMsg(332),
		ChannelPropertyKeyRolerChanged(393);

		private int value;
		private ChannelPropertyKey(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * Any code not among the twenty listed returns ChannelPropertyKeyName. For example 257
		 * gives Name.
		 */
		public static ChannelPropertyKey valueOf(int intvalue)
		{
			ChannelPropertyKey name ;
			switch (intvalue)
			{
			case 256:
				name = ChannelPropertyKey.ChannelPropertyKeyName;
				break;
			case 275:
				name = ChannelPropertyKey.ChannelPropertyKeyStyle;
				break;
			case 274:
				name = ChannelPropertyKey.ChannelPropertyKeyHasPwd;
				break;
			case 262:
				name = ChannelPropertyKey.ChannelPropertyKeyPID;
				break;
			case 297:
				name = ChannelPropertyKey.ChannelPropertyKeyGuestEnableLimit;
				break;
			case 294:
				name = ChannelPropertyKey.ChannelPropertyKeyGuestWaitTime;
				break;
			case 295:
				name = ChannelPropertyKey.ChannelPropertyKeyGuestMaxTxtLength;
				break;
			case 296:
				name = ChannelPropertyKey.ChannelPropertyKeyGuestJoinMaiXu;
				break;
			case 306:
				name = ChannelPropertyKey.ChannelPropertyKeyGuestVoice;
				break;
			case 288:
				name = ChannelPropertyKey.ChannelPropertyKeyIsTextLimit;
				break;
			case 304:
				name = ChannelPropertyKey.ChannelPropertyKeyGuestTextSpeed;
				break;
			case 289:
				name = ChannelPropertyKey.ChannelPropertyKeyTextLimitTime;
				break;
			case 387:
				name = ChannelPropertyKey.ChannelPropertyKeyGuestAccessLimit;
				break;
			case 388:
				name = ChannelPropertyKey.ChannelPropertyKeyGuestAccessTopLimit;
				break;
			case 276:
				name = ChannelPropertyKey.ChannelPropertyKeyMicroTime;
				break;
			case 259:
				name = ChannelPropertyKey.ChannelPropertyKeyIsLimit;
				break;
			case 327:
				name = ChannelPropertyKey.ChannelPropertyKeyShowRecruitInfo;
				break;
			case 328:
				name = ChannelPropertyKey.ChannelPropertyKeyHideRecommendLayer;
				break;
			case 332:
				name = ChannelPropertyKey.ChannelPropertyKeyHideShareMsg;
				break;
			case 393:
				name = ChannelPropertyKey.ChannelPropertyKeyRolerChanged;
				break;
			default:
				name = ChannelPropertyKey.ChannelPropertyKeyName;
				break;
			}
			return name;
		}

	}

	/** 
	 @brief 频道属性掩码 
	 */

	public enum ChannelPropertyMask {

		/**
		 * Twenty-four single-bit values. Constant n in declaration order holds 1 << n, from 1 up
		 * to 8388608 (1 << 23).
		 */
		ChannelProtertyMaskSid(1),
		ChannelProtertyMaskDesc(2),
		ChannelProtertyMaskStyle(4),
		ChannelProtertyMaskIsProtected(8),
		ChannelProtertyMaskLogoUrl(16),
		ChannelProtertyMaskParentId(32),
		ChannelProtertyMaskTemplateId(64),
		ChannelProtertyMaskSort(128),
		ChannelPropertyMaskGuestEnableLimit(256),
		ChannelPropertyMaskGuestWaitTime(512),
		ChannelPropertyMaskGuestTextLength(1024),
		ChannelPropertyMaskJoinMaiXU(2048),
		ChannelPropertyMaskGuestTxtSpeed(4096),
		ChannelPropertyMaskGuestVoice(8192),
		ChannelPropertyMaskIsTextLimit(16384),
		ChannelPropertyMaskGuestAccessLimit(32768),
		ChannelPropertyMaskGuestAccessTop(65536),
		ChannelPropertyMaskTxtLimitTime(131072),
		ChannelPropertyMaskMicroTime(262144),
		ChannelPropertyMaskIsLimit(524288),
		ChannelPropertyMaskShowRecruitInfo(1048576),
		ChannelPropertyMaskHideRecommendLayer(2097152),
		ChannelPropertyMaskHideShareMsg(4194304),
		ChannelPropertyMaskRolerChanged(8388608);

		private int value;
		private ChannelPropertyMask(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * Like the other mask enums, this decodes one bit only. A combined value such as 3 (1 | 2)
		 * returns ChannelProtertyMaskSid.
		 */
		public static ChannelPropertyMask valueOf(int intvalue)
		{
			ChannelPropertyMask name ;
			switch (intvalue)
			{
			case 1:
				name = ChannelPropertyMask.ChannelProtertyMaskSid;
				break;
			case 2:
				name = ChannelPropertyMask.ChannelProtertyMaskDesc;
				break;
			case 4:
				name = ChannelPropertyMask.ChannelProtertyMaskStyle;
				break;
			case 8:
				name = ChannelPropertyMask.ChannelProtertyMaskIsProtected;
				break;
			case 16:
				name = ChannelPropertyMask.ChannelProtertyMaskLogoUrl;
				break;
			case 32:
				name = ChannelPropertyMask.ChannelProtertyMaskParentId;
				break;
			case 64:
				name = ChannelPropertyMask.ChannelProtertyMaskTemplateId;
				break;
			case 128:
				name = ChannelPropertyMask.ChannelProtertyMaskSort;
				break;
			case 256:
				name = ChannelPropertyMask.ChannelPropertyMaskGuestEnableLimit;
				break;
			case 512:
				name = ChannelPropertyMask.ChannelPropertyMaskGuestWaitTime;
				break;
			case 1024:
				name = ChannelPropertyMask.ChannelPropertyMaskGuestTextLength;
				break;
			case 2048:
				name = ChannelPropertyMask.ChannelPropertyMaskJoinMaiXU;
				break;
			case 4096:
				name = ChannelPropertyMask.ChannelPropertyMaskGuestTxtSpeed;
				break;
			case 8192:
				name = ChannelPropertyMask.ChannelPropertyMaskGuestVoice;
				break;
			case 16384:
				name = ChannelPropertyMask.ChannelPropertyMaskIsTextLimit;
				break;
			case 32768:
				name = ChannelPropertyMask.ChannelPropertyMaskGuestAccessLimit;
				break;
			case 65536:
				name = ChannelPropertyMask.ChannelPropertyMaskGuestAccessTop;
				break;
			case 131072:
				name = ChannelPropertyMask.ChannelPropertyMaskTxtLimitTime;
				break;
			case 262144:
				name = ChannelPropertyMask.ChannelPropertyMaskMicroTime;
				break;
			case 524288:
				name = ChannelPropertyMask.ChannelPropertyMaskIsLimit;
				break;
			case 1048576:
				name = ChannelPropertyMask.ChannelPropertyMaskShowRecruitInfo;
				break;
			case 2097152:
				name = ChannelPropertyMask.ChannelPropertyMaskHideRecommendLayer;
				break;
			case 4194304:
				name = ChannelPropertyMask.ChannelPropertyMaskHideShareMsg;
				break;
			case 8388608:
				name = ChannelPropertyMask.ChannelPropertyMaskRolerChanged;
				break;
			default:
				name = ChannelPropertyMask.ChannelProtertyMaskSid;
				break;
			}
			return name;
		}

	}

	/** 
	 @brief 多人聊天错误码 
	 */

	public enum EMultiChatErrorCode {

		/**
		 * Codes 0 to 3.
		 */
		EMultiChatSuccess(0),
		EMultiChatMemberLess(1),
		EMultiChatMemberLimit(2),
		EMultiChatInviteOnlineEmpty(3);

		private int value;
		private EMultiChatErrorCode(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * Unlisted codes return EMultiChatSuccess.
		 */
		public static EMultiChatErrorCode valueOf(int intvalue)
		{
			EMultiChatErrorCode name ;
			switch (intvalue)
			{
			case 0:
				name = EMultiChatErrorCode.EMultiChatSuccess;
				break;
			case 1:
				name = EMultiChatErrorCode.EMultiChatMemberLess;
				break;
			case 2:
				name = EMultiChatErrorCode.EMultiChatMemberLimit;
				break;
			case 3:
				name = EMultiChatErrorCode.EMultiChatInviteOnlineEmpty;
				break;
			default:
				name = EMultiChatErrorCode.EMultiChatSuccess;
				break;
			}
			return name;
		}

	}

	/** 
	 @brief 打赏多币种用户行为 
	 */

	public enum EntGiftMoneyConfirmType {

		/**
		 * The codes start at 1.
		 */
		EntGiftConfirm_PayAndRemindNext(1),
		EntGiftConfirm_PayAndNeverRemind(2),
		EntGiftConfirm_NotPay(3);

		private int value;
		private EntGiftMoneyConfirmType(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		/**
		 * 0 and any other unlisted code return EntGiftConfirm_PayAndRemindNext, the same constant
		 * as 1.
		 */
		public static EntGiftMoneyConfirmType valueOf(int intvalue)
		{
			EntGiftMoneyConfirmType name ;
			switch (intvalue)
			{
			case 1:
				name = EntGiftMoneyConfirmType.EntGiftConfirm_PayAndRemindNext;
				break;
			case 2:
				name = EntGiftMoneyConfirmType.EntGiftConfirm_PayAndNeverRemind;
				break;
			case 3:
				name = EntGiftMoneyConfirmType.EntGiftConfirm_NotPay;
				break;
			default:
				name = EntGiftMoneyConfirmType.EntGiftConfirm_PayAndRemindNext;
				break;
			}
			return name;
		}

	}

    /**
     * The codes come in two groups, 0x1–0x3 and 0x64–0x6b. The last literal, 0xffffffff, is the
     * int -1 in Java.
     */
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
        /**
         * Unlisted codes return ChannelUInfoUid.
         */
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
                // This case matches the int -1, because the literal 0xffffffff fits an int only as
                // -1.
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
        /**
         * Two codes, 0x1F and 0x3A9B.
         */
        ChannelAppRealChatText(0x1F),
        ChannelAppRealFlower(0x3A9B);
        private int value;
        ChannelAppRealType(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
        /**
         * Any other code returns ChannelAppRealChatText.
         */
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
    /**
     * Codes 1 to 11.
     */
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
        /**
         * 0 and other unlisted codes return GroupPropModityTypeName.
         */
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
        /**
         * Single-bit flags plus 0 for none. MessageFont.effect and FontDescriptor.effects keep raw
         * numbers, so combinations of these bits survive there.
         */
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
        /**
         * A combined value such as 3 matches no case and returns FontEffectNone, so only single
         * flags decode here.
         */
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
        /**
         * Codes 0 to 8.
         */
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
        /**
         * Unlisted codes return VideoLiveResultSucceed.
         */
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

    /**
     * Codes 0 to 7.
     */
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
        /**
         * Unlisted codes return PublishVideoRecordOnServerResultOk.
         */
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
        /**
         * Codes 0 to 2, then 100 and 101.
         */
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
        /**
         * Codes in the gap, such as 3 or 99, return VideoRecordOnServerResultSuccess.
         */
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

    /**
     * Codes 1 to 4. WeiBoInfo and WeiBoShareTemplate keep their type as a raw number instead.
     */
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
        /**
         * 0 and other unlisted codes return the code-1 constant.
         */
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

    /**
     * Two codes, 0 and 1.
     */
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
        /**
         * Any code other than 1 decodes to ChannelChorusAccepted.
         */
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

    /**
     * Codes 0 to 5.
     */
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
        /**
         * Unlisted codes return CHANNEL_TEMPLATE_NONE.
         */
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
        /**
         * Remove's literal 0xffffffff is the int -1, so the three codes are -1, 0 and 1.
         */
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
        /**
         * Unlisted codes return MediaInfoChangeTypeRemove. For example 2 decodes to Remove, the
         * same as -1.
         */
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
        /**
         * Codes 0 to 3.
         */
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
        /**
         * Unlisted codes return ChannelQuitResultSuccess.
         */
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
        /**
         * Codes 0 to 8.
         */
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
        /**
         * Unlisted codes return ChannelJoinResultSuccess.
         */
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
        /**
         * Codes 0 to 2.
         */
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
        /**
         * Unlisted codes return ResultSuccess.
         */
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
        /**
         * Codes 0 to 8.
         */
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
        /**
         * Unlisted codes return ChannelCreateSubChannel.
         */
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
        /**
         * The codes are 0, 1, 3 and 0xff (255); 2 is not listed.
         */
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
        /**
         * 2 and any other unlisted code return GroupBanReasonSys1.
         */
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
        /**
         * Codes 0 to 3.
         */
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
        /**
         * Unlisted codes return GroupUserRoleGrpOw, not GroupUserRoleUnknow.
         */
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

    // 消息提示方式
    public enum MsgNotifyMode {
        /**
         * Codes 0x0–0x3 and 0xff.
         */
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
        /**
         * Unlisted codes return MsgNotifyModePop, not MsgNotifyModeInvalid. For example 4 decodes
         * to Pop; only an explicit 0xff gives Invalid.
         */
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

	/**
	 * Codes 0 to 2.
	 */
	public enum LoginState{
		LoginStateOffLine(0),
		LoginStateConnecting(1),
		LoginStateOk(2);
		
		private int value;
		
		LoginState(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		/**
		 * Unlisted codes return LoginStateOffLine.
		 */
		public static LoginState valueOf(int value){
			switch(value){
			case 0:
				return LoginStateOffLine;
			case 1:
				return LoginStateConnecting;
			case 2:
				return LoginStateOk;
			default:
				return LoginStateOffLine;
			}
		}
		
	}
	
	/**
	 * Codes 0 to 2.
	 */
	public enum ChannelState{
		ChannelStateNotJoin(0),
		ChannelStateJoining(1),
		ChannelStateJoined(2);
		
		private int value;
		
		ChannelState(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		/**
		 * Unlisted codes return ChannelStateNotJoin.
		 */
		public static ChannelState valueOf(int value){
			switch(value){
			case 0:
				return ChannelStateNotJoin;
			case 1:
				return ChannelStateJoining;
			case 2:
				return ChannelStateJoined;
			default:
				return ChannelStateNotJoin;
			}
		}
	}
	
	/**
	 * Codes 0 to 2.
	 */
	public enum LinkState{
		LinkStateNotConnected(0),
		LinkStateConnecting(1),
		LinkStateConnected(2);
		
		private int value;
		
		LinkState(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		/**
		 * Unlisted codes return LinkStateNotConnected.
		 */
		public static LinkState valueOf(int value){
			switch(value){
			case 0:
				return LinkStateNotConnected;
			case 1:
				return LinkStateConnecting;
			case 2:
				return LinkStateConnected;
			default:
				return LinkStateNotConnected;
			}
		}
	}
	
	/**
	 * Codes 0 to 8. BuddyVerifyInfo stores its result as one of these.
	 */
	public enum BuddyVerifyResult{
		  BuddyVerifySuccess(0),                    
		  BuddyVerifyUnknownError(1),               
		  BuddyVerifyInvalidReq(2),                 
		  BuddyVerifyServerFailure(3),              
		  BuddyVerifyInBlackList(4),              
		  BuddyVerifyTryTooMuchToday(5),          
		  BuddyVerifyTooManyFriendFroMe(6),       
		  BuddyVerifyTooManyFriendForBuddy(7),    
		  BuddyVerifyEQuota(8);       				
		  
		  private int value;
		  
		  BuddyVerifyResult(int value){
			  this.value = value;
		  }
		  
		  public int getValue(){
			  return this.value;
		  }
		  
		  /**
		   * Unlisted codes return BuddyVerifySuccess.
		   */
		  public static BuddyVerifyResult valueOf(int value){
			  switch(value){
			  case 0: return BuddyVerifySuccess;
			  case 1: return BuddyVerifyUnknownError;
			  case 2: return BuddyVerifyInvalidReq                 ;
			  case 3: return BuddyVerifyServerFailure;
			  case 4: return BuddyVerifyInBlackList;
			  case 5: return BuddyVerifyTryTooMuchToday;
			  case 6: return BuddyVerifyTooManyFriendFroMe;
			  case 7: return BuddyVerifyTooManyFriendForBuddy;
			  case 8: return BuddyVerifyEQuota;
			  default:
				  return BuddyVerifySuccess;
			  }
		  }
	}
	
	/**
	 * Codes 0 to 5.
	 */
	public enum SearchUserResult{
		  SearchUserSuccess(0),                       
		  SearchUserUnknownError(1),                  
		  SearchUserInvalidReq(2),                    
		  SearchUserNonExist(3),                      
		  SearchUserTooOften(4),                      
		  SearchUserIsSelf(5);

		  private int value;
		  
		  SearchUserResult(int value){
			  this.value = value;
		  }
		  
		  public int getValue(){
			  return this.value;
		  }
		  
		  /**
		   * Unlisted codes return SearchUserSuccess.
		   */
		  public static SearchUserResult valueOf(int value){
			  switch(value){
			  case 0: return SearchUserSuccess;
			  case 1: return SearchUserUnknownError;
			  case 2: return SearchUserInvalidReq;                    
			  case 3: return SearchUserNonExist;                      
			  case 4: return SearchUserTooOften;                      
			  case 5: return SearchUserIsSelf;
			  default:
				  return SearchUserSuccess;
			  }
		  }
	}
	
	/**
	 * Codes 0 to 3.
	 */
	public enum ImRequestResult{
	 ImRequestSuccess(0),
	  ImRequestUnknownError(1),
	  ImRequestInvalieReq(2),
	  ImRequestServerFailure(3);
	
	 private int value;
	 
	 ImRequestResult(int value){
		 this.value = value;
	 }
	 
	 public int getValue(){
		 return this.value;
	 }
	 
	 /**
	  * Unlisted codes return ImRequestSuccess.
	  */
	 public static ImRequestResult valueOf(int value){
		 switch(value){
		 case 0: return ImRequestSuccess;
		 case 1: return ImRequestUnknownError;
		 case 2: return ImRequestInvalieReq;
		 case 3: return ImRequestServerFailure;
		 default: return ImRequestSuccess;
		 }
	 }
	}
	
	/**
	 * Codes 0 and 1.
	 */
	public enum ImLoginResult{
		  ImLoginSuccess(0),
		  ImLoginFail(1);           
		  
		  private int value;
		  
		  ImLoginResult(int value){
			  this.value = value;
		  }
		  
		  public int getValue(){
			  return this.value;
		  }
		  
		  /**
		   * Any code other than 1 returns ImLoginSuccess.
		   */
		  public static ImLoginResult valueOf(int value){
			  switch(value){
			  case 0: return ImLoginSuccess;
			  case 1: return ImLoginFail;
			  default: return ImLoginSuccess;
			  }
		  }
	}
	
	/**
	 * Codes 1 to 10. The code is stored in mValue rather than value.
	 */
	public enum TransmitType{
	  TransmitSoc(1),
	  TransmitXman(2),
	  ImXman(3),
	  TransmitKuainan(4),
	  TransmitJob(5),
	  SessionService(6),
	  ImApp(7),
	  OnlinePriv(8),
	  ImVip(9),
	  ImCommonMsg(10);
	 
	  private int mValue;
	  
	  TransmitType(int value){
		  this.mValue = value;
	  }
	  
	  public int getValue(){
		  return this.mValue;
	  }
	  
	  /**
	   * 0 and other unlisted codes return TransmitSoc.
	   */
	  public static TransmitType valueOf(int value){
		  switch(value){
		  case 1: return TransmitSoc;
		  case 2: return TransmitXman;
		  case 3: return ImXman;
		  case 4: return TransmitKuainan;
		  case 5: return TransmitJob;
		  case 6: return SessionService;
		  case 7: return ImApp;
		  case 8: return OnlinePriv;
		  case 9: return ImVip;
		  case 10: return ImCommonMsg;
		  default:
			  return TransmitSoc;
		  }
	  }
	}
	
	
	public enum ChangeMyInfoType
	{
	    /**
	     * The codes are not contiguous (2, 3, 5, 8, 9, 10, 54, 56).
	     */
	    CHANGE_MYINFO_NICKNAME(2),
	    CHANGE_MYINFO_BIRTHDAY(3),
	    CHANGE_MYINFO_GENDER(5),
	    CHANGE_MYINFO_AREA(8),
	    CHANGE_MYINFO_PROVINCE(9),
	    CHANGE_MYINFO_CITY(10),
	    CHANGE_MYINFO_SIGNATURE(54),
	    CHANGE_MYINFO_INTRODUCTION(56),
	    ;
		 private int value;
		  
		  ChangeMyInfoType(int value){
			  this.value = value;
		  }
		  
		  public int getValue(){
			  return this.value;
		  }
		  
		  /**
		   * Codes in the gaps, such as 4 or 55, return CHANGE_MYINFO_NICKNAME.
		   */
		  public static ChangeMyInfoType valueOf(int value){
			  switch(value){
			  case 2: return CHANGE_MYINFO_NICKNAME;
			  case 3: return CHANGE_MYINFO_BIRTHDAY;
			  case 5: return CHANGE_MYINFO_GENDER;
			  case 8: return CHANGE_MYINFO_AREA;
			  case 9: return CHANGE_MYINFO_PROVINCE;
			  case 10: return CHANGE_MYINFO_CITY;
			  case 54: return CHANGE_MYINFO_SIGNATURE;
			  case 56: return CHANGE_MYINFO_INTRODUCTION;
			  default:
				  return CHANGE_MYINFO_NICKNAME;
			  }
		  }
	 }
	
	public enum ChannelCodecRate{
		/**
		 * CodecNone is -1, and 0 to 9 are real codec settings. SubChannelInfo defaults its codec
		 * to CodecNone.
		 */
		ChannelCodecRateCodecNone(-1),
		ChannelCodecRateSpeexMid(0),
		ChannelCodecRateAacplusMid(1),
		ChannelCodecRateVoiceHigher(2),
		ChannelCodecRateVoiceHigh(3),
		ChannelCodecRateVoiceHigherJitter(4),
		ChannelCodecRateAcplusMidJitter(5),
		ChannelCodecRateAssembleCodecTypeBase(6),
		ChannelCodecRateSpeexMidAndAacplusMid(7),
		ChannelCodecRateVoiceHighAndAacplusMid(8),
		ChannelCodecRateVoiceHigherAndAacplusMid(9);
		
		private int value;
		
		ChannelCodecRate(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		/**
		 * There is no case for -1; that code reaches the default, which also returns
		 * ChannelCodecRateCodecNone, as does any code above 9.
		 */
		public static ChannelCodecRate valueOf(int value){
			switch(value){
			case 0:
				return ChannelCodecRateSpeexMid;
			case 1:
				return ChannelCodecRateAacplusMid;
			case 2:
				return ChannelCodecRateVoiceHigher;
			case 3:
				return ChannelCodecRateVoiceHigh;
			case 4:
				return ChannelCodecRateVoiceHigherJitter;
			case 5:
				return ChannelCodecRateAcplusMidJitter;
			case 6:
				return ChannelCodecRateAssembleCodecTypeBase;
			case 7:
				return ChannelCodecRateSpeexMidAndAacplusMid;
			case 8:
				return ChannelCodecRateVoiceHighAndAacplusMid;
			case 9:
				return ChannelCodecRateVoiceHigherAndAacplusMid;
			default:
				return ChannelCodecRateCodecNone;
			}
		}
	}
	
	public enum ChannelTextChat{
		/**
		 * Unknown is -1 and the modes are 0 to 3; ChannelInfo defaults its channelTextChat to
		 * Unknown.
		 */
		ChannelTextChatUnknown(-1),
		ChannelTextChatViaMedia(0),
		ChannelTextChatViaMediaAndProxy(1),
		ChannelTextChatViaProxyHuge(2),
		ChannelTextChatViaMediaHuge(3);
		
		private int value;
		
		ChannelTextChat(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		/**
		 * Codes outside -1..3 return ChannelTextChatUnknown.
		 */
		public static ChannelTextChat valueOf(int value){
			switch(value){
			case -1:
				return ChannelTextChatUnknown;
			case 0:
				return ChannelTextChatViaMedia;
			case 1:
				return ChannelTextChatViaMediaAndProxy;
			case 2:
				return ChannelTextChatViaProxyHuge;
			case 3:
				return ChannelTextChatViaMediaHuge;
			default:
				return ChannelTextChatUnknown;
			}
		}
	}
	
	public enum ChannelKickOffReason{
	  /**
	   * The codes start at 1.
	   */
	  ChannelEventUnkownError(1),
	  ChannelEventKickOut(2),
	  ChannelEventBanId(3),
	  ChannelEventBanIp(4),
	  ChannelEventKickUp(5),
	  ChannelEventBanPc(6),
	  ChannelEventKickMultiClient(7);

	  private int value;
	  
	  ChannelKickOffReason(int value){
		  this.value = value;
	  }
	  
	  public int getValue(){
		  return this.value;
	  }
	  
	  /**
	   * 0 and other unlisted codes return ChannelEventUnkownError, the same constant as 1.
	   */
	  public static ChannelKickOffReason valueOf(int value){
		  switch(value){
		  case 1:
			  return ChannelEventUnkownError;
		  case 2:
			  return ChannelEventKickOut;
		  case 3:
			  return ChannelEventBanId;
		  case 4:
			  return ChannelEventBanIp;
		  case 5:
			  return ChannelEventKickUp;
		  case 6:
			  return ChannelEventBanPc;
		  case 7:
			  return ChannelEventKickMultiClient;
		  default:
			  return ChannelEventUnkownError;
		  }
	  }
	}
	
	public enum SessionUserCapability{
		/**
		 * Codes 0 to 4, where 4 is SessionUserUnknow.
		 */
		SessionUserEnableText(0),
		SessionUserDisableText(1),
		SessionUserEnableVoice(2),
		SessionUserDisableVoice(3),
		SessionUserUnknow(4);
		
		private int value;
		
		SessionUserCapability(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		/**
		 * Unlisted codes return SessionUserEnableText, not SessionUserUnknow.
		 */
		public static SessionUserCapability valueOf(int value){
			switch(value){
			case 0:
				return SessionUserEnableText;
			case 1:
				return SessionUserDisableText;
			case 2:
				return SessionUserEnableVoice;
			case 3:
				return SessionUserDisableVoice;
			case 4:
				return SessionUserUnknow;
			default:
				return SessionUserEnableText;
			}
		}
	}
	
	public enum SubChannelChangedResult{
		  /**
		   * Codes 0 to 9.
		   */
		  SubChannelChangedResultSuccess(0),                    
		  SubChannelChangedResultUnknownError(1),               
		  SubChannelChangedResultInvalidReq(2),                 
		  SubChannelChangedResultServerFailure(3),              
		  SubChannelChangedResultSubFull(4),                    
		  SubChannelChangedResultAccessDenied(5),               
		  SubChannelChangedResultPasswordError(6),              
		  SubChannelChangedResultChangeRequired(7),             
		  SubChannelChangedResultForbiddenGuestInSub(8),        
		  SubChannelChangedResultForbiddenGuestInTop(9);			
	

		private int value;
		
		SubChannelChangedResult(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		/**
		 * Unlisted codes return SubChannelChangedResultSuccess.
		 */
		public static SubChannelChangedResult valueOf(int value){
			switch(value){
			case 0:
				return SubChannelChangedResultSuccess;
			case 1:
				return SubChannelChangedResultUnknownError;
			case 2:
				return SubChannelChangedResultInvalidReq;
			case 3:
				return SubChannelChangedResultServerFailure;
			case 4:
				return SubChannelChangedResultSubFull;
			case 5:
				return SubChannelChangedResultAccessDenied;
			case 6:
				return SubChannelChangedResultPasswordError;
			case 7:
				return SubChannelChangedResultChangeRequired;
			case 8:
				return SubChannelChangedResultForbiddenGuestInSub;
			case 9:
				return SubChannelChangedResultForbiddenGuestInTop;
			default:
				return SubChannelChangedResultSuccess;
			}
		}
		
	}
	
	public enum ChannelWhisperAuth{
	  /**
	   * Codes 0 to 3.
	   */
	  ChannelWhisperAuthOk(0),
	  ChannelWhisperAuthFailed(1),
	  ChannelWhisperAuthULeft(2),
	  ChannelWhisperAuthVisForbit(3);
	
	  private int value;
	  
	  ChannelWhisperAuth(int value){
		  this.value = value;
	  }
	  
	  public int getValue(){
		  return this.value;
	  }
	  
	  /**
	   * Unlisted codes return ChannelWhisperAuthOk.
	   */
	  public static ChannelWhisperAuth valueOf(int value){
		  switch(value){
		  case 0:
			  return ChannelWhisperAuthOk;
		  case 1:
			  return ChannelWhisperAuthFailed;
		  case 2:
			  return ChannelWhisperAuthULeft;
		  case 3:
			  return ChannelWhisperAuthVisForbit;
		  default:
			  return ChannelWhisperAuthOk;
		  }
	  }
	}
	
	public enum ChannelChorusListChangeType
	{
		/**
		 * Codes 1 to 3.
		 */
		ChannelChorusRefresh(1),
		ChannelChorusAdd(2),
		ChannelChorusRemove(3);

		private int value;

		ChannelChorusListChangeType(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return this.value;
		}

		/**
		 * 0 and other unlisted codes return ChannelChorusRefresh.
		 */
		public static ChannelChorusListChangeType valueOf(int value)
		{
			switch (value)
			{
				case 1:
					return ChannelChorusRefresh;
				case 2:
					return ChannelChorusAdd;
				case 3:
					return ChannelChorusRemove;
				default:
					return ChannelChorusRefresh;
			}
		}

	}

	public enum SubChannelPermission
	{
		/**
		 * Codes 0 to 6.
		 */
		SubChannelPermissionOk(0),
		SubChannelPermissionFailed(1),
		SubChannelPermissionSameSub(2),
		SubChannelPermissionNeedPassword(3),
		SubChannelPermissionForbiddenGuestInSub(4),
		SubChannelPermissionForbiddenGuestInTop(5),
		SubChannelPermissionOnlyVipOrVp(6);
		
		private int value;

		SubChannelPermission(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return this.value;
		}

		/**
		 * Unlisted codes return SubChannelPermissionOk.
		 */
		public static SubChannelPermission valueOf(int value)
		{
			switch (value)
			{
				case 0:
					return SubChannelPermissionOk;
				case 1:
					return SubChannelPermissionFailed;
				case 2:
					return SubChannelPermissionSameSub;
				case 3:
					return SubChannelPermissionNeedPassword;
				case 4:
					return SubChannelPermissionForbiddenGuestInSub;
				case 5:
					return SubChannelPermissionForbiddenGuestInTop;
				case 6:
					return SubChannelPermissionOnlyVipOrVp;
				default:
					return SubChannelPermissionOk;
			}
		}

	}

	//channel type
	public static enum ChannelAppType
	{
		/**
		 * Codes -1 to 28, then 31; 29 and 30 are not listed.
		 */
		ChannelAppTypeUnknown(-1),
		ChannelAppTypeNormal(0), //common channel
		ChannelAppTypeFlower(1), //flower channel
		ChannelAppTypeCard(2), //card channel
		ChannelAppTypeCombo(3), //combo channel
		ChannelAppTypeEducation(4), //education channel
		ChannelAppTypeJob(5), //job channel
		ChannelAppTypeVideo(6), //video channel
		ChannelAppTypeComboMini(7), //miniapp combo
		ChannelAppTypeGame(8), //game channel
		ChannelAppTypeCustomService(9), //custom service channel
		ChannelApp1(10),
		ChannelApp2(11),
		ChannelApp3(12),
		ChannelApp4(13),
		ChannelApp5(14),
		ChannelApp6(15),
		ChannelApp7(16),
		ChannelApp8(17),
		ChannelApp9(18),
		ChannelApp10(19),
		ChannelApp11(20),
		ChannelApp12(21),
		ChannelApp13(22),
		ChannelApp14(23),
		ChannelApp15(24),
		ChannelApp16(25),
		ChannelApp17(26),
		ChannelApp18(27),
		ChannelApp19(28),
		
		ChannelAppChatText(31); //textchannel
		private int value;
		private ChannelAppType (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * 29, 30 and any other unlisted code return ChannelAppTypeUnknown.
		 */
		public static ChannelAppType valueOf(int code) {
			ChannelAppType def = ChannelAppTypeUnknown;
			switch (code) {
				case -1:
					def = ChannelAppTypeUnknown;
					break;
				case 0:
					def = ChannelAppTypeNormal;
					break;
				case 1:
					def = ChannelAppTypeFlower;
					break;
				case 2:
					def = ChannelAppTypeCard;
					break;
				case 3:
					def = ChannelAppTypeCombo;
					break;
				case 4:
					def = ChannelAppTypeEducation;
					break;
				case 5:
					def = ChannelAppTypeJob;
					break;
				case 6:
					def = ChannelAppTypeVideo;
					break;
				case 7:
					def = ChannelAppTypeComboMini;
					break;
				case 8:
					def = ChannelAppTypeGame;
					break;
				case 9:
					def = ChannelAppTypeCustomService;
					break;
				case 10:
					def = ChannelApp1;
					break;
				case 11:
					def = ChannelApp2;
					break;
				case 12:
					def = ChannelApp3;
					break;
				case 13:
					def = ChannelApp4;
					break;
				case 14:
					def = ChannelApp5;
					break;
				case 15:
					def = ChannelApp6;
					break;
				case 16:
					def = ChannelApp7;
					break;
				case 17:
					def = ChannelApp8;
					break;
				case 18:
					def = ChannelApp9;
					break;
				case 19:
					def = ChannelApp10;
					break;
				case 20:
					def = ChannelApp11;
					break;
				case 21:
					def = ChannelApp12;
					break;
				case 22:
					def = ChannelApp13;
					break;
				case 23:
					def = ChannelApp14;
					break;
				case 24:
					def = ChannelApp15;
					break;
				case 25:
					def = ChannelApp16;
					break;
				case 26:
					def = ChannelApp17;
					break;
				case 27:
					def = ChannelApp18;
					break;
				case 28:
					def = ChannelApp19;
					break;
				case 31:
					def = ChannelAppChatText;
					break;	
			
				default:
					def = ChannelAppTypeUnknown;
					break;
			}
			return def;
		}
	}
	//channel role
	public static enum ChannelRole
	{
		/**
		 * The codes are not contiguous, from -1 up to 1000.
		 */
		ChannelRoleUnknown(-1),
		ChannelRoleNulRole(0), //guest
		ChannelRoleVisitor(20), //visitor
		ChannelRoleNormal(25),  //normal
		ChannelRoleDeleted(50),
		ChannelRoleTmpVip(66),
		ChannelRoleVip(88),
		ChannelRoleMember(100), //Member
		ChannelRoleCManager(150), //cmanager
		ChannelRolePManager(175), //pmanager
		ChannelRoleManager(200), //manager
		ChannelRoleViceOwner(230),
		ChannelRoleOWner(255), //owner
		ChannelRoleKefu(300), //kefu
		ChannelRoleSA(1000); //SA
		private int value;
		private ChannelRole (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Codes between the listed values, such as 210, return ChannelRoleUnknown.
		 */
		public static ChannelRole valueOf(int code) {
			ChannelRole def = ChannelRoleUnknown;
			switch (code) {
				case -1:
					def = ChannelRoleUnknown;
					break;
				case 0:
					def = ChannelRoleNulRole;
					break;
				case 20:
					def = ChannelRoleVisitor;
					break;
				case 25:
					def = ChannelRoleNormal;
					break;
				case 50:
					def = ChannelRoleDeleted;
					break;
				case 66:
					def = ChannelRoleTmpVip;
					break;
				case 88:
					def = ChannelRoleVip;
					break;
				case 100:
					def = ChannelRoleMember;
					break;
				case 150:
					def = ChannelRoleCManager;
					break;
				case 175:
					def = ChannelRolePManager;
					break;
				case 200:
					def = ChannelRoleManager;
					break;
				case 230:
					def = ChannelRoleViceOwner;
					break;
				case 255:
					def = ChannelRoleOWner;
					break;
				case 300:
					def = ChannelRoleKefu;
					break;
				case 1000:
					def = ChannelRoleSA;
					break;	
			
				default:
					def = ChannelRoleUnknown;
					break;
			}
			return def;
		}
	}
	/**
	 * Codes 0 to 5.
	 */
	public static enum SendFlowerResult
	{
		SendFlowerResultOk(0),
		SendFlowerResultNotJoinChannel(1), //not join channel
		SendFlowerResultNotAllowd(2), //not allowed to send flower
		SendFlowerResultNotEnoughFlower(3), //not enough flower
		SendFlowerResultNoMicQueue(4), //not reach micqueue
		SendFlowerResultToYourSelf(5); //to your self
		private int value;
		private SendFlowerResult (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Unlisted codes return SendFlowerResultOk.
		 */
		public static SendFlowerResult valueOf(int code) {
			SendFlowerResult def = SendFlowerResultOk;
			switch (code) {
				case 0:
					def = SendFlowerResultOk;
					break;
				case 1:
					def = SendFlowerResultNotJoinChannel;
					break;
				case 2:
					def = SendFlowerResultNotAllowd;
					break;
				case 3:
					def = SendFlowerResultNotEnoughFlower;
					break;
				case 4:
					def = SendFlowerResultNoMicQueue;
					break;
				case 5:
					def = SendFlowerResultToYourSelf;
					break;
			
				default:
					def = SendFlowerResultOk;
					break;
			}
			return def;
		}
	}
	public static enum SendTextResult
	{
		/**
		 * Codes 0 to 8. SendTextResultInfo stores its result as one of these.
		 */
		SendTextResultOk(0),
		SendTextResultNotInChannel(1), //not in channel
		SendTextResultChannelErr(2), //channel not exist
		SendTextResultTimeLimit(3),
		SendTextResultDisableAll(4),
		SendTextResultDisbaleGuest(5),
		SendTextResultForbiddenByAdmin(6), //disable by manager
		SendTextResultWaitTime(7), //too may msg
		SendTextResultMaxLengthErr(8);   //max len err
		private int value;
		private SendTextResult (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Unlisted codes return SendTextResultOk.
		 */
		public static SendTextResult valueOf(int code) {
			SendTextResult def = SendTextResultOk;
			switch (code) {
				case 0:
					def = SendTextResultOk;
					break;
				case 1:
					def = SendTextResultNotInChannel;
					break;
				case 2:
					def = SendTextResultChannelErr;
					break;
				case 3:
					def = SendTextResultTimeLimit;
					break;
				case 4:
					def = SendTextResultDisableAll;
					break;
				case 5:
					def = SendTextResultDisbaleGuest;
					break;
				case 6:
					def = SendTextResultForbiddenByAdmin;
					break;
				case 7:
					def = SendTextResultWaitTime;
					break;
				case 8:
					def = SendTextResultMaxLengthErr;
					break;

			
				default:
					def = SendTextResultOk;
					break;
			}
			return def;
		}
	}
	public static enum MicqueueEventType
	{
		/**
		 * Codes 0 to 16. MicQueueEvent stores its type as one of these.
		 */
		MicqueueUnknow(0),
		MicqueueAck(1), //client ack microphone event
		MicqueueNotify(2), //notify client click microphone
		MicqueueMove(3), //other sids swiches
		MicqueueDrag(4), //other sids dragged by me
		MicqueueJoin(5), //join microphone event
		MicqueueLeave(6), //leave microphone event
		MicqueueKick(7), //kick microphone event
		MicqueueKickAll(8), //kick all microphone event
		MicqueueTurn(9), //turn microphone event
		MicqueueTop(10), //top microphone event
		MicqueueTimeout(11),
		MicqueueDoubleTime(12), //two time event
		MicqueueMute(13), //mute me(cannot talk)
		MicqueueDisable(14), //me disable can not click microhphone
		MicqueueTimerStart(15), //timer start event
		MicqueueTimerStop(16); //timer stop event
		private int value;
		private MicqueueEventType (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Unlisted codes return MicqueueUnknow, the same constant as 0.
		 */
		public static MicqueueEventType valueOf(int code) {
			MicqueueEventType def = MicqueueUnknow;
			switch (code) {
				case 0:
					def = MicqueueUnknow;
					break;
				case 1:
					def = MicqueueAck;
					break;
				case 2:
					def = MicqueueNotify;
					break;
				case 3:
					def = MicqueueMove;
					break;
				case 4:
					def = MicqueueDrag;
					break;
				case 5:
					def = MicqueueJoin;
					break;
				case 6:
					def = MicqueueLeave;
					break;
				case 7:
					def = MicqueueKick;
					break;
				case 8:
					def = MicqueueKickAll;
					break;
				case 9:
					def = MicqueueTurn;
					break;
				case 10:
					def = MicqueueTop;
					break;
				case 11:
					def = MicqueueTimeout;
					break;
				case 12:
					def = MicqueueDoubleTime;
					break;
				case 13:
					def = MicqueueMute;
					break;
				case 14:
					def = MicqueueDisable;
					break;
				case 15:
					def = MicqueueTimerStart;
					break;
				case 16:
					def = MicqueueTimerStop;
					break;
			
				default:
					def = MicqueueUnknow;
					break;
			}
			return def;
		}
	}
	public static enum MicQueueResult
	{
		/**
		 * Codes 0 to 8.
		 */
		MicQueueResultOk(0),
		MicQueueResultNotJoinChannel(1), //not join channel
		MicQueueResultForbbidenJoin(2),
		MicQueueResultGuestCannotJoin(3), //guest,visitor can not join
		MicQueueResultPermissionsErr(4), //permissions err
		MicQueueResultDisable(5), //mic disable
		MicQueueResultNotInMicQueueStyle(6), //not in microhphone style
		MicQueueResultNotInMicQueueList(7), //not in microhphone
		MicQueueResultUnknownErr(8); //unknow err(for join:if in micqueue list,if in visiter list,if in memlist,else unknown err)
		private int value;
		private MicQueueResult (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Unlisted codes return MicQueueResultOk.
		 */
		public static MicQueueResult valueOf(int code) {
			MicQueueResult def = MicQueueResultOk;
			switch (code) {
				case 0:
					def = MicQueueResultOk;
					break;
				case 1:
					def = MicQueueResultNotJoinChannel;
					break;
				case 2:
					def = MicQueueResultForbbidenJoin;
					break;
				case 3:
					def = MicQueueResultGuestCannotJoin;
					break;
				case 4:
					def = MicQueueResultPermissionsErr;
					break;
				case 5:
					def = MicQueueResultDisable;
					break;
				case 6:
					def = MicQueueResultNotInMicQueueStyle;
					break;
				case 7:
					def = MicQueueResultNotInMicQueueList;
					break;
				case 8:
					def = MicQueueResultUnknownErr;
					break;			
				default:
					def = MicQueueResultOk;
					break;
			}
			return def;
		}
	}
	public static enum JoinChannelResult
	{
		/**
		 * The codes fall into groups: 0–21, 100–104 and 1024.
		 */
		JoinChannelResultSuccess(0), //success
		JoinChannelResultFail(1), //fail
		JoinChannelResultFrozen(2), //frozen
		JoinChannelResultLocked(3), //locked
		JoinChannelResultMoved(4), //moved
		JoinChannelResultServerBusy(5), //server busy
		JoinChannelResultBannedId(6), //banned id
		JoinChannelResultBannedIp(7), //banned ip
		JoinChannelResultBannedPc(8), //banned pc
		JoinChannelResultJoinedTooOften(9), //join too many times
		JoinChannelResultFull(10), //ASubSid is full
		JoinChannelResultBadTicket(11), //bad ticket
		JoinChannelResultNonexistent(12), //none exitent
		JoinChannelResultKickOff(13), //kick off
		JoinChannelUserNeedPasswd(14), //need passwd
		JoinChannelASidRecycled(15), //asid been recycled
		JoinChannelUserTopSidLimit(16), //top asid limit
		JoinChannelSubSidFull(17), //sub asid full
		JoinChannelSubSidLimit(18), //sub asid limit
		JoinChannelGuestAccessLimit(19), //guest access limit
		JoinChannelVipLimit(20), //vip access limit
		JoinChannelChargeLimit(21), //charge access limit	
		
		JoinChannelResultProxyAInvalidReq(100), //proxya invalid request
		JoinChannelResultProxyANonExistent(101), //proxya none exitent
		JoinChannelResultProxyASessionRemoved(102), //proxya sesion removed
		JoinChannelResultProxyANeedKickOtherClient(103), //proxya need kick clienta
		JoinChannelResultTimeout(104),
		JoinChannelResultUnkown(1024);

		private int value;
		private JoinChannelResult (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Codes in the gaps, such as 22 or 105, return JoinChannelResultSuccess rather than
		 * JoinChannelResultUnkown.
		 */
		public static JoinChannelResult valueOf(int code) {
			JoinChannelResult def = JoinChannelResultSuccess;
			switch (code) {
				case 0:
					def = JoinChannelResultSuccess;
					break;
				case 1:
					def = JoinChannelResultFail;
					break;
				case 2:
					def = JoinChannelResultFrozen;
					break;
				case 3:
					def = JoinChannelResultLocked;
					break;
				case 4:
					def = JoinChannelResultMoved;
					break;
				case 5:
					def = JoinChannelResultServerBusy;
					break;
				case 6:
					def = JoinChannelResultBannedId;
					break;
				case 7:
					def = JoinChannelResultBannedIp;
					break;
				case 8:
					def = JoinChannelResultBannedPc;
					break;
				case 9:
					def = JoinChannelResultJoinedTooOften;
					break;
				case 10:
					def = JoinChannelResultFull;
					break;
				case 11:
					def = JoinChannelResultBadTicket;
					break;
				case 12:
					def = JoinChannelResultNonexistent;
					break;
				case 13:
					def = JoinChannelResultKickOff;
					break;
				case 14:
					def = JoinChannelUserNeedPasswd;
					break;
				case 15:
					def = JoinChannelASidRecycled;
					break;
				case 16:
					def = JoinChannelUserTopSidLimit;
					break;
				case 17:
					def = JoinChannelSubSidFull;
					break;
				case 18:
					def = JoinChannelSubSidLimit;
					break;
				case 19:
					def = JoinChannelGuestAccessLimit;
					break;
				case 20:
					def = JoinChannelVipLimit;
					break;
				case 21:
					def = JoinChannelChargeLimit;
					break;
				case 100:
					def = JoinChannelResultProxyAInvalidReq;
					break;
				case 101:
					def = JoinChannelResultProxyANonExistent;
					break;
				case 102:
					def = JoinChannelResultProxyASessionRemoved;
					break;
				case 103:
					def = JoinChannelResultProxyANeedKickOtherClient;
					break;
				case 104:
					def = JoinChannelResultTimeout;
					break;
				case 1024:
					def = JoinChannelResultUnkown;
					break;			
				default:
					def = JoinChannelResultSuccess;
					break;
			}
			return def;
		}
	}

	public static enum BuddyVerifyType  
	{
		/**
		 * Codes 0 to 4. BuddyVerify and MyBuddyVerify store their verify type as one of these.
		 */
		BuddyVerifyTypeCheckNothing(0), //check nothing
		BuddyVerifyTypeCheckByBuddy(1), //check by buddy
		BuddyVerifyTypeRejectAll(2), //rejectal
		BuddyVerifyTypeCheckExp(3), //check by experience
		BuddyVerifyTypeCheckQuestion(4); //question answer
		private int value;
		private BuddyVerifyType (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Unlisted codes return BuddyVerifyTypeCheckNothing.
		 */
		public static BuddyVerifyType valueOf(int code) {
			BuddyVerifyType def = BuddyVerifyTypeCheckNothing;
			switch (code) {
				case 0:
					def = BuddyVerifyTypeCheckNothing;
					break;
				case 1:
					def = BuddyVerifyTypeCheckByBuddy;
					break;
				case 2:
					def = BuddyVerifyTypeRejectAll;
					break;
				case 3:
					def = BuddyVerifyTypeCheckExp;
					break;
				case 4:
					def = BuddyVerifyTypeCheckQuestion;
					break;			
				default:
					def = BuddyVerifyTypeCheckNothing;
					break;
			}
			return def;
		}
	}

	//group msg display  mode
	public static enum GroupMsgDisplayMode
	{
		/**
		 * Codes 0 to 2. The code is stored in mValue.
		 */
		NoDisplay(0),
		RecvAndRemind(1),
		NumberOnly(2);
		private int mValue;
		private GroupMsgDisplayMode (int value){
			this.mValue=value;
		}
		public int getValue() {
			return mValue;
		}
		/**
		 * Unlisted codes return NoDisplay.
		 */
		public static GroupMsgDisplayMode valueOf(int code) {
			GroupMsgDisplayMode def = NoDisplay;
			switch (code) {
				case 0:
					def = NoDisplay;
					break;
				case 1:
					def = RecvAndRemind;
					break;
				case 2:
					def = NumberOnly;
					break;			
				default:
					def = NoDisplay;
					break;
			}
			return def;
		}
	}

	//kick off reason
	public static enum KickOffReason
	{
		 /**
		  * Codes 0 to 5.
		  */
		 LoginEventNotifyNoError(0),
		 LoginEventNotifyUnknownError(1),
		 LoginEventNotifyServerBroken(2),
		 LoginEventNotifyGlobalBankick(3), //kick off by account ban
		 LoginEventNotifyKickOut(4), //kick off by account
		 LoginEventNotifyFreezeKick(5); //kick off by ban
		private int value;
		private KickOffReason (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Unlisted codes return LoginEventNotifyNoError.
		 */
		public static KickOffReason valueOf(int code) {
			KickOffReason def = LoginEventNotifyNoError;
			switch (code) {
				case 0:
					def = LoginEventNotifyNoError;
					break;
				case 1:
					def = LoginEventNotifyUnknownError;
					break;
				case 2:
					def = LoginEventNotifyServerBroken;
					break;
				case 3:
					def = LoginEventNotifyGlobalBankick;
					break;
				case 4:
					def = LoginEventNotifyKickOut;
					break;	
				case 5:
					def = LoginEventNotifyFreezeKick;
					break;			
				default:
					def = LoginEventNotifyNoError;
					break;
			}
			return def;
		}
	}

    /**
     * Codes run in bands: 0–13, 50–71, 100, 200–206 and 300–303.
     */
    public static enum LoginResult {
        //login internal code
        LoginResultSucceeded(0),  

        LoginResultUnknownError(1),  

        LoginResultInvalidReq(2),  

        LoginResultPasswdError(3),  

        LoginResultUserNonexist(4),  

        LoginResultUserKick(5),  

        LoginResultUserGlobalban(6),  

        LoginResultUserFreeze(7),  

        LoginResultUdbNotenable(8),  

        LoginResultServerUnreachable(9),  

        LoginResultProxyOutOfDate(10),  

        LoginResultRetryVerify(11),  

        LoginResultRetryFreeze(12),  

        LoginResultImReconnecting(13),  

        //login udb result(50 ~ 99)
        LoginUdbNeedPiccodeVerify(50),  

        LoginUdbNeedNextVerify(51),  

        LoginUdbTicketError(52),  

        LoginUdbLocket(53),  

        LoginUdbFrozen(54),  

        LoginUdbReject(55),  

        LoginUdbModTokenErr(56),  

        LoginUdbHWTokenErr(57),  

        LoginUdbSecQuestionErr(58),  

        LoginUdbSmsCodeErr(59),  

        LoginUdbYidLoginLimit(60),  

        LoginUdbNoLoginAuth(61),  

        LoginUdbAccinfoErr(62),  

        LoginUdbOtpErr(63),  

        LoginUdbSmsVerifyLimit(64),  

        LoginUdbServerBanned(65),  

        LoginUdbLserNoWebLoginAuth(66),  

        LoginUdbRetry(67),  

        LoginUdbParamErr(68),  

        LoginUdbAnonymRequestTooMuch(69),  

        LoginUdbAnonymLoginTooMuch(70),  

        LoginUdbAnonymBanIp(71),  

        //login fatal error
        LoginResultAccountNotAvailable(100),  

        //login extra result(200~)
        LoginResultTimeout(200),  

        LoginResultPending(201),  

        LoginResultInvalidLoginInfo(202),  

        LoginResultNoNetwork(203),  

        LoginResultUserNotInHistory(204),  

        LoginResultPicCodeFailed(205),  

        LoginResultLoginLinkConnErr(206),  

        //logout internal code
        LoginResultLbsError(300),  

        LoginResultServerError(301),  

        LoginResultNetBroken(302),  

        LoginResultLinkdClosed(303);  

        private int value = 0;
        private LoginResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * Codes in the gaps between the bands, such as 14 or 207, return LoginResultSucceeded.
         */
        public static LoginResult valueOf(int value) {
            switch (value) {
                case 0:
                    return LoginResultSucceeded;
                case 1:
                    return LoginResultUnknownError;
                case 2:
                    return LoginResultInvalidReq;
                case 3:
                    return LoginResultPasswdError;
                case 4:
                    return LoginResultUserNonexist;
                case 5:
                    return LoginResultUserKick;
                case 6:
                    return LoginResultUserGlobalban;
                case 7:
                    return LoginResultUserFreeze;
                case 8:
                    return LoginResultUdbNotenable;
                case 9:
                    return LoginResultServerUnreachable;
                case 10:
                    return LoginResultProxyOutOfDate;
                case 11:
                    return LoginResultRetryVerify;
                case 12:
                    return LoginResultRetryFreeze;
                case 13:
                    return LoginResultImReconnecting;

                case 50:
                    return LoginUdbNeedPiccodeVerify;
                case 51:
                    return LoginUdbNeedNextVerify;
                case 52:
                    return LoginUdbTicketError;
                case 53:
                    return LoginUdbLocket;
                case 54:
                    return LoginUdbFrozen;
                case 55:
                    return LoginUdbReject;
                case 56:
                    return LoginUdbModTokenErr;
                case 57:
                    return LoginUdbHWTokenErr;
                case 58:
                    return LoginUdbSecQuestionErr;
                case 59:
                    return LoginUdbSmsCodeErr;
                case 60:
                    return LoginUdbYidLoginLimit;
                case 61:
                    return LoginUdbNoLoginAuth;
                case 62:
                    return LoginUdbAccinfoErr;
                case 63:
                    return LoginUdbOtpErr;
                case 64:
                    return LoginUdbSmsVerifyLimit;
                case 65:
                    return LoginUdbServerBanned;
                case 66:
                    return LoginUdbLserNoWebLoginAuth;
                case 67:
                    return LoginUdbRetry;
                case 68:
                    return LoginUdbParamErr;
                case 69:
                    return LoginUdbAnonymRequestTooMuch;
                case 70:
                    return LoginUdbAnonymLoginTooMuch;
                case 71:
                    return LoginUdbAnonymBanIp;

                case 100:
                    return LoginResultAccountNotAvailable;

                case 200:
                    return LoginResultTimeout;
                case 201:
                    return LoginResultPending;
                case 202:
                    return LoginResultInvalidLoginInfo;
                case 203:
                    return LoginResultNoNetwork;
                case 204:
                    return LoginResultUserNotInHistory;
                case 205:
                    return LoginResultPicCodeFailed;
                case 206:
                    return LoginResultLoginLinkConnErr;

                case 300:
                    return LoginResultLbsError;
                case 301:
                    return LoginResultServerError;
                case 302:
                    return LoginResultNetBroken;
                case 303:
                    return LoginResultLinkdClosed;

                default:
                    return LoginResultSucceeded;
            }
        }
    }

    /**
     * Codes 0 to 4, where 4 is ClientTypeUnknown.
     */
    public static enum ClientType {
        ClientTypePC(0),  

        ClientTypePhone(1),  

        ClientTypeWeb(2),  

        ClientTypePad(3),  

        ClientTypeUnknown(4);  

        private int value = 0;
        private ClientType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * Unlisted codes return ClientTypePC, not ClientTypeUnknown.
         */
        public static ClientType valueOf(int value) {
            switch (value) {
                case 0:
                    return ClientTypePC;
                case 1:
                    return ClientTypePhone;
                case 2:
                    return ClientTypeWeb;
                case 3:
                    return ClientTypePad;
                case 4:
                    return ClientTypeUnknown;
                default:
                    return ClientTypePC;
            }
        }
    }

    /**
     * Codes 0 to 6. UserStatus stores its platform as one of these.
     */
    public static enum PlatformType {
        PlatformTypeUnknown(0),  

        PlatformTypeWindows(1),  

        PlatformTypeAndroid(2),  

        PlatformTypeIOS(3),  

        PlatformTypeSymbian(4),  

        PlatformTypeWindowsPhone(5),  

        PlatformTypeMAC(6);  

        private int value = 0;
        private PlatformType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * Unlisted codes return PlatformTypeUnknown.
         */
        public static PlatformType valueOf(int value) {
            switch (value) {
                case 0:
                    return PlatformTypeUnknown;
                case 1:
                    return PlatformTypeWindows;
                case 2:
                    return PlatformTypeAndroid;
                case 3:
                    return PlatformTypeIOS;
                case 4:
                    return PlatformTypeSymbian;
                case 5:
                    return PlatformTypeWindowsPhone;
                case 6:
                    return PlatformTypeMAC;
                default:
                    return PlatformTypeUnknown;
            }
        }
    }

    /**
     * Codes 0 to 3.
     */
    public static enum LoginConfigKey {
        LoginConfigProxyAServerHostName(0),  
        LoginConfigProxyAServerPorts(1),  
        LoginConfigProxyAServerIsFallbackEnabled(2),  
        LoginConfigProxyAWebDnsServer(3);  

        private int value = 0;
        private LoginConfigKey(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * Unlisted codes return LoginConfigProxyAServerHostName.
         */
        public static LoginConfigKey valueOf(int value) {
            switch (value) {
                case 0:
                    return LoginConfigProxyAServerHostName;
                case 1:
                    return LoginConfigProxyAServerPorts;
                case 2:
                    return LoginConfigProxyAServerIsFallbackEnabled;
                case 3:
                    return LoginConfigProxyAWebDnsServer;
                default:
                    return LoginConfigProxyAServerHostName;
            }
        }
    }

    /**
     * Codes 0 to 4.
     */
    public static enum ModelCallResult {
        ModelCallResultOk(0),  

        ModelCallResultNetworkBroken(1),  

        ModelCallResultInProgress(2),  

        ModelCallResultError(3),  

        ModelCallResultNoPermission(4);  

        private int value = 0;
        private ModelCallResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * Unlisted codes return ModelCallResultOk.
         */
        public static ModelCallResult valueOf(int value) {
            switch (value) {
                case 0:
                    return ModelCallResultOk;
                case 1:
                    return ModelCallResultNetworkBroken;
                case 2:
                    return ModelCallResultInProgress;
                case 3:
                    return ModelCallResultError;
                case 4:
                    return ModelCallResultNoPermission;
                default:
                    return ModelCallResultOk;
            }
        }
    }

    /**
     * Codes 0 to 12, plus 100.
     */
    public static enum EntFreeGiftResult {
        EntFreeGiftResult_SUCCESSFUL(0),  
        EntFreeGiftResult_NOT_ENOUGH(1),  
        EntFreeGiftResult_SENDTOONESELF(2),  
        EntFreeGiftResult_NOTONFIRSTMIC(3),  
        EntFreeGiftResult_TICKET_NOTASINGER(4),  
        EntFreeGiftResult_FAILURE(5),  
        EntFreeGiftResult_NO_BINDING(6),  
        EntFreeGiftResult_WRONG_SEXUAL_TICKET(7),  
        EntFreeGiftResult_SEXUAL_TICKET_INFO(8),  
        EntFreeGiftResult_PC_LIMIT(9),  
        EntFreeGiftResult_TIME_LIMIT(10),  
        EntFreeGiftResult_VOTE_PAUSE(11), //vote pause
        EntFreeGiftResult_ACT_END(12),  //current act is finish
        EntFreeGiftResult_QUERY(100);  

        private int value = 0;
        private EntFreeGiftResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * Unlisted codes, such as 13, return EntFreeGiftResult_SUCCESSFUL.
         */
        public static EntFreeGiftResult valueOf(int value) {
            switch (value) {
                case 0:
                    return EntFreeGiftResult_SUCCESSFUL;
                case 1:
                    return EntFreeGiftResult_NOT_ENOUGH;
                case 2:
                    return EntFreeGiftResult_SENDTOONESELF;
                case 3:
                    return EntFreeGiftResult_NOTONFIRSTMIC;
                case 4:
                    return EntFreeGiftResult_TICKET_NOTASINGER;
                case 5:
                    return EntFreeGiftResult_FAILURE;
                case 6:
                    return EntFreeGiftResult_NO_BINDING;
                case 7:
                    return EntFreeGiftResult_WRONG_SEXUAL_TICKET;
                case 8:
                    return EntFreeGiftResult_SEXUAL_TICKET_INFO;
                case 9:
                    return EntFreeGiftResult_PC_LIMIT;
                case 10:
                    return EntFreeGiftResult_TIME_LIMIT;
                case 11:
                    return EntFreeGiftResult_VOTE_PAUSE;
                case 12:
                    return EntFreeGiftResult_ACT_END;
                case 100:
                    return EntFreeGiftResult_QUERY;
                default:
                    return EntFreeGiftResult_SUCCESSFUL;
            }
        }
    }

    /**
     * Codes 0 to 14.
     */
    public static enum EntPaidGiftResult {
        EntPaidGiftResult_SUCCESSFUL(0),  
        EntPaidGiftResult_NOT_ENOUCH(1),  
        EntPaidGiftResult_SENDTOONESELF(2),  
        EntPaidGiftResult_NOTONFIRSTMIC(3),  
        EntPaidGiftResult_TICKET_NOTASINGER(4),  
        EntPaidGiftResult_FAILURE(5),  
        EntPaidGiftResult_UNUSE(6),  
        EntPaidGiftResult_NEEDUPDATE(7),  
        EntPaidGiftResult_AUTH_FORWEB(8),  
        EntPaidGiftResult_EXCEED_LIMIT(9),  
        EntPaidGiftResult_USER_OP_FREQUENTLY(10),  
        EntPaidGiftResult_USER_NOT_IN_MATCH(11),  
        EntPaidGiftResult_VOTESRV_ERR(12),  
        EntPaidGiftResult_VOTE_ALREADY_END(13),  
        EntPaidGiftResult_VOTE_PAUSE(14);  

        private int value = 0;
        private EntPaidGiftResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * Unlisted codes return EntPaidGiftResult_SUCCESSFUL.
         */
        public static EntPaidGiftResult valueOf(int value) {
            switch (value) {
                case 0:
                    return EntPaidGiftResult_SUCCESSFUL;
                case 1:
                    return EntPaidGiftResult_NOT_ENOUCH;
                case 2:
                    return EntPaidGiftResult_SENDTOONESELF;
                case 3:
                    return EntPaidGiftResult_NOTONFIRSTMIC;
                case 4:
                    return EntPaidGiftResult_TICKET_NOTASINGER;
                case 5:
                    return EntPaidGiftResult_FAILURE;
                case 6:
                    return EntPaidGiftResult_UNUSE;
                case 7:
                    return EntPaidGiftResult_NEEDUPDATE;
                case 8:
                    return EntPaidGiftResult_AUTH_FORWEB;
                case 9:
                    return EntPaidGiftResult_EXCEED_LIMIT;
                case 10:
                    return EntPaidGiftResult_USER_OP_FREQUENTLY;
                case 11:
                    return EntPaidGiftResult_USER_NOT_IN_MATCH;
                case 12:
                    return EntPaidGiftResult_VOTESRV_ERR;
                case 13:
                    return EntPaidGiftResult_VOTE_ALREADY_END;
                case 14:
                    return EntPaidGiftResult_VOTE_PAUSE;
                default:
                    return EntPaidGiftResult_SUCCESSFUL;
            }
        }
    }

    /**
     * The codes start at 1.
     */
    public static enum AddBuddyResponse {
        AddBuddyResponseAccepted(1),  
        AddBuddyResponseRejected(2),  
        AddBuddyResponseCanceled(3),  
        AddBuddyResponseExpError(4),  
        AddBuddyResponseAnswerError(5),  
        AddBuddyResponseAnswerRightWaitCheck(6),  
        AddBuddyResponseAlreadyBuddy(7);  

        private int value = 0;
        private AddBuddyResponse(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * 0 and other unlisted codes return AddBuddyResponseAccepted.
         */
        public static AddBuddyResponse valueOf(int value) {
            switch (value) {
                case 1:
                    return AddBuddyResponseAccepted;
                case 2:
                    return AddBuddyResponseRejected;
                case 3:
                    return AddBuddyResponseCanceled;
                case 4:
                    return AddBuddyResponseExpError;
                case 5:
                    return AddBuddyResponseAnswerError;
                case 6:
                    return AddBuddyResponseAnswerRightWaitCheck;
                case 7:
                    return AddBuddyResponseAlreadyBuddy;
                default:
                    return AddBuddyResponseAccepted;
            }
        }
    }

    /**
     * Codes 0 and 1. EntGiftInfo stores its gift type as one of these.
     */
    public static enum EntGiftType {
        EntGiftType_Paid(0),  
        EntGiftType_Free(1);  

        private int value = 0;
        private EntGiftType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * Any code other than 1 returns EntGiftType_Paid.
         */
        public static EntGiftType valueOf(int value) {
            switch (value) {
                case 0:
                    return EntGiftType_Paid;
                case 1:
                    return EntGiftType_Free;
                default:
                    return EntGiftType_Paid;
            }
        }
    }

    public static enum NetworkType {
        /**
         * The codes are 0, 1, 2, 4 and 5; 3 is not listed.
         */
        NT_Unknown(0), NT_2G(1), NT_3G(2), NT_4G(4), NT_Wifi(5);

        private int value = 0;
        private NetworkType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * 3 and other unlisted codes return NT_Unknown.
         */
        public static NetworkType valueOf(int value) {
            switch (value) {
                case 0:
                    return NT_Unknown;
                case 1:
                    return NT_2G;
                case 2:
                    return NT_3G;
                case 4:
                    return NT_4G;
                case 5:
                    return NT_Wifi;
                default:
                    return NT_Unknown;
            }
        }
    }

    /**
     * Codes 0 to 2.
     */
    public static enum ProtocolType {
        PCProtocol(0),  
        ProxyAProtocol(1),  
        ProxyBProtocol(2);  

        private int mValue = 0;
        private ProtocolType(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
        /**
         * Unlisted codes return ProxyAProtocol, the constant for code 1, not PCProtocol at 0.
         */
        public static ProtocolType valueOf(int value) {
            switch (value) {
                case 0:
                    return PCProtocol;
                case 1:
                    return ProxyAProtocol;
                case 2:
                    return ProxyBProtocol;
                default:
                    return ProxyAProtocol;
            }
        }
    }

    /**
     * Codes 0 to 2.
     */
    public static enum HttpAcceptEncoding {
        HttpAcceptEncodingIdentity(0),  
        HttpAcceptEncodingGzip(1),  
        HttpAcceptEncodingDeflate(2);  

        private int mValue = 0;
        private HttpAcceptEncoding(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
        /**
         * Unlisted codes return HttpAcceptEncodingIdentity.
         */
        public static HttpAcceptEncoding valueOf(int value) {
            switch (value) {
                case 0:
                    return HttpAcceptEncodingIdentity;
                case 1:
                    return HttpAcceptEncodingGzip;
                case 2:
                    return HttpAcceptEncodingDeflate;
                default:
                    return HttpAcceptEncodingIdentity;
            }
        }
    }

    /**
     * Codes 0 and 1.
     */
    public static enum HttpMethod {
        HttpMethodGet(0),  
        HttpMethodPost(1);  

        private int mValue = 0;
        private HttpMethod(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
        /**
         * Any code other than 1 returns HttpMethodGet.
         */
        public static HttpMethod valueOf(int value) {
            switch (value) {
                case 0:
                    return HttpMethodGet;
                case 1:
                    return HttpMethodPost;
                default:
                    return HttpMethodGet;
            }
        }
    }

    /**
     * An event name plus a string-to-string map, packed as the string followed by the map.
     */
    public static class HiidoQualityStatisticsInfo implements Packable {

        public String event;
        /**
         * Starts as an empty HashMap so callers can put entries before marshalling; unmarshal
         * replaces the whole map with the one popMap returns.
         */
        public Map<String, String> values = new HashMap<String, String>();

        public HiidoQualityStatisticsInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            ph.push(event);
            // The map goes through the generic push(Map) and is read back by popMap with String
            // key and value classes.
            ph.push(values);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // The event string is popped before the map, matching marshal.
            event = up.popString();
            values = up.popMap(String.class, String.class);
        }
    }

    /**
     * Codes 0 to 3. DynamicTokenInfo stores its token type as one of these.
     */
    public static enum EDynamicKeyType {
        ENUM_DYNAMICKEYTYPE_NONE(0),
        ENUM_DYNAMICKEYTYPE_MOBTOKEN(1),
        ENUM_DYNAMICKEYTYPE_HWTOKEN(2),
        ENUM_DYNAMICKEYTYPE_SMSCODE(3);

        private int value;

        private EDynamicKeyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Matches by scanning values() instead of using a switch; values() returns a new array on
         * each call. A code that no constant holds returns ENUM_DYNAMICKEYTYPE_NONE.
         */
        public static EDynamicKeyType valueOf(int value) {
            for (EDynamicKeyType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return ENUM_DYNAMICKEYTYPE_NONE;
        }
    }

    /**
     * Codes 0 to 3, where 3 is DKeyErrUnknown.
     */
    public static enum DKeyErrType {
        DKeyErrNone(0),
        DKeyErrWrongAnswer(1),
        DKeyErrTimeout(2),
        DKeyErrUnknown(3);

        private int value;

        private DKeyErrType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans values() for a matching code. An unmatched code returns DKeyErrUnknown, so it
         * decodes the same as an explicit 3.
         */
        public static DKeyErrType valueOf(int value) {
            for (DKeyErrType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return DKeyErrUnknown;
        }
    }

    /**
     * A token type code followed by the token string.
     */
    public static class DynamicTokenInfo implements Packable {

        /**
         * Defaults to ENUM_DYNAMICKEYTYPE_NONE, which is also the decoder's fallback.
         */
        public EDynamicKeyType tokenType = EDynamicKeyType.ENUM_DYNAMICKEYTYPE_NONE;
        public String tokenData;

        /**
         * An empty constructor.
         */
        public DynamicTokenInfo() {
        }

        @Override
        public boolean marshal(PackHelper ph) {
            // The type code comes first, then the token string.
            ph.push(tokenType.getValue());
            ph.push(tokenData);
            return true;
        }

        @Override
        public void unmarshal(UnPackHelper up) {
            // Decodes the type through EDynamicKeyType.valueOf before reading the token string.
            tokenType = EDynamicKeyType.valueOf(up.popInt());
            tokenData = up.popString();
        }
    }
}
