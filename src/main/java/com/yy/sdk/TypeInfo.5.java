package com.yy.sdk;

// Nested enums, each mapping integer codes to its constants through a getValue method
// and a valueOf lookup.
public class TypeInfo {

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

	public enum KMsgType {

		MsgTypeText(0),
		MsgTypeImage(1),
		MsgTypeVoice(2),
		MsgTypeSmiley(3);

		private int value;
		private KMsgType(int value) 
		{
			this.value = value;
		}

		public int getValue() 
		{
			return value;
		}
		public static KMsgType valueOf(int intvalue)
		{
			KMsgType name ;
			switch (intvalue)
			{
			case 0:
				name = KMsgType.MsgTypeText;
				break;
			case 1:
				name = KMsgType.MsgTypeImage;
				break;
			case 2:
				name = KMsgType.MsgTypeVoice;
				break;
			case 3:
				name = KMsgType.MsgTypeSmiley;
				break;
			default:
				name = KMsgType.MsgTypeText;
				break;
			}
			return name;
		}

	}

	/** 
	 @brief 用户头像标记 
	 */

	public enum UserPortraitMask {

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

}
