package unnamed;

import android.view.View;

import com.yy.a.fe.activity.main.StockEventsBannerActivity;

/** Shares the stock events page. */
public class StockShareClickListener implements View.OnClickListener {
    final StockEventsBannerActivity activity;

    public StockShareClickListener(StockEventsBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StockEventsBannerActivity.triggerShare(activity);
    }
}
