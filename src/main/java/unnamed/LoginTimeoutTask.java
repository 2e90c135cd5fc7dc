/*
 * Sends a failed login result with a timeout message to LoginResultListener subscribers, but only
 * if the owner reports it is not logging in when this runs.
 */
package unnamed;

import com.yy.androidlib.util.notification.NotificationCenter;

class LoginTimeoutTask implements Runnable {
    final LoginManager owner;

    LoginTimeoutTask(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.isLoggingIn()) {
            NotificationCenter.INSTANCE.b(AccountListeners.LoginResultListener.class).onLoginResult(false, "登录超时,重新登陆");
        }
    }
}
