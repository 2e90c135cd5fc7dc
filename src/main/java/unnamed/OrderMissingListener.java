package unnamed;

import android.app.Activity;
import android.view.View;

import com.yy.a.fe.wxapi.WXPayEntryActivity;

/** The payment can not start (the order is missing): closing the tip ends the payment screen, unpaid. */
public class OrderMissingListener implements View.OnClickListener {
    final WXPayEntryActivity activity;

    public OrderMissingListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
