package unnamed;

import com.yy.a.sdk_module.model.login.Constants;
import com.yy.a.sdk_module.model.login.LoginModel;

/** After the signed-in user's info is ready: keeps the user's imid and loads the user's recent channels. */
public class PostLoginInfoTask implements Runnable {
    final LoginModel model;
    final long uid;
    final long imId;

    public PostLoginInfoTask(LoginModel model, long uid, long imId) {
        this.model = model;
        this.uid = uid;
        this.imId = imId;
    }

    @Override
    public void run() {
        Constants.LoginUtil.INSTANCE.saveValue(model.getApplication().getApplicationContext(), uid, imId);
        model.loadRecentChannels();
    }
}
