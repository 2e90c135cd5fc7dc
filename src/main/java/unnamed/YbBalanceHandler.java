/*
 * Handles the wallet balance reply. On status 200 it parses code and yb, stores the balance in the
 * controller and notifies UserYbListener with it as text. Code -1 or any parse error sets the
 * balance to 0 without a notification. Other statuses leave the balance unchanged.
 */
package unnamed;

import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

class YbBalanceHandler implements HttpClient2.HttpCallback {

    final UserInfoController controller;

    YbBalanceHandler(UserInfoController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(String url, int status, String result) {
        if (status == 200) {
            try {
                Logger2.debug(this, "--- queryUserYb -- result = %s", result);
                JSONObject data = new JSONObject(result);
                int code = data.optInt("code");
                // yb is parsed before code is checked, so a non-numeric yb throws
                // NumberFormatException, and the catch sets the balance to zero.
                float balance = Float.valueOf(data.optString("yb"));

                if (code == -1) {
                    controller.balance = 0F;
                } else {
                    controller.balance = balance;
                    NotificationCenter.INSTANCE.getObserver(UserYbListeners.UserYbListener.class).onUserYbReady("" + controller.balance);
                }
            } catch (Exception e) {
                controller.balance = 0F;
                Logger2.error(this, "--- queryUserYb -- error = %s", e.getMessage());
            }
        }
    }
}
