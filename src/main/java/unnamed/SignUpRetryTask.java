package unnamed;

import com.yy.a.fe.app.ActivityModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;

/** Asks again for the user's stock match sign-up after a failure. */
public class SignUpRetryTask implements Runnable {
    final ActivityModel model;

    public SignUpRetryTask(ActivityModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        ((SignUpModel) ActivityModel.modelOf(SignUpModel.class)).getSignUpInfo();
    }
}
