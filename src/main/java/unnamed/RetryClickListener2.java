package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.apply.ApplyStockMatchActivity;

/**
 * The sign-up screen's back button.
 */
public class RetryClickListener2 implements View.OnClickListener {
    final ApplyStockMatchActivity activity;

    public RetryClickListener2(ApplyStockMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
