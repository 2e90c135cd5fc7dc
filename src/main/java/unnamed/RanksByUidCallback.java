package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.a.sdk_module.model.stock.StockResultsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A player's places in the four rank lists (getRanksByUid): for the rank screen (StockGameModel) or for a personal
 * page (StockResultsModel).
 */
public class RanksByUidCallback extends GameCallback {
    final StockGameModel gameModel;
    final long uid;

    public RanksByUidCallback(StockGameModel model) {
        this.gameModel = model;
        this.uid = 0;
    }

    public RanksByUidCallback(StockResultsModel model, long uid) {
        this.gameModel = null;
        this.uid = uid;
    }

    @Override
    protected void onData(JSONObject data) {
        if (gameModel != null) {
            NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.MyRankCallback.class).onMyRanksAck(new MyRankInfo(data));
        } else {
            NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.PersonalResultListener.class)
                    .onPersonalResultSuccess(uid, new PersonalStockResult(data));
        }
    }

    @Override
    protected void onFail(int code, String message) {
        if (gameModel == null) {
            NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.PersonalResultListener.class).onPersonalResultFail(uid);
        }
    }
}
