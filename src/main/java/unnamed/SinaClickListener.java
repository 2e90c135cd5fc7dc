package unnamed;

import android.view.View;

import com.yy.a.fe.wxapi.WXEntryActivity;

/** Signs in with 微博 from the third-party login screen. */
public class SinaClickListener implements View.OnClickListener {
    final WXEntryActivity activity;

    public SinaClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WXEntryActivity.getLoginModel(activity).loginByWeibo(activity);
    }
}
