package unnamed;

import java.util.List;

/** What the message model tells the message lists */
public interface MessageModelCallbacks {

    interface TradeCallback {
        void onTradeMessagesAck(int startIndex, List<TradeMessage> trades);
    }

    interface QueryFailedCallback {
        void onQueryMessagesFailed(String type, String error);
    }
}
