/*
 * Holds the current user's stock game state and sends HTTP queries for it. Each query method
 * builds a URL and hands it to httpHelper with a callback object that receives this model. The URL
 * comes either from the private request helper with the shared base path, or from FEHttpUtils with
 * the current web token. Four cached fields are written only by the static setters and are reset
 * to null by logout, kick and clearGameData. The four weekly and monthly paged rank queries stop
 * at rankLimit and answer locally with an empty list.
 */
package com.yy.a.sdk_module.model.stock;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.SelfInfoModel;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.GameInfo;
import unnamed.GamePlayerCallback;
import unnamed.GameTimesCallback;
import unnamed.GameUser;
import unnamed.GameUserCallback;
import unnamed.LoginCallback;
import unnamed.MoniMonthlyRankCallback;
import unnamed.MoniTradeCallback;
import unnamed.MoniWeeklyRankCallback;
import unnamed.RanksByUidCallback;
import unnamed.ShipanMonthlyRankCallback;
import unnamed.ShipanTradeCallback;
import unnamed.ShipanWeeklyRankCallback;
import unnamed.StockCallback;
import unnamed.TotalBonusCallback;
import unnamed.TotalSignUpCallback;
import unnamed.UserRanksCallback;
import unnamed.VirtualTradeData;
import unnamed.RealTradeData;

public class StockGameModel extends BaseModel implements LoginCallback.KickListener, LoginCallback.LogoutListener {
	private static final String BASE_URL = "https://api.example/1.0/stockGame/";

	private GameInfo gameInfo;

	private GameUser gameUser;

	private VirtualTradeData virtualTradeData;

	private RealTradeData realTradeData;

	/**
	 * Cap on the start position for the four weekly and monthly paged rank queries;
	 * queryUserRanksByPage does not check it.
	 */
	private final int rankLimit = 100;

	/**
	 * The static setters take the model as an argument, so code holding a model reference can
	 * store a result without an instance call; each returns the value it stored.
	 */
	public static GameUser setGameUser(StockGameModel model, GameUser user) {
		model.gameUser = user;
		return user;
	}

	public static GameInfo setGameInfo(StockGameModel model, GameInfo info) {
		model.gameInfo = info;
		return info;
	}

	public static VirtualTradeData setVirtualTradeData(StockGameModel model, VirtualTradeData data) {
		model.virtualTradeData = data;
		return data;
	}

	public static RealTradeData setRealTradeData(StockGameModel model, RealTradeData data) {
		model.realTradeData = data;
		return data;
	}

	/**
	 * Clears every cached field, so the getters return null until new data is stored; onKick and
	 * clearGameData perform the same reset.
	 */
	@Override
	public void onLogout() {
		gameUser = null;
		gameInfo = null;
		virtualTradeData = null;
		realTradeData = null;
	}

	@Override
	public void onKick(int reason, String mResaon) {
		gameUser = null;
		gameInfo = null;
		virtualTradeData = null;
		realTradeData = null;
	}

	public void queryGameUser(){
		// The uid always comes from SelfInfoModel, so this looks up only the current user, and the
		// season is fixed at 2 rather than passed in as in queryAllGameTimes.
		String url = request("getGameUserByUid", "uid", SelfInfoModel.uid(), "season", 2);
		httpHelper.send(new GameUserCallback(this),url);
	}

	public void queryAllGameTimes(int season){
		String url = request("getAllGameTimes", "season", season);
		httpHelper.send(new GameTimesCallback(this),url);
	}

	public void queryMoniTrade(int season){
		// Uses FEHttpUtils with the web token from UAuth instead of request; the callback is also
		// given the season.
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "pageDataMoniTrade",
				String.valueOf(1002), UAuth.getWebToken(), "season", season);
		httpHelper.send(new MoniTradeCallback(this, season),url);
	}

	public void queryShipanTrade(int season){
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "pageDataShipanTrade",
				String.valueOf(1002), UAuth.getWebToken(), "season", season);
		httpHelper.send(new ShipanTradeCallback(this, season),url);
	}

	public void queryUserRanksByPage(long uid, int startRank, int rankCount, int rankType){
		JSONObject pageReq = new JSONObject();
		// Failures from putOpt are swallowed, so a failed put leaves that key out and the request
		// is still sent.
		try {
			pageReq.putOpt("startIndex", startRank);
			pageReq.putOpt("pageSize", rankCount);
		} catch (Exception ignored) {
		}
		// Maps the caller's rankType to the type sent to the server: 1 becomes 6, 2 stays 2, 3
		// becomes 7, and any other value, such as 0 or 4, becomes 1.
		int type = 1;
		if(rankType == 1){
			type = 6;
		}else if(rankType == 2){
			type = 2;
		}else if(rankType == 3){
			type = 7;
		}
		String url = FEHttpUtils.INSTANCE.buildUrl(BASE_URL + "getUserRanksByPage",
				String.valueOf(1002), UAuth.getWebToken(),
				"pageReq", pageReq, "type", type,"uid", uid, "isIncludeCurrentRanks", true);
		// The callback receives the caller's rankType and startRank, not the mapped type.
		httpHelper.send(new UserRanksCallback(this, rankType, startRank),url);
	}

	public void queryMoniWeeklyRanks(int type, int startIndex,
			int pageSize) {
		// For example, startIndex 100 skips the network and immediately notifies StockRankListener
		// with an empty list. A startIndex of 90 with pageSize 20 is still sent, because only the
		// start is checked.
		if (startIndex >= rankLimit) {
			NotificationCenter.INSTANCE
					.getObserver(StockCallback.StockRankListener.class)
					.onStockMatchRankAck(type, startIndex,
							new ArrayList<>());
			return;
		}
		JSONObject pageReq = new JSONObject();
		try {
			pageReq.putOpt("startIndex", startIndex);
			pageReq.putOpt("pageSize", pageSize);
		} catch (Exception ignored) {
		}
		String url = request("pageMoniWeeklyRanks", "pageReq", pageReq,
				"season", 2);
		httpHelper.send(new MoniWeeklyRankCallback(this, type, startIndex), url);
	}

	public void queryShipanWeeklyRanks(int type, int startIndex,
			int pageSize) {
		// Same cap and empty-list reply as queryMoniWeeklyRanks.
		if (startIndex >= rankLimit) {
			NotificationCenter.INSTANCE
					.getObserver(StockCallback.StockRankListener.class)
					.onStockMatchRankAck(type, startIndex,
							new ArrayList<>());
			return;
		}
		JSONObject pageReq = new JSONObject();
		try {
			pageReq.putOpt("startIndex", startIndex);
			pageReq.putOpt("pageSize", pageSize);
		} catch (Exception ignored) {
		}
		String url = request("pageShipanWeeklyRanks", "pageReq", pageReq,
				"season", 2);
		httpHelper.send(new ShipanWeeklyRankCallback(this, type, startIndex), url);
	}

	public void queryMoniMonthlyRanks(int type, int startIndex,
			int pageSize) {
		if (startIndex >= rankLimit) {
			NotificationCenter.INSTANCE
					.getObserver(StockCallback.StockRankListener.class)
					.onStockMatchRankAck(type, startIndex,
							new ArrayList<>());
			return;
		}
		JSONObject pageReq = new JSONObject();
		try {
			pageReq.putOpt("startIndex", startIndex);
			pageReq.putOpt("pageSize", pageSize);
		} catch (Exception ignored) {
		}
		String url = request("pageMoniMonthlyRanks", "pageReq",
				pageReq, "season", 2);
		httpHelper.send(new MoniMonthlyRankCallback(this, type, startIndex), url);
	}

	public void queryShipanMonthlyRanks(int type, int startIndex,
			int pageSize) {
		if (startIndex >= rankLimit) {
			NotificationCenter.INSTANCE.getObserver(StockCallback.StockRankListener.class)
					.onStockMatchRankAck(type, startIndex, new ArrayList<>());
			return;
		}
		JSONObject pageReq = new JSONObject();
		try {
			pageReq.putOpt("startIndex", startIndex);
			pageReq.putOpt("pageSize", pageSize);
		} catch (Exception ignored) {
		}
		String url = request("pageShipanMonthlyRanks", "pageReq",
				pageReq, "season", 2);
		httpHelper.send(new ShipanMonthlyRankCallback(this, type,startIndex), url);
	}
	
	/**
	 * Season is fixed at 2 as in the paged rank queries, and type is sent as given, without the
	 * mapping used by queryUserRanksByPage.
	 */
	public void queryRanksByUid(long uid, int type) {
		String url = request("getRanksByUid",
                "uid", uid, "season", 2, "type", type);
		httpHelper.send(new RanksByUidCallback(this), url);
	}
	
	public void queryGamePlayerByUid(long uid){
		String url = request("getGamePlayerByUid",
                "uid", uid);
		httpHelper.send(new GamePlayerCallback(this),url);
	}

	public void queryTotalSignUpNum() {
		String url = request("getTotalNumOfSignUp",
				"no", 1);
		httpHelper.send(new TotalSignUpCallback(this),url);
	}

	public void queryTotalBonus() {
		String url = request("getTotalBonus", "no",
				2);
		httpHelper.send(new TotalBonusCallback(this),url);
	}

	/**
	 * Same reset as onLogout and onKick, for callers that clear the data outside a login event.
	 */
	public void clearGameData() {
		gameUser = null;
		gameInfo = null;
		virtualTradeData = null;
		realTradeData = null;
	}

	/**
	 * Each getter returns null before its setter runs and after any reset.
	 */
	public GameInfo getGameInfo() {
		return gameInfo;
	}

	public GameUser getGameUser() {
		return gameUser;
	}

	public VirtualTradeData getVirtualTradeData() {
		return virtualTradeData;
	}

	public RealTradeData getRealTradeData() {
		return realTradeData;
	}

	/**
	 * Passes the method name, BASE_URL, the fixed id string and the alternating key/value args to
	 * BaseModel.buildUrl; most queries here build their URLs through it.
	 */
	private String request(String method, Object... args) {
		return buildUrl(method, BASE_URL, "1002", args);
	}
}
