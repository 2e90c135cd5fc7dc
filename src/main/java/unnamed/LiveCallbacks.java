package unnamed;

import com.yy.a.util.Parser;

import java.util.List;

public interface LiveCallbacks {

    interface StockCallback {
        void onStockLiveAck(StockLiveData data);

        void onQueryStockLiveFailed();
    }

    interface GoldCallback {
        void onGoldStockLiveAck(List<RecommendCourse> items);

        void onQueryGoldLiveFailed();
    }

    interface HistoryCallback extends ChannelEvents.ChannelRecentObserver {
        void onChannelRecent(List<Parser.ChannelInfo> channels);

        void onUpdateRecdent();
    }
}
