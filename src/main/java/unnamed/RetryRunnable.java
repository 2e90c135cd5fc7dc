package unnamed;

import com.yy.a.fe.activity.optional.GuessActivity;

/** Asks the guess page again (after a bet, until it is counted). */
public class RetryRunnable implements Runnable {
    private final GuessActivity activity;

    public RetryRunnable(GuessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GuessActivity.accessPredictModel(activity).requestPredictPageView(GuessActivity.accessStockCode(activity));
    }
}
