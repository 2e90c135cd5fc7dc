/*
 * Holds the current user's stock game sign-up state and sends the sign-up requests that feed it.
 * Requests go out through httpHelper with callbacks built on this model; a callback hands the
 * result back through the static applyStatus, which reaches the private updateStatus. onLogout
 * resets all state, which also re-enables getSignUpInfo.
 */
package com.yy.a.sdk_module.model.stock;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.util.FEHttpUtils;

import unnamed.Logger2;
import unnamed.BaseModel;
import unnamed.LoginCallback;
import unnamed.OldPlayerSignUpCallback;
import unnamed.SignUpCallback;
import unnamed.SignUpInfo;
import unnamed.SignUpInfoCallback;
import unnamed.SignUpSmsCallback;
import unnamed.UserSignUpInfoCallback;

public class SignUpModel extends BaseModel implements LoginCallback.LogoutListener{

	public static final String BASE_URL = "https://api.example";
	
	private boolean signedUp = false;	
	private boolean historySignedUp = false;
	private boolean sczqAccountOpened = false;
	private String  signUpPhoneNumber = "";
	private boolean statusUpdated = false;
	private int retryCount = 0;
	
	/**
	 * Static public wrapper around the inherited getModel; findModel below performs the same
	 * lookup.
	 */
	public static BaseModel lookupModel(Class class1){
		return getModel(class1);
    }

    public static BaseModel findModel(Class class1){
        return getModel(class1);
    }

    public static void applyStatus(SignUpModel signupModel,
            SignUpInfo signUpInfo) {
		signupModel.updateStatus(signUpInfo);
    }

	public void sendSignUpSmsCode(String phoneNum){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/sendSignUpSmsAuthCode",
				String.valueOf(1002), UAuth.getWebToken(), "phoneNum", phoneNum);
		httpHelper.send(new SignUpSmsCallback(this),url);
	}
	
	public void signUp(String phoneNum, String authCode){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/signUp",
				String.valueOf(1002), UAuth.getWebToken(),
				"phoneNum", phoneNum, "smsAuthCode", authCode, "smsAuthCode", authCode,
				"season", String.valueOf(2));
		httpHelper.send(new SignUpCallback(this),url);
	}
	
	/**
	 * 老玩家报名
	 */
	public void signUpForOldPlayer(){	
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/signUpForOldPlayer",
				String.valueOf(1002), UAuth.getWebToken(), "season", String.valueOf(2));
		httpHelper.send(new OldPlayerSignUpCallback(this),url);
	}
	
	public void getUserSignUpInfo(long uid){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/getUserSignUpInfo",
				String.valueOf(1002), "", "season", String.valueOf(2), "uid", uid);
		httpHelper.send(new UserSignUpInfoCallback(this),url);
	}
	
	public void getSignUpInfo(){
		// Runs only while logged in, and at most six times per login: retryCount climbs from 0,
		// the call made at 5 still passes the <= 5 test and raises it to 6, after which nothing is
		// sent until onLogout resets it.
		if (getModel(LoginModel.class).isLoggedIn() && retryCount <= 5) {
			retryCount++;
		    String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/getSignUpInfo",
					String.valueOf(1002), UAuth.getWebToken(), "season", String.valueOf(2));
			httpHelper.send(new SignUpInfoCallback(this),url);
		}
	}

	private void updateStatus(SignUpInfo signUpInfo) {
		// A SignUpInfo for any uid other than the logged-in user's is ignored and leaves all state
		// untouched.
		if(signUpInfo.uid == getModel(LoginModel.class).getUid()) {
			// Each flag is true only when its status code equals 6; any other value clears it.
			this.signedUp = (signUpInfo.status == 6);
			this.sczqAccountOpened = (signUpInfo.sczqStatus == 6);
			this.signUpPhoneNumber = signUpInfo.phoneNumber;
			this.historySignedUp = signUpInfo.historySigned;
			this.statusUpdated = true;
			// Sign-up state has changed, so StockGameModel's cached game data is dropped.
			getModel(StockGameModel.class).clearGameData();
			Logger2.e(this,"*******updateStatus mSignUped:" + signedUp + ",mHistorySignUped:" + historySignedUp 
					+ ",mSczqAccountOpened:" + sczqAccountOpened + ",mSignUpPhoneNumber:" + signUpPhoneNumber );
		}
	}

	public boolean isSignedUp() {
		return signedUp;
	}
	
	public boolean isHistorySignedUp(){
	    return historySignedUp;
	}

	/**
	 * Same flag as isStatusUpdated: true once a matching SignUpInfo has been applied, false again
	 * after logout.
	 */
	public boolean hasSignUpInfo() {
		return statusUpdated;
	}

	public boolean isStatusUpdated() {
		return statusUpdated;
	}

	public boolean isSczqAccountOpened() {
		return sczqAccountOpened;
	}

	@Override
	public void onLogout() {
		signedUp = false;
		historySignedUp = false;
		sczqAccountOpened = false;
		statusUpdated = false;
		signUpPhoneNumber = "";
		retryCount = 0;
	}
	
	public String getSignUpPhoneNumber(){
		return signUpPhoneNumber;
	}
}
