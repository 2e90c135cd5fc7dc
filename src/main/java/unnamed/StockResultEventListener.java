package unnamed;

import android.content.Intent;

import com.yy.a.fe.activity.profile.MyStockMatchResultFragment;
import com.yy.a.fe.statistics.EventId;

/**
 * A past result picked: the player's game account in detail (virtual results types 1 and 6, real-account 2 and 7).
 */
public class StockResultEventListener implements StockResultAdapter.EventListener {
    final MyStockMatchResultFragment fragment;
    final EventId eventId;

    public StockResultEventListener(MyStockMatchResultFragment fragment, EventId eventId) {
        this.fragment = fragment;
        this.eventId = eventId;
    }

    @Override
    public void onResultClick(RankResultWeek result) {
        StatisticsManager.getInstance().reportEvent(eventId);
        Intent intent = new Intent().setClassName(fragment.getActivity(),
                "com.yy.a.fe.activity.investment_strategy.InvestStrategyActivity");
        intent.putExtra("uid", result.uid);
        intent.putExtra("extra_stock_earnings_type", result.type == 2 || result.type == 7 ? 6 : 1);
        fragment.startActivity(intent);
    }
}
