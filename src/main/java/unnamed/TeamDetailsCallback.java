package unnamed;

import com.yy.a.sdk_module.model.stock.StockResultsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A stock match team with its members (pageDataTeamDetails).
 */
public class TeamDetailsCallback extends GameCallback {
    final StockResultsModel model;

    public TeamDetailsCallback(StockResultsModel model) {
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
