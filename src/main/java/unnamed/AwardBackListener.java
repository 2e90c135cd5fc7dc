package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.MyAwardActivity;

public class AwardBackListener implements View.OnClickListener {
    final MyAwardActivity activity;

    public AwardBackListener(MyAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
