/*
 * Issues the stock game's reward, bank account and withdrawal requests over HTTP. Every method
 * builds a URL with FEHttpUtils.buildUrl from BASE_URL plus an endpoint path, the fixed id string
 * "1002", the current UAuth web token and optional key/value pairs, then hands it to httpHelper
 * with a callback built around this model. Nothing is returned; results arrive only through those
 * callbacks.
 */
package com.yy.a.sdk_module.model.stock;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BankAccountCallback;
import unnamed.BankRegisteredCallback;
import unnamed.BaseModel;
import unnamed.RegisterBankCallback;
import unnamed.RewardDetailsCallback;
import unnamed.TransferInCallback;
import unnamed.WithdrawCallback;
import unnamed.WithdrawListCallback;

public class RewardsModel extends BaseModel {
	public static final String BASE_URL = "https://api.example";
	
	public void queryRewardDetails(){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/pageDataMyRewardDetails",
				String.valueOf(1002), UAuth.getWebToken());
		httpHelper.send(new RewardDetailsCallback(this),url);
	}
	
	public void queryBankAccount(){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/getMyBankAccount",
				String.valueOf(1002), UAuth.getWebToken());
		httpHelper.send(new BankAccountCallback(this),url);
	}
	
	/**
	 * 注册银行账户
	 * @param uid
	 * @param userName
	 * @param bankName
	 * @param bankInitAccountName
	 * @param bankAccountNumber
	 * @param idCardNumber
	 */
	public void registerBankAccount(long uid, String userName,
			String bankName, String bankInitAccountName,
			String bankAccountNumber, String idCardNumber){
		// The account fields are packed into one JSON object sent as the single bankAccount
		// parameter. If a put throws, the stack trace is printed and the request still goes out
		// carrying the fields set before the failure.
		JSONObject jo = new JSONObject();
		try {
			jo.put("uid", uid);
			jo.put("userName", userName);
			jo.put("bankName", bankName);
			jo.put("bankInitAccountName", bankInitAccountName);
			jo.put("bankAccountNumber", bankAccountNumber);
			jo.put("idCardNumber", idCardNumber);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/registerBankAccount",
				String.valueOf(1002), UAuth.getWebToken(), "bankAccount", jo);	
		httpHelper.send(new RegisterBankCallback(this),url);
	}
	
	public void queryRewardDetailsByPage(int withdrawStatus){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/getMyRewardDetailsByPage",
				String.valueOf(1002), UAuth.getWebToken(), "withdrawStatus", "");	
		httpHelper.send(new WithdrawListCallback(this),url);
	}
	
	/**
	 * 判断当前用户是否已开设银行账户
	 */
	public void isBankAccountRegistered(){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/isMyBankAccountRegister",
				String.valueOf(1002), UAuth.getWebToken());
		httpHelper.send(new BankRegisteredCallback(this),url);
	}
	
	public void withdrawRewards(int rId){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/withdrawRewards",
				String.valueOf(1002), UAuth.getWebToken(), "id", rId);
		httpHelper.send(new WithdrawCallback(this),url);
	}
	
	public void isTransferInEnough(){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "/1.0/stockGame/isTransferInEnough",
				String.valueOf(1002), UAuth.getWebToken());
		httpHelper.send(new TransferInCallback(this),url);
	}
}
