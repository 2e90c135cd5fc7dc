/*
 * Sends stock-game result queries for a user: ranks with strategy id, paged team details, game
 * team detail and ranks for a season. Each method builds a URL against one game API base with an
 * empty token and passes it to requestHelper with its callback. The rank callbacks also receive
 * the uid.
 */
package com.yy.a.sdk_module.model.stock;

import com.yy.a.util.FEHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.UserRanksCallback;
import unnamed.TeamDetailsCallback;
import unnamed.GameTeamDetailCallback;
import unnamed.RanksByUidCallback;

public class StockResultsModel extends BaseModel {
    private static final String STOCK_RESULTS_URL = "http://game-api.example";

    public void requestUserRanks(long uid) {
        String url = FEHttpUtils.INSTANCE.buildUrl(STOCK_RESULTS_URL + "/1.0/stockGame/getRanksAndStrategyIdOfMoniByUid", String.valueOf(1002), "", "uid", uid);
        requestHelper.sendRequest(new UserRanksCallback(this,uid), url);
    }

    public void requestTeamDetails(long uid,int teamId) {
        // Asks for the first page of 20 entries, starting at index 0, sent as a JSON object
        // parameter.
        JSONObject pageReq = new JSONObject();
        try {
            pageReq.put("startIndex",0);
            pageReq.put("pageSize",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = FEHttpUtils.INSTANCE.buildUrl(STOCK_RESULTS_URL + "/1.0/stockGame/pageDataTeamDetails", String.valueOf(1002), "", "uid", uid, "teamId", teamId,"pageReq",pageReq);
        requestHelper.sendRequest(new TeamDetailsCallback(this), url);
    }

    public void requestGameTeamDetail(long uid) {
        String url = FEHttpUtils.INSTANCE.buildUrl(STOCK_RESULTS_URL + "/1.0/stockGame/getGameTeamDetail", String.valueOf(1002), "", "uid", uid);
        requestHelper.sendRequest(new GameTeamDetailCallback(this), url);
    }

    public void requestRanksByUid(long uid) {
        // The season is fixed at 2.
        String url = FEHttpUtils.INSTANCE.buildUrl(STOCK_RESULTS_URL + "/1.0/stockGame/getRanksByUid", String.valueOf(1002), "", "uid", uid,"season",2);
        requestHelper.sendRequest(new RanksByUidCallback(this,uid), url);
    }

}
