package com.yy.sdk;

import java.util.List;
import java.util.Map;
import java.util.Set;

// Nested data types and enums that convert to and from a packed wire format.
public class TypeInfo {
	public static class AudioFrameInfo  implements Packable {
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push(hasDefaultFrameTransMode.getValue());
			ctx.push(hasDefaultFrameNumOfLow.getValue());
			ctx.push(hasDefaultFrameNumOfHigh.getValue());
			ctx.push(defaultFrameTransMode);
			ctx.push((int)defaultFrameNumOfLow);
			ctx.push((int)defaultFrameNumOfHigh);
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			hasDefaultFrameTransMode = Bool.valueOf(ctx.popInt());
			hasDefaultFrameNumOfLow = Bool.valueOf(ctx.popInt());
			hasDefaultFrameNumOfHigh = Bool.valueOf(ctx.popInt());
			defaultFrameTransMode = ctx.popInt();
			defaultFrameNumOfLow = ctx.popUint();
			defaultFrameNumOfHigh = ctx.popUint();
		}
		
		public Bool hasDefaultFrameTransMode = Bool.UnKnown;
		public Bool hasDefaultFrameNumOfLow = Bool.UnKnown;
		public Bool hasDefaultFrameNumOfHigh = Bool.UnKnown;
		public int defaultFrameTransMode;
		public long defaultFrameNumOfLow;
		public long defaultFrameNumOfHigh;
	};
	
	public static class BuddyGroup implements Packable {
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)groupId);
			ctx.push(groupName);
			ctx.pushUintCollection(buddies);
			ctx.pushUintCollection(sortedBuddies);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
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
	
	public static class ChannelInfo implements Packable {		
		public long asid;
		public long topSid;
		public long guestRoomSid;
		public long currentSubSid;		
		public String logourl;
		public ChannelType channelType = ChannelType.ChannelTypeUnknown;
		public long defaultFrameTransMode;
		public long defaultFrameNumOfLow;
		public long defaultFrameNumOfHigh;
		public ChannelTextChat channelTextChat = ChannelTextChat.ChannelTextChatUnknown;
		public long otherClientType;
		public long timeStamp;
		public List<Long> textDisabledList;
		public List<Long> guestTextDisabledList;
		public Map<Long, SubChannelInfo> subChannelMap;
		public List<ChannelMediaInfo> mediaInfos; 
		public Map<Long, Set<Long>> disableVoice;
		public Map<Long, Set<Long>> disableText;
		public long onlineCount;
		
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)asid);
			ctx.push((int)topSid);
			ctx.push((int)guestRoomSid);
			ctx.push((int)currentSubSid);
			ctx.push(logourl);
			ctx.push(channelType.getValue());
			ctx.push((int)defaultFrameTransMode);
			ctx.push((int)defaultFrameNumOfLow);
			ctx.push((int)defaultFrameNumOfHigh);
			ctx.push(channelTextChat.getValue());
			ctx.push((int)otherClientType);
			ctx.push((int)timeStamp);
			ctx.pushUintCollection(textDisabledList);
			ctx.pushUintCollection(guestTextDisabledList);
			ctx.pushUintKeyMap(subChannelMap);
			ctx.push(mediaInfos);
			ctx.pushUintKeyMap(disableVoice);
			ctx.pushUintKeyMap(disableText);
			ctx.push((int)onlineCount);

			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			asid = ctx.popUint();
			topSid = ctx.popUint();
			guestRoomSid = ctx.popUint();
			currentSubSid = ctx.popUint();
			logourl = ctx.popString();
			channelType = ChannelType.valueOf(ctx.popInt());
			defaultFrameTransMode = ctx.popUint();
			defaultFrameNumOfLow = ctx.popUint();
			defaultFrameNumOfHigh = ctx.popUint();
			channelTextChat = ChannelTextChat.valueOf(ctx.popInt());
			otherClientType = ctx.popUint();
			timeStamp = ctx.popUint();
			textDisabledList = ctx.popUintList();
			guestTextDisabledList = ctx.popUintList();
			subChannelMap = ctx.popUintKeyMap(SubChannelInfo.class);
			mediaInfos = ctx.popList(ChannelMediaInfo.class);
			disableVoice = ctx.popUintKeyUintSetMap();
			disableText = ctx.popUintKeyUintSetMap();
			onlineCount = ctx.popUint();
			
		}		
	}
	
	public static class ChannelMediaInfo implements Packable {
		public long iIPAddr;
		public long iNumOfTCPPorts;
		public long  iNumOfUDPPorts;
		public List<Long> iTCPPorts;
		public List<Long> iUDPPorts;
		public long ispType;
		
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)iIPAddr);
			ctx.push((int)iNumOfTCPPorts);
			ctx.push((int)iNumOfUDPPorts);
			ctx.pushUintCollection(iTCPPorts);
			ctx.pushUintCollection(iUDPPorts);
			ctx.push((int)ispType);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			iIPAddr = ctx.popUint();
			iNumOfTCPPorts = ctx.popUint();
			iNumOfUDPPorts = ctx.popUint();
			iTCPPorts = ctx.popUintList();
			iUDPPorts = ctx.popUintList();
			ispType = ctx.popUint();
		}		
	}
	
	public static class SubChannelInfo implements Packable {
		public long sid;
		public String description;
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
			
			ctx.push((int)sid);
			ctx.push(description);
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
			ctx.push(textLimit);
			ctx.push(guestLimit);			
			ctx.push(userList);
			ctx.pushUintCollection(canSpeakSet);
			ctx.push(defaultFrameInfo);
					
			ctx.pushUintKeyMap(children);									
			return true;
		}
		@Override
		public void unmarshal(UnPackHelper ctx) {
			
			sid = ctx.popUint();
			description = ctx.popString();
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
			
			children = ctx.popUintKeyMap(SubChannelInfo.class);
			
		}		
	}
	
	public static class ChannelTextLimit implements Packable {
		public Bool isTextLimit = Bool.UnKnown;
		public Bool hasTextLimitIntervel = Bool.UnKnown;
		public long textLimitIntervel;
		public Bool textLimitGuestOnly = Bool.UnKnown;
		
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push(isTextLimit.getValue());
			ctx.push(hasTextLimitIntervel.getValue());
			ctx.push((int)textLimitIntervel);
			ctx.push(textLimitGuestOnly.getValue());
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
		
			isTextLimit = Bool.valueOf(ctx.popInt());
			hasTextLimitIntervel = Bool.valueOf(ctx.popInt());
			textLimitIntervel = ctx.popUint();
			textLimitGuestOnly = Bool.valueOf(ctx.popInt());				
		}		
	}
	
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
	
	public static class ChannelUserRole implements Packable {		
		public long sid;
		public ChannelRole role = ChannelRole.ChannelRoleUnknown;
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)sid);
			ctx.push(role.getValue());
			return true;
		}
		@Override
		public void unmarshal(UnPackHelper ctx) {
			sid = ctx.popUint();
			role = ChannelRole.valueOf(ctx.popInt());			
		}		
	}
	
	public static class ChannelUserInformation implements Packable {
		public UserBaseInfo userInfo;
		public long sid;
		public List<ChannelUserRole> roles;
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push(userInfo);
			ctx.push((int)sid);
			ctx.push(roles);								
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			userInfo = ctx.popPackable(UserBaseInfo.class);
			sid = ctx.popUint();
			roles = ctx.popList(ChannelUserRole.class);
		}		
	}
	
	public static class ImMsgIdentifier implements Packable {
		public long msgId;
		public long fromId;
		public long imType;

		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)msgId);
			ctx.push((int)fromId);
			ctx.push((int)imType);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			msgId = ctx.popUint();
			fromId = ctx.popUint();
			imType = ctx.popUint();
		}

	}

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
		
		public ChatTextType textType = ChatTextType.ChatTextTypeIm;

		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push(id);
			ctx.push(is_send);
			ctx.push(uuid);
			ctx.push(msgText);
			ctx.push((int)sendTime);
			ctx.push((int)status);
			ctx.push((int)groupId);
			ctx.push((int) textType.getValue());
			ctx.push(images);
			ctx.push(voices);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			id = ctx.popPackable(ImMsgIdentifier.class);
			is_send = ctx.popBool();
			uuid = ctx.popString();
			msgText = ctx.popString();
			sendTime = ctx.popUint();
			status = ctx.popUint();
			groupId = ctx.popUint();
			int i = ctx.popInt();
			textType = ChatTextType.valueOf(i);
			images = ctx.popList(String.class);
			voices = ctx.popList(String.class);
		}

	}
	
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
			ctx.push(timeStamp);
			ctx.push(status);
			ctx.push((int)groupId);
			ctx.push((int) folderId);
			ctx.push((int) msgId);
			ctx.push(font);
			ctx.push(images);
			ctx.push(voices);
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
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
	
	public static class CurChannelInfo implements Packable {
		public long uid;
		public long sid;
		public String description;
		public String data2;

		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)uid);
			ctx.push((int)sid);
			ctx.push(description);
			ctx.push(data2);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			uid = ctx.popUint();
			sid = ctx.popUint();
			description = ctx.popString();
			data2 = ctx.popString();

		}		
	}
	
	public static class FavoriteChannel implements Packable {
		public long sid;
		public long asid;
		public String url;
		public String description;

		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)sid);
			ctx.push((int)asid);
			ctx.push(url);
			ctx.push(description);
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			sid = ctx.popUint();
			asid = ctx.popUint();
			url = ctx.popString();
			description = ctx.popString();
			
		}
	}
	
	public static class MyChannel extends FavoriteChannel {
		
		public long contribution;
		public ChannelRole role = ChannelRole.ChannelRoleUnknown;

		@Override
		public boolean marshal(PackHelper ctx) {
			super.marshal(ctx);
			ctx.push((int)contribution);
			ctx.push(role.getValue());
			
			return true;
		}

		@Override
		public void unmarshal(UnPackHelper ctx) {
			super.unmarshal(ctx);
			contribution = ctx.popUint();
			role = ChannelRole.valueOf(ctx.popInt());
		}
			
	}
	
	public static class UserSubChannel {
		public long uid;
		public long topSid;
		public long subSid;
	}
	
	public static class MicQueueEvent implements Packable {
		public MicqueueEventType type = MicqueueEventType.MicqueueUnknow;
		public long sid;
		public long uid;
		public long adminUid;
		public long time;
		public boolean publicSwitcher;

		@Override
		public boolean marshal(PackHelper ctx) {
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
			type = MicqueueEventType.valueOf(ctx.popInt());
			sid = ctx.popUint();
			uid = ctx.popUint();
			adminUid = ctx.popUint();
			time = ctx.popUint();
			publicSwitcher = ctx.popBool();
		}
			
	}

	public static class FriendPictrueInfo implements Packable {
		public long uid;
		public List<FriendPictureItem> itemList;
		
		@Override
		public boolean marshal(PackHelper ctx) {
			ctx.push((int)uid);
			ctx.push(itemList);
			
			return true;
		}
		
		@Override
		public void unmarshal(UnPackHelper ctx) {
			uid = ctx.popUint();
			itemList = ctx.popList(FriendPictureItem.class);
		}
	}


	public static class HttpResponse {
		public boolean res;
		public byte[] data;
		public int statusCode;
		public String errorMessage;
		public String cookie;
		public String[] headers;
		public int errorCode;
	}
	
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

	public static enum Bool {
		UnKnown(-1), No(0), Yes(1);

		private int value = 0;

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
	}
	
}
