/*
 * Manages push registration for the signed-in user and a few per-user flags kept in
 * SharedPreferences. bindPush and unbindPush send the device push id and web token to the push API
 * through requester. BindPushCallback reports back through onBindFailed, which retries with a
 * growing delay, or through onBindResult, which compares the uid the server bound with the local
 * uid and then rebinds or logs out. The acknowledgement flag and the guess result are stored under
 * keys that end in SelfInfoModel.uid(), so each user on the device has separate values. logout
 * clears the cached flag so that it is read again for the next user.
 */
package com.yy.a.sdk_module.model.push;

import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import com.duowan.mobile.uauth.UAuth;
import com.google.gson.Gson;
import com.yy.a.app.CommonApp;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.httpproxy.requester.RequestException;
import com.yy.sdk.SelfInfoModel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.BaiShiEvents.BaiShiAckListener;
import unnamed.DateUtil;
import unnamed.GuessResult;
import unnamed.Logger2;
import unnamed.PushApi;
import unnamed.PushIdGenerator;
import unnamed.PushRequestConfigurer;
import unnamed.PushErrorHandler;
import unnamed.BindPushCallback;
import unnamed.BindRetryTask;
import unnamed.UnbindPushCallback;
import unnamed.RequestBuilder;
import unnamed.RequestClient;
import unnamed.Serializer;

public class PushModel extends BaseModel {
    /**
     * Number of failed bind attempts in a row; onBindResult sets it back to 0 after a successful
     * bind.
     */
    private int bindAttempts = 0;

    private String financeBaseUrl = "https://ws.finance-service.example";
    private String pushApiUrl = "http://push-api.example/1.0/user/";

    private String baiShiSuccessKey = "bai_shi_success";
    private String guessResultKey = "guess_result";
    private String guessResultShowTimeKey = "guess_result_show_time";
    /**
     * Three states: null means not yet read from preferences for the current user, and true or
     * false is the cached value.
     */
    private Boolean baiShiAcked = null;

    public PushModel() {
    }

    public boolean isBaiShiAcked() {
        if (baiShiAcked == null) {
            baiShiAcked = getPreferences().getBoolean(baiShiSuccessKey + SelfInfoModel.uid(), false);
        }
        return baiShiAcked;
    }

    public void acknowledgeBaiShi() {
        // Observers are notified before the flag is saved, so a listener that calls isBaiShiAcked
        // at that point already sees true because of the next line.
        NotificationCenter.INSTANCE.getObserver(BaiShiAckListener.class).onBaiShiAck(true);
        baiShiAcked = true;
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(baiShiSuccessKey + SelfInfoModel.uid(), baiShiAcked);
        // commit writes synchronously, so the value is on disk before this method returns.
        editor.commit();
    }

    public void resetBaiShiAck() {
        baiShiAcked = false;
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(baiShiSuccessKey + SelfInfoModel.uid(), baiShiAcked);
        editor.commit();
    }

    /**
     * Returns the saved title and content pair, or null when it was already shown today or nothing
     * usable is stored.
     */
    public Pair<String, String> getGuessResult() {
        long lastShowTime = getPreferences().getLong(guessResultShowTimeKey + SelfInfoModel.uid(), 0);
        if (DateUtil.isToday(lastShowTime)) return null;

        try {
            // The default "" is not valid JSON, so with nothing saved the JSONObject constructor
            // throws, and the catch below turns that into a null result.
            String result = getPreferences().getString(guessResultKey + SelfInfoModel.uid(), "");
            JSONObject jsonObject = new JSONObject(result);
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            return new Pair<String, String>(title, content);
        } catch (Exception e) {
            Logger2.e(this, "there is no guess result saved");
        }
        return null;
    }

    public void saveGuessResultTime() {
        long currentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(guessResultShowTimeKey + SelfInfoModel.uid(), currentTime);
        editor.commit();
    }

    /**
     * If either put fails, the partial object is still saved; getGuessResult then fails on
     * getString and returns null.
     */
    public void saveGuessResult(GuessResult guessResult) {
        JSONObject object = new JSONObject();
        try {
            object.put("title", guessResult.getTitle());
            object.put("content", guessResult.getContent());
        } catch (Exception e) {
        }
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(guessResultKey + SelfInfoModel.uid(), object.toString());
        editor.commit();
    }

    public RequestClient pushClient;

    {
        // Instance initializers run after the field initializers declared above them, so
        // financeBaseUrl is already set when the client is built here.
        RequestBuilder requestBuilder = new RequestBuilder(CommonApp.getContext());
        pushClient = new RequestClient(
                requestBuilder.setBaseUrl(financeBaseUrl)
                        .setRequestConfigurer(new PushRequestConfigurer(this))
                        .setApiClass(PushApi.class)
                        .setSerializer(new GsonSerializer())
                        .setErrorHandler(new PushErrorHandler(this)));
    }

    public void bindPush() {
        PushIdGenerator generator = new PushIdGenerator();
        String pushId = generator.generatePushId(CommonApp.getContext());
        Log.i("pushTest", " pushId:" + pushId);
        // Passes the web token and a freshly generated push id on each call, so a token refreshed
        // after login is picked up on the next bind.
        String url = FEHttpUtils.INSTANCE.buildUrl(this.pushApiUrl + "bind", "1002", UAuth.getWebToken(), "pushId", pushId, "platform", "android");
        requester.send(new BindPushCallback(this), url);
    }

    // Accessors used by the bind callback.
    public static void onBindFailed(PushModel model) {
        // The counter is incremented before scheduling, so the first retry is attempt 1.
        model.scheduleBind(++model.bindAttempts);
    }

    public static void onBindResult(PushModel model, String boundUid) {
        model.bindAttempts = 0;
        model.onUidChanged(boundUid);
    }

    /**
     * Delay is (n*2+1) seconds: attempt 1 waits 3000 ms, attempt 5 waits 11000 ms, and attempt 6
     * is refused, which stops the retries until a successful bind resets the counter.
     */
    private void scheduleBind(int uidChanged) {
        if (uidChanged > 5) {
            Logger2.e(this, "bind time over 5");
            return;
        }
        getHandler().postDelayed(new BindRetryTask(this), (uidChanged * 2 + 1) * 1000);
    }

    public void logout() {
        unbindPush();
        if (pushClient != null) {
            pushClient.disconnect();
        }
        // Setting null rather than false makes the next isBaiShiAcked read the flag again under
        // whichever uid is current then.
        baiShiAcked = null;
    }

    public void rebindPush() {
        this.bindPush();
        // Reloads the flag for the current uid at once instead of waiting for a lazy read in
        // isBaiShiAcked.
        baiShiAcked = getPreferences().getBoolean(baiShiSuccessKey + SelfInfoModel.uid(), false);
    }

    public void unbindPush() {
        PushIdGenerator generator = new PushIdGenerator();
        String pushId = generator.generatePushId(CommonApp.getContext());
        Log.i("pushTest", " pushId:" + pushId);
        String url = FEHttpUtils.INSTANCE.buildUrl(this.pushApiUrl + "unbind", "1002", UAuth.getWebToken(), "pushId", pushId, "platform", "android");
        requester.send(new UnbindPushCallback(this, url), url);
    }

    private void onUidChanged(String browserUid) {
        // A null uid or one different from the local uid counts as a mismatch; the local uid is
        // turned into a string by concatenation so it can be compared with equals.
        if (browserUid == null || !browserUid.equals("" + SelfInfoModel.uid())) {
            if (!getModel(LoginModel.class).isLoggedIn()) {
                logout();
            } else {
                // Still logged in but bound to another uid, so the binding is sent again for the
                // current user.
                bindPush();
            }
        }
    }

    /**
     * Handles request and response bodies for pushClient: requests become UTF-8 JSON bytes, and
     * responses are parsed as JSON into the requested class or generic type.
     */
    class GsonSerializer implements Serializer {
        private Gson gson = new Gson();

        @Override
        public byte[] toBinary(String url, Object request) {
            String json = gson.toJson(request);

            byte[] bytes = null;

            try {
                bytes = json.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            // Returns null only if UTF-8 is unsupported, and the Java platform always supports
            // UTF-8.
            return bytes;
        }

        @Override
        public Object toObject(String url, Object type, byte[] data) throws RequestException {
            try {
                // Gson has separate overloads for Class and Type; the cast selects the right one,
                // so a plain class and a parameterized type are both handled.
                return type instanceof Class ?
                        gson.fromJson(new String(data, "UTF-8"), (Class)type) :
                        gson.fromJson(new String(data, "UTF-8"), (Type)type);
            } catch (Exception e) {
                // Any failure, whether decoding or a JSON mismatch, is reported as one
                // serialization error to the caller's error handling.
                throw new RequestException(e, RequestException.Error.SERVER_DATA_SERIALIZE_ERROR);
            }
        }
    }
}
