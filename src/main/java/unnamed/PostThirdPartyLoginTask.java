package unnamed;

import com.yy.a.sdk_module.model.login.LoginModel;

/** The result of a third-party login, handled on the main thread. */
public class PostThirdPartyLoginTask implements Runnable {
    final LoginModel model;
    final boolean result;

    public PostThirdPartyLoginTask(LoginModel model, boolean result) {
        this.model = model;
        this.result = result;
    }

    @Override
    public void run() {
        model.handleThirdPartyResult(result);
    }
}
