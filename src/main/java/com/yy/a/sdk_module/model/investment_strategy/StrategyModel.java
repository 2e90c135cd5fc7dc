/*
 * Requests strategy, commission and stock-game ranking data; each method builds a URL and passes
 * it, with its own callback bound to this model, to the inherited requester. Most methods call
 * FEHttpUtils.INSTANCE.buildUrl with a full strategy endpoint, the app id, the UAuth web token and
 * alternating key/value arguments. The two stock-game queries build their URL by hand, with an
 * encoded paging object and an account type derived from rankType. strategyFlags keeps accept
 * flags in memory, keyed by the current user's uid and a strategy id.
 */
package com.yy.a.sdk_module.model.investment_strategy;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.util.FEHttpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.EndStrategiesCallback;
import unnamed.HistoryCommissionsCallback;
import unnamed.SelfCommissionsCallback;
import unnamed.StrategyCallback;
import unnamed.StrategyPositionsCallback;
import unnamed.TodayByCreateTimeCallback;
import unnamed.TodayByDealTimeCallback;
import unnamed.UserRankDetailCallback;
import unnamed.UserYieldDetailCallback;

public class StrategyModel extends BaseModel {
    private static final String weiboBaseUrl = "http://strategy.portal.example/1.0/";
    private static final String appId = "1002";

    public void loadStrategyById(String strategyId) {
        // The token is read fresh on every call, so each request uses whatever token UAuth holds
        // at that moment.
        String url = FEHttpUtils.INSTANCE.buildUrl(
                weiboBaseUrl + "strategy/getStrategyByStrategyId",
                appId,
                UAuth.getWebToken(),
                "strategyId", strategyId
        );

        requester.send(new StrategyCallback(this), url);
    }

    public void loadEndStrategies(long plannerUid) {
        // Always asks for the first page: startIndex 0 and count 20.
        String ret = FEHttpUtils.INSTANCE.buildUrl(
                weiboBaseUrl + "strategy/getEndStrategiesByPlannerUid",
                appId,
                UAuth.getWebToken(),
                "plannerUid", plannerUid,
                "startIndex", 0,
                "count", 20
        );
        requester.send(new EndStrategiesCallback(this), ret);
    }

    public void loadSelfCommissions(String strategyId) {
        String url;
        url = FEHttpUtils.INSTANCE.buildUrl(
                weiboBaseUrl + "strategy/getDealedStrategyCommissionsWithSelf",
                appId,
                UAuth.getWebToken(),
                "strategyId", strategyId
        );
        requester.send(new SelfCommissionsCallback(this), url);
    }

    public void loadStrategyPositions(String strategyId) {
        String url = FEHttpUtils.INSTANCE.buildUrl(
                weiboBaseUrl + "strategy/getStrategyPositionsByStrategyId",
                appId,
                UAuth.getWebToken(),
                "strategyId", strategyId
        );
        requester.send(new StrategyPositionsCallback(this), url);
    }

    //当日委托批次列表
    public void loadTodayCommissionsByCreateTime(String strategyId) {
        // This create-time query sends five status codes, 6 through 10, while the deal-time and
        // history queries below send only 6.
        JSONArray array = new JSONArray();
        array.put(6);
        array.put(7);
        array.put(8);
        array.put(9);
        array.put(10);
        String url = FEHttpUtils.INSTANCE.buildUrl(
                weiboBaseUrl + "strategy/getTodayStrategyCommissionsByStatuses",
                appId,
                UAuth.getWebToken(),
                "strategyId", strategyId,
                "statuses", array,
                "orderBy", "createTime",
                "isAsc", false
        );
        requester.send(new TodayByCreateTimeCallback(this), url);
    }

    //当日成交批次列表
    public void loadTodayCommissionsByDealTime(String strategyId) {
        JSONArray array = new JSONArray();
        array.put(6);
        // Same endpoint as the create-time query; only the status list and the orderBy value
        // differ.
        String url = FEHttpUtils.INSTANCE.buildUrl(
                weiboBaseUrl + "strategy/getTodayStrategyCommissionsByStatuses",
                appId,
                UAuth.getWebToken(),
                "strategyId", strategyId,
                "statuses", array,
                "orderBy", "dealTime",
                "isAsc", false
        );
        requester.send(new TodayByDealTimeCallback(this), url);
    }

    //历史批次列表
    public void loadHistoryCommissions(String strategyId) {

        JSONArray array = new JSONArray();
        array.put(6);
        // A different endpoint from the two today queries, with no ordering arguments.
        String url = FEHttpUtils.INSTANCE.buildUrl(
                weiboBaseUrl + "strategy/getHistoryStrategyCommissionsByStatuses",
                appId,
                UAuth.getWebToken(),
                "strategyId", strategyId,
                "statuses", array
        );
        requester.send(new HistoryCommissionsCallback(this), url);
    }

    public void loadUserYieldDetail(long uid, int rankType) {
        JSONObject object = new JSONObject();
        try {
            object.put("startIndex", 0);
            // startIndex 0 with pageSize Integer.MAX_VALUE, i.e. 2147483647, asks for every row in
            // one page.
            object.put("pageSize", Integer.MAX_VALUE);
        } catch (JSONException e) {
            // A failed put is only printed; the partly built object is still encoded below.
            e.printStackTrace();
        }
        // url stays null if encoding fails, and that null is still passed to requester.send.
        String url = null;
        try {
            // The values are concatenated raw apart from pageReq; sign is empty, and rankType 7,
            // for example, sends accountType=2.
            url = "http://appdata.market.example/1.0/stockGame/pageDataUserYieldDetail?appId=" + appId + "&sign=&uid=" + uid + "&pageReq=" + URLEncoder.encode(object.toString(), "UTF-8") + "&season=2&rankType=" + rankType + "&accountType=" + toAccountType(rankType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requester.send(new UserYieldDetailCallback(this), url);
    }

    private int toAccountType(int rankType) {
        // Rank types 2 and 7 map to 2, types 1 and 6 map to 1, and anything else, e.g. 3, maps to
        // 0.
        switch (rankType) {
            case 2:
            case 7:
                return 2;
            case 1:
            case 6:
                return 1;
            default:
                return 0;
        }
    }

    public void loadUserRankDetail(long uid, int rankType) { //前三名
        JSONObject object = new JSONObject();
        try {
            object.put("startIndex", 0);
            // pageSize 3 from startIndex 0 limits the result to the first three rows.
            object.put("pageSize", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = null;
        try {
            // Same query shape as the yield detail, so the same rankType gives the same
            // accountType here.
            url = "http://appdata.market.example/1.0/stockGame/pageDataUserRankDetail?appId=" + appId + "&sign=&uid=" + uid + "&pageReq=" + URLEncoder.encode(object.toString(), "UTF-8") + "&season=2&rankType=" + rankType + "&accountType=" + toAccountType(rankType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requester.send(new UserRankDetailCallback(this), url);
    }

    public void setStrategyFlag(String strategyId, boolean isAccepted) {
        // The key joins uid and strategy id, e.g. uid 10 and "abc" give "10_abc"; a later call for
        // the same pair overwrites the earlier flag.
        String key = getModel(UserInfoModel.class).getUid() + "_" + strategyId;
        strategyFlags.put(key, isAccepted);
    }

    /**
     * Instance field initialisers run at construction, so this map already exists before
     * setStrategyFlag can be called, even though it is declared below it.
     */
    private HashMap<String, Boolean> strategyFlags = new HashMap<String, Boolean>();
}
