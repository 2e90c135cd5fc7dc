package unnamed;

import java.util.List;

/**
 * Notices of the stock game models to the older sign-up screens; each joins its RewardsCallbacks counterpart, so one
 * notice reaches both generations of screens.
 */
public interface StockCallback {

    interface SmsAuthCallback extends RewardsCallbacks.SmsAuthCallback {
    }

    interface SignUpCallback extends RewardsCallbacks.SignUpCallback {
    }

    interface SignUpInfoCallback extends RewardsCallbacks.SignUpInfoCallback {
    }

    /** a page of a rank list (see RewardsCallbacks.StockMatchRankCallback) */
    interface StockRankListener {
        void onStockMatchRankAck(int type, int page, List<MatchRankInfo> ranks);

        void onQueryStockRankFailed(int type, int page);
    }
}
