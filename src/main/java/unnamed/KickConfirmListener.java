package unnamed;

import android.app.Activity;
import android.view.View;

import com.yy.a.fe.app.ActivityModel;
import com.yy.a.sdk_module.model.login.LoginModel;

/** The account was signed in elsewhere: on confirm the user is signed out and may sign in again. */
public class KickConfirmListener implements View.OnClickListener {
    final ActivityModel model;
    final Activity activity;

    public KickConfirmListener(ActivityModel model, Activity activity) {
        this.model = model;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((LoginModel) ActivityModel.modelOf(LoginModel.class)).logout(false);
        if (!activity.isFinishing()) {
            AwardNavigator.toLogin(activity, "login_from_kick");
        }
    }
}
