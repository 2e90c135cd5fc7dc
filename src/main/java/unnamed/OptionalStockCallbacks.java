package unnamed;

import java.util.List;

/** Callbacks of OptionalStockModel and the optional-stock lists (through NotificationCenter). */
public interface OptionalStockCallbacks {

    /** the signed-in user's optional stocks with their quotes */
    interface OptionalFetchListener {
        void onGetOptionalStockSuccess(List<OptionalStockItem> stocks);

        void onGetOptionalStockFail(String error);

        void onGetOptionalStockEmpty();
    }

    interface OptionalAddListener {
        void onAddOptionalStockSuccess(String code, boolean polling);

        void onAddOptionalStockFail(String error);
    }

    interface OptionalDeleteListener {
        void onDeleteOptionalStockSuccess(String code);

        void onDeleteOptionalStockFail(String error);
    }

    /** the quote and the rise/fall guesses of a stock (StockModel.queryStockBaseAndPredictInfo) */
    interface OptionalQueryListener {
        void onStockBaseAndPredictInfoAck(boolean isValid, StockBaseAndPredictInfo info, BaseInfo baseInfo);

        void onQueryStockBaseAndPredictFailed(String errMsg);

        /** a chart of the stock was tapped: 0 real-time, 6/7/8 day/week/month K lines */
        void onChartClick(int id);
    }

    /** the number of stocks ticked in the edit list */
    interface StockSelectListener {
        void onStockSelect(int selectSize);
    }

    /** the edited list (order, deletions) saved */
    interface EditResultListener {
        void onEditOptionalStockSuccess();

        void onEditOptionalStockFail(String errMsg);
    }

    /** another user's optional stocks (PersonalStockPollingService) */
    interface PersonalStockListener {
        void onGetPersonalStockSuccess(long uid, List<OptionalStockItem> list);

        void onGetPersonalStockFail(long uid, String stockData);

        void onGetPersonalStockEmpty(long uid);
    }
}
