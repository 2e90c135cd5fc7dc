package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.StockDetailLandscapeActivity;

/** Leaves the landscape chart. */
public class ExitButtonClickListener implements View.OnClickListener {
    private final StockDetailLandscapeActivity activity;

    public ExitButtonClickListener(StockDetailLandscapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
