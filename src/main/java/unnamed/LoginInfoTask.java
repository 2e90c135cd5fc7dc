/*
 * Applies a signed-in account's identity: passes the uid to the app's ZgModel, reloads the recent
 * account list, then saves the uid and imid through the owner's application context.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.sdk_module.model.login.Constants;

class LoginInfoTask implements Runnable {
    final LoginManager owner;
    final long uid;
    final long imid;

    LoginInfoTask(LoginManager owner, long uid, long imid) {
        this.owner = owner;
        this.uid = uid;
        this.imid = imid;
    }

    @Override
    public void run() {
        FEAppModel.INSTANCE.getZgModel().setUid(uid);
        FEAppModel.INSTANCE.getAccountModel().loadRecent();
        Constants.LoginUtil.INSTANCE.saveValue(owner.getAppContext().getApplicationContext(), uid, imid);
    }
}
