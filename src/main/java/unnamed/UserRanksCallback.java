package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.a.sdk_module.model.stock.StockResultsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A player's past results: a page of one list (getUserRanksByPage, for StockGameModel: list type 0 virtual weekly,
 * 1 virtual monthly, 2 real weekly, 3 real monthly), or the places of the virtual game
 * (getRanksAndStrategyIdOfMoniByUid, for StockResultsModel).
 */
public class UserRanksCallback extends GameCallback {
    final StockGameModel gameModel;
    final StockResultsModel resultsModel;
    final int listType;
    final int startRank;
    final long uid;

    public UserRanksCallback(StockGameModel model, int listType, int startRank) {
        this.gameModel = model;
        this.resultsModel = null;
        this.listType = listType;
        this.startRank = startRank;
        this.uid = 0;
    }

    public UserRanksCallback(StockResultsModel model, long uid) {
        this.gameModel = null;
        this.resultsModel = model;
        this.listType = 0;
        this.startRank = 0;
        this.uid = uid;
    }

    @Override
    protected void onData(JSONObject data) {
        if (gameModel != null) {
            List<RankResultWeek> results = new ArrayList<RankResultWeek>();
            JSONArray list = data.optJSONArray("ranks");
            for (int i = 0; list != null && i < list.length(); i++) {
                results.add(new RankResultWeek(list.optJSONObject(i)));
            }
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.StockResultListener.class)
                    .onStockMatchResultDataAck(results, listType, startRank);
        } else {
            NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.PersonalResultListener.class)
                    .onPersonalResultSuccess(uid, new PersonalStockResult(data));
        }
    }

    @Override
    protected void onFail(int code, String message) {
        if (gameModel != null) {
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.StockResultListener.class).onQueryStockMatchResultFailed(listType);
        } else {
            NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.PersonalResultListener.class).onPersonalResultFail(uid);
        }
    }
}
