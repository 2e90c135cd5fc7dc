package unnamed;

import com.yy.a.fe.activity.stock.virtual_trade.StockDealFragment;
import com.yy.a.widget.ServerLoadingViewAnimator;

public class DealRetryListener implements ServerLoadingViewAnimator.ServerRetryListener {
    final StockDealFragment fragment;

    public DealRetryListener(StockDealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServerRetry() {
        fragment.onRetryClick();
    }
}
