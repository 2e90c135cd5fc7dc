package unnamed;

import android.view.View;

import com.yy.a.fe.wxapi.WXEntryActivity;

/** Signs in with QQ from the third-party login screen. */
public class QqClickListener implements View.OnClickListener {
    final WXEntryActivity activity;

    public QqClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WXEntryActivity.getLoginModel(activity).loginByQq(activity);
    }
}
