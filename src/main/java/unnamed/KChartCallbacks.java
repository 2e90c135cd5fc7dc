package unnamed;

/**
 * Callbacks of the stock models to the stock screens (through NotificationCenter): quotes, the real-time and K-line
 * chart data, and the virtual trade screens' notices.
 */
public interface KChartCallbacks {

    /** the day's minute points of a stock (StockModel.queryRealTimeData / requestIntradayKInfo) */
    interface RealTimeDataCallback {
        void onRealTimeDataAck(StockBrief realTimeData);
    }

    /** K lines of a stock (StockModel.requestStockKInfo); onNoMoreKInfo when no older lines are left */
    interface KInfoListener {
        void onKInfoAck(StockKInfo stockKInfo);

        void onNoMoreKInfo(String stockCode, int chartType);
    }

    /** a stock's quote (StockModel.requestStockBasicInfo) */
    interface BaseInfoListener {
        void onBaseInfoAck(BaseInfo baseInfo);
    }

    /** a deleted discussion of the stock shown */
    interface DiscussDeleteListener {
        void onDelDiscussSuccess(long discussId, long count);

        void onDelDiscussFailed(String s);
    }

    /** the stock picked in the virtual trade screens */
    interface TdInfoListener {
        void onStockInfoUpdate(String stockName, String stockCode, int tradeType);
    }

    /** the bids and asks of the stock traded (StockModel.onStockEvent) */
    interface InfoUpdateListener {
        void onStockTDInfo(StockEvent stockEvent);
    }

    interface TradeFailObserver {
        void onStockTradeSuccess(boolean isBuy);

        void onStockTradeFail(boolean isBuy, String error);
    }

    interface CancelTradeObserver {
        void onCancelStockTradeResult(boolean success);
    }

    interface StockDetailObserver {
        void toStockDetail(String stockCode, String stockName);
    }
}
