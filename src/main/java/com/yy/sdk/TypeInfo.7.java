package com.yy.sdk;


public class TypeInfo {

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
		  
		  public static ImLoginResult valueOf(int value){
			  switch(value){
			  case 0: return ImLoginSuccess;
			  case 1: return ImLoginFail;
			  default: return ImLoginSuccess;
			  }
		  }
	}
	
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
	
	public enum ChannelTextStatus{
		ChannelTextUnknown(0),
		ChannelTextEnableAll(1),
		ChannelTextDisableAll(2),
		ChannelTextDisableVisitor(3);
		
		private int value;
		
		ChannelTextStatus(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		public static ChannelTextStatus valueOf(int value){
			switch(value){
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
	
	public enum IspType{
		ISP_AUTO_DETECT(0),
		ISP_CTL(1),
		ISP_CNC(2),
		ISP_CNII(4),
		ISP_EDU(8),
		ISP_WBN(16),
		;
		
		private int value;
		
		IspType(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		public static IspType valueOf(int value){
			switch(value){
			case 0:	return ISP_AUTO_DETECT;
			case 1:	return ISP_CTL;
			case 2:	return ISP_CNC;
			case 4: return ISP_CNII;
			case 8:	return ISP_EDU;
			case 16: return ISP_WBN;
			default:
				return ISP_AUTO_DETECT;
			}
		}
	}
	
	public enum ChannelCodecRate{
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
	 
	public enum ChannelSpeakStyle{
		ChannelSpeakStyleUnknown(-1),
		ChannelSpeakStyleFree(0),
		ChannelSpeakStyleChairman(1),
		ChannelSpeakStyleMicqueue(2);
		
		private int value;
		
		ChannelSpeakStyle(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		public static ChannelSpeakStyle valueOf(int value){
			switch(value){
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
	}
	
	public enum ChannelKickOffReason{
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

}
