package unnamed;

import android.view.View;

import com.yy.a.fe.wxapi.WXEntryActivity;

/** Signs in with 微信 from the third-party login screen. */
public class WxClickListener implements View.OnClickListener {
    final WXEntryActivity activity;

    public WxClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WXEntryActivity.getLoginModel(activity).loginByWeixin(activity);
    }
}
