/*
 * Declares two int constants and three enums naming session fields, login user fields and table
 * identifiers; it holds names only, with no behavior.
 */
package com.yy.model;

public class ProtoTable {
	public static final int ZERO_VALUE = 0;
	public static final int ONE_VALUE = 1;
	public enum SESSINFO{
		dwSid,
		strName,
		btCodec,
		btStyle,
		dwSort,
		dwPid,
		bIsProtected,
		bSubMemberOnly,
		bIsTextLimit,
		bTextLimitGuestOnly,
		bIsGuestLimit,
		dwGuestWaitTime,
		dwGuestMaxText,
		bGuestJoinMicQueue,
		bGuestNoSpeak,
		bGuestNoEnter,
		bTopAccessLimit,
		dwFrameTransMode,
		dwFrameNumOfLow,
		dwFrameNumOfHigh,
		dwOnline
	}
	public enum LOGINUINFO{
		dwUid,
		strCookie,
		strToken
	}
	public enum TABLE_ID{
		E_TBL_LOGINUINFO,
		E_TBL_SESSUINFO,
		E_TBL_SESSINFO,
		/**
		 * Its ordinal, 3, equals the count of tables listed before it.
		 */
		E_TBL_NUM
	}
}
