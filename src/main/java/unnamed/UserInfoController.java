/*
 * Sends two user requests. fetchUserInfo builds a getUserInfo URL for a uid with
 * FEHttpUtils.buildUrl and sends it through a static HttpClient2 shared by all instances;
 * UserInfoResultHandler handles the reply. openYbPage requests the wallet page with the web token
 * through the inherited client, and YbBalanceHandler stores the parsed balance in the balance
 * field.
 */
package unnamed;

import android.util.Log;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.model.util.FEHttpUtils;

public class UserInfoController extends BaseChannelPresenter {

    private static HttpClient2 http = new HttpClient2();

    static {
        // The static client is initialised once, when the class loads.
        http.init();
    }

    float balance;

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getBalance() {
        return balance;
    }

    public void fetchUserInfo(long uid) {
        // buildUrl takes params as key then value pairs; here that is uid and its decimal text.
        String[] params = new String[2];
        params[0] = "uid";
        params[1] = "" + uid;
        try {
            String url = FEHttpUtils.INSTANCE.buildUrl("http://finance.example/1.0/getUserInfo", "1002", "0", params);
            http.get(new UserInfoResultHandler(this), url);
        } catch (Exception e) {
            Log.e("com.yy", e.getMessage());
        }
    }

    public void openYbPage() {
        String url = "https://wallet.example/tutor/t_my_yb?ticket=" + UAuth.getWebToken();
        client.get(new YbBalanceHandler(this), url);
    }

    /**
     * Inner Runnable so fetchUserInfo for a fixed uid can be run on another thread; it calls the
     * enclosing controller's method.
     */
    public class FetchUserInfoTask implements Runnable {

        private long uid;

        public FetchUserInfoTask(long uid) {
            this.uid = uid;
        }

        @Override
        public void run() {
            try {
                fetchUserInfo(uid);
            } catch (Exception e) {
                Logger2.error(this, "http request to get user info error:\n s%", e.getMessage());
            }
        }
    }
}
