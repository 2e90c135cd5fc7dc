package unnamed;

import android.view.View;

import com.yy.a.fe.activity.main.StockEventsBannerActivity;

/** The back button of the stock events page. */
public class StockBackListener implements View.OnClickListener {
    final StockEventsBannerActivity activity;

    public StockBackListener(StockEventsBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
