package unnamed;

import com.yy.a.fe.activity.stock.SignedUpTradeFragment;

/**
 * A second after a refresh, the trade card can be pulled again.
 */
public class bvq implements Runnable {
    final SignedUpTradeFragment fragment;

    public bvq(SignedUpTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.scrollView != null) {
            fragment.scrollView.setEnabled(true);
        }
    }
}
