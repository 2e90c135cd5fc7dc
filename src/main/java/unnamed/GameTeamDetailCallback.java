package unnamed;

import com.yy.a.sdk_module.model.stock.StockResultsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The team of a player in the stock match (getGameTeamDetail).
 */
public class GameTeamDetailCallback extends GameCallback {
    final StockResultsModel model;

    public GameTeamDetailCallback(StockResultsModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.TeamDetailCallback.class)
                .onTeamDetailSuccess(data.optJSONObject("team") == null ? null : new TeamDetail(data));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.TeamDetailCallback.class).onTeamDetailFail();
    }
}
