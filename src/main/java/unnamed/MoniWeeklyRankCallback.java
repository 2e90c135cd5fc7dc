package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the virtual game's weekly rank list (pageMoniWeeklyRanks); type is the list the screen asked for.
 */
public class MoniWeeklyRankCallback extends GameCallback {
    final StockGameModel model;
    final int type;
    final int startIndex;

    public MoniWeeklyRankCallback(StockGameModel model, int type, int startIndex) {
        this.model = model;
        this.type = type;
        this.startIndex = startIndex;
    }

    static List<MatchRankInfo> ranks(int type, JSONObject data) {
        List<MatchRankInfo> ranks = new ArrayList<MatchRankInfo>();
        JSONArray list = data.optJSONArray("ranks");
        for (int i = 0; list != null && i < list.length(); i++) {
            ranks.add(new MatchRankInfo(type, list.optJSONObject(i)));
        }
        return ranks;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(StockCallback.StockRankListener.class)
                .onStockMatchRankAck(type, startIndex, ranks(type, data));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(StockCallback.StockRankListener.class).onQueryStockRankFailed(type, startIndex);
    }
}
