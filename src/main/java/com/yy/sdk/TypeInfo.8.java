package com.yy.sdk;

/**
 * The TypeInfo class holds, among others, a set of nested enums
 * that map integer codes to named constants for channels, microphone queues, joins,
 * buddies, contacts and kick-off reasons. Each enum keeps its code and can look up
 * a constant from a code, falling back to a default when the code is unknown.
 */
public class TypeInfo {

	//channel type
	public static enum ChannelAppType
	{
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
	};

	//channel type
	public static enum ChannelType
	{
		ChannelTypeUnknown(-1),
		ChannelTypeNormal(0), //common channel
		ChannelTypeBasketball(1),
		ChannelTypeBasketballFunsClub(2),
		ChannelTypeTemporaryLive(3);
		private int value;
		private ChannelType (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		public static ChannelType valueOf(int code) {
			ChannelType def = ChannelTypeUnknown;
			switch (code) {
				case -1:
					def = ChannelTypeUnknown;
					break;
				case 0:
					def = ChannelTypeNormal;
					break;
				case 1:
					def = ChannelTypeBasketball;
					break;
				case 2:
					def = ChannelTypeBasketballFunsClub;
					break;
				case 3:
					def = ChannelTypeTemporaryLive;
					break;
			
				default:
					def = ChannelTypeUnknown;
					break;
			}
			return def;
		}
	};
	//channel role
	public static enum ChannelRole
	{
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
	};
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
	};
	public static enum SendTextResult
	{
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
	};
	public static enum MicqueueEventType
	{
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
	};
	public static enum MicQueueResult
	{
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
	};
	public static enum JoinChannelResult
	{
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
	};

	public static enum VerificationStatus  
	{
		VerificationStatusProcessing(0), //processing
		VerificationStatusPass(1), //pass
		VerificationStatusFail(2); //fail
		private int value;
		private VerificationStatus (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		public static VerificationStatus valueOf(int code) {
			VerificationStatus def = VerificationStatusProcessing;
			switch (code) {
				case 0:
					def = VerificationStatusProcessing;
					break;
				case 1:
					def = VerificationStatusPass;
					break;
				case 2:
					def = VerificationStatusFail;
					break;
				default:
					def = VerificationStatusProcessing;
					break;
			}
			return def;
		}
	};

	public static enum BuddyVerifyType  
	{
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
	};
	
	//group auth mode
	public static enum GroupAuthMode
	{
		GROUP_NO_AUTH(0),
		GROUP_NEED_AUTH(1),
		GROUP_NO_ADDING(2),
		GROUP_BY_SESSION(3),
		GROUP_UNKNOWN_MODE(4);
		private int value;
		private GroupAuthMode (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		public static GroupAuthMode valueOf(int code) {
			GroupAuthMode def = GROUP_NO_AUTH;
			switch (code) {
				case 0:
					def = GROUP_NO_AUTH;
					break;
				case 1:
					def = GROUP_NEED_AUTH;
					break;
				case 2:
					def = GROUP_NO_ADDING;
					break;
				case 3:
					def = GROUP_BY_SESSION;
					break;
				case 4:
					def = GROUP_UNKNOWN_MODE;
					break;			
				default:
					def = GROUP_NO_AUTH;
					break;
			}
			return def;
		}
	};

	//group msg display  mode
	public static enum GroupMsgDisplayMode
	{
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
	};

	
	//recent contact item type
	public static enum RecentContactItemType
	{
		ContactTypeBuddy(0), 
		ContactTypeFolder(1),            //folder,used for group chat
		ContactTypeGroup(2);             //group chat
		private int value;
		private RecentContactItemType (int value){
			this.value=value;
		}
		public int getValue() {
			return value;
		}
		public static RecentContactItemType valueOf(int code) {
			RecentContactItemType def = ContactTypeBuddy;
			switch (code) {
				case 0:
					def = ContactTypeBuddy;
					break;
				case 1:
					def = ContactTypeFolder;
					break;
				case 2:
					def = ContactTypeGroup;
					break;			
				default:
					def = ContactTypeBuddy;
					break;
			}
			return def;
		}
	};

	//kick off reason
	public static enum KickOffReason
	{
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
	};
	
}
