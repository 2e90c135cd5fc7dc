package unnamed;

import com.yy.a.fe.activity.stock.virtual_trade.StockEntrustFragment;
import com.yy.a.widget.ServerLoadingViewAnimator;

public class EntrustRetryListener implements ServerLoadingViewAnimator.ServerRetryListener {
    final StockEntrustFragment fragment;

    public EntrustRetryListener(StockEntrustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServerRetry() {
        fragment.onRetryClick();
    }
}
