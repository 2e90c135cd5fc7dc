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

    /** the virtual trade account changed (cash, assets) */
    interface StockObserver {
        void onStockTradeDataChanged(TradeAccount tradeAccount);
    }

    /** the stocks held in the virtual trade account (TradeModel.requestStrategyPositions) */
    interface HoldObserver {
        void onGetStockHoldSuccess(java.util.List<StockPosition> list);

        void onGetStockHoldFail(String errMsg);

        void onGetStockHoldEmpty();
    }

    /** today's entrusts of the virtual trade account (TradeModel.requestTodayEntrusts) */
    interface EntrustObserver {
        void onGetStockEntrustSuccess(java.util.List<TradeRecord> list);

        void onGetStockEntrustFail(String errMsg);

        void onGetStockEntrustEmpty();
    }

    /** today's deals of the virtual trade account (TradeModel.requestTodayDeals) */
    interface DealObserver {
        void onGetStockDealSuccess(java.util.List<TradeRecord> list);

        void onGetStockDealFail(String errMsg);

        void onGetStockDealEmpty();
    }

    /** the virtual game of a season (StockGameModel.queryMoniTrade) */
    interface VirtualTradeDataListener {
        void onStockVirtualTradeDataAck(VirtualTradeData virtualTradeData, int season);

        void onQueryStockVirtualTradeFailed();
    }

    /** the real-account game of a season (StockGameModel.queryShipanTrade) */
    interface RealTradeObserver {
        void onStockRealTradeDataAck(RealTradeData realTradeData, int season);

        void onQueryStockRealTradeFailed();
    }

    /** whether the games of a season are open and started (StockGameModel.queryAllGameTimes) */
    interface StockGameStatusListener {
        void onStockGameStartStatusAck(boolean openXJFX, boolean xjfxStarted, boolean openXuPan, boolean xuPanStarted);
    }

    /** a page of a player's past results (StockGameModel.queryUserRanksByPage) */
    interface StockResultListener {
        void onStockMatchResultDataAck(java.util.List<RankResultWeek> results, int listType, int newOffset);

        void onQueryStockMatchResultFailed(int listType);
    }
}
