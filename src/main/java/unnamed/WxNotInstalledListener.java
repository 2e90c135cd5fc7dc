package unnamed;

import android.app.Activity;
import android.view.View;

import com.yy.a.fe.wxapi.WXPayEntryActivity;

/** The payment can not start (WeChat is not installed): closing the tip ends the payment screen, unpaid. */
public class WxNotInstalledListener implements View.OnClickListener {
    final WXPayEntryActivity activity;

    public WxNotInstalledListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
