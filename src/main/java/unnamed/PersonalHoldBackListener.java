package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.PersonalHoldActivity;

public class PersonalHoldBackListener implements View.OnClickListener {
    final PersonalHoldActivity activity;

    public PersonalHoldBackListener(PersonalHoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
