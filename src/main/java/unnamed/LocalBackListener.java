package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LocalHTMLViewActivity;

public class LocalBackListener implements View.OnClickListener {
    final LocalHTMLViewActivity activity;

    public LocalBackListener(LocalHTMLViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
