package unnamed;

import com.yy.a.fe.activity.stock.SignedUpTradeFragment;

/**
 * Every five minutes the trade card loads its data again.
 */
public class bvr implements Runnable {
    final SignedUpTradeFragment fragment;

    public bvr(SignedUpTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isResumed()) {
            fragment.refresh();
            fragment.uiHandler.postDelayed(this, 5 * 60 * 1000);
        }
    }
}
