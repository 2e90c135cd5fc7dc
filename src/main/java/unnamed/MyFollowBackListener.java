package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.MyFollowActivity;

public class MyFollowBackListener implements View.OnClickListener {
    final MyFollowActivity activity;

    public MyFollowBackListener(MyFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
