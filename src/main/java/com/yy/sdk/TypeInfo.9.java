package com.yy.sdk;

public class TypeInfo {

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

    //Contact section
    public static enum OnLineStatus {
        OnlineStatusOnline(0),  
        OnLineStatusHide(1),  
        OnLineStatusOffline(2),  
        OnLineStatusBusy(3),  
        OnLineStatusLeave(4),  
        OnLineStatusGaming(5);  

        private int value = 0;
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
    }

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

    public static enum Gender {
        //0:女的/1：男的 /2：未知
        FEMALE(0),
        MALE(1),
        UNKNOWN(2);  

        private int value = 0;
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
    }

    public static enum NetworkType {
        NT_Unknown(0), NT_2G(1), NT_3G(2), NT_4G(4), NT_Wifi(5);

        private int value = 0;
        private NetworkType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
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

}
