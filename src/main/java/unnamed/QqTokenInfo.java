/*
 * Stores an access token with its open id, app id, auth source, lifetime and auth time, and
 * converts them to and from JSON for storage. Unlike OAuthToken, zipInfo writes whatever is held
 * without checking validity. unzipInfo likewise reports success for any parsable JSON, leaving
 * validity to isTokenValid.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QqTokenInfo implements TokenInfo {
    private String accessToken;
    /**
     * Lifetime in seconds; while it is 0, isTokenValid fails for any authTime not more than 60
     * seconds ahead.
     */
    private long expiresIn;
    private String openId;
    private int authSource;
    private String appId;
    private long authTime;

    public void setAuthSource(int authSource) {
        this.authSource = authSource;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAccessToken(String token) {
        this.accessToken = token;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAuthTime(long authTime) {
        this.authTime = authTime;
    }

    @Override
    public String zipInfo() {
        String info = null;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", this.accessToken);
            jsonObject.put("expires_in", this.expiresIn);
            jsonObject.put("open_id", this.openId);
            jsonObject.put("auth_source", this.authSource);
            jsonObject.put("app_id", this.appId);
            jsonObject.put("auth_time", this.authTime);
            info = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public boolean unzipInfo(String content) {
        boolean result = false;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                setAccessToken(jsonObject.optString("access_token"));
                String expiresIn = jsonObject.optString("expires_in");
                // expires_in is applied only when its text is all digits, so a missing value keeps
                // the previous lifetime; optString returns a stored number as its text.
                if (!TextUtils.isEmpty(expiresIn) && expiresIn.matches("[0-9]+")) {
                    setExpiresIn(Long.parseLong(expiresIn));
                }
                setOpenId(jsonObject.optString("open_id"));
                setAuthSource(jsonObject.optInt("auth_source"));
                setAppId(jsonObject.optString("app_id"));
                // optLong gives 0 when auth_time is absent or unparsable, which replaces any
                // earlier value.
                setAuthTime(jsonObject.optLong("auth_time"));
                // Set for any parsable JSON, even when the loaded token has already expired.
                result = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean isTokenValid() {
        boolean isValid = false;
        if (!TextUtils.isEmpty(this.accessToken)) {
            long currentTime = System.currentTimeMillis() / 1000;
            long expiresInTime = this.expiresIn;

            SdkLog.debug("Qweibo expiresInTime = %s ,nowSec = %s,authTime = %s ", expiresInTime, currentTime, authTime);

            // The token is expired 60 seconds early. For example, with authTime 500 and expiresIn
            // 3600 it is valid only while now < 4040.
            isValid = currentTime - authTime + 60 < expiresInTime;
        }
        return isValid;
    }

    @Override
    public String getAccess() {
        return this.accessToken;
    }

    @Override
    public String getSnsUid() {
        return this.openId;
    }
}
