package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.StockDetailActivity;

/** The stock screen's back button. */
public class TitleBarListener implements View.OnClickListener {
    private final StockDetailActivity activity;

    public TitleBarListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
