/*
 * Holds an access token together with a refresh token, open id, two omas values, lifetime and auth
 * time, and converts them to and from JSON for storage. zipInfo writes nothing unless the access
 * token, refresh token and open id are all non-empty. unzipInfo loads every field but reports
 * success only when auth_time is present. isTokenValid looks only at the access token and the
 * clock, not at the refresh token.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QweiboTokenInfo implements TokenInfo {
    private String openId;
    private String omasToken;
    private String omasKey;
    private String accessToken;
    private String refreshToken;
    private long expiresIn;
    private long authTime;

    public void setAccessToken(String token) {
        this.accessToken = token;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setOmasKey(String omasKey) {
        this.omasKey = omasKey;
    }

    public void setOmasToken(String omasToken) {
        this.omasToken = omasToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setAuthTime(long authTime) {
        this.authTime = authTime;
    }

    @Override
    public String zipInfo() {
        String info = null;
        // Returns null when any of the three required fields is empty.
        if (!TextUtils.isEmpty(this.accessToken) && !TextUtils.isEmpty(this.refreshToken)
                && !TextUtils.isEmpty(this.openId))
        {
            // Null or empty omas values are replaced with empty strings on the object itself, so
            // they stay empty strings after zipInfo returns as well as in the JSON.
            if (TextUtils.isEmpty(this.omasToken))
            {
                this.omasToken = "";
            }
            if (TextUtils.isEmpty(this.omasKey))
            {
                this.omasKey = "";
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("access_token", this.accessToken);
                jsonObject.put("expires_in", this.expiresIn);
                jsonObject.put("refresh_token", this.refreshToken);
                jsonObject.put("open_id", this.openId);
                jsonObject.put("omas_key", this.omasKey);
                jsonObject.put("omas_token", this.omasToken);
                jsonObject.put("auth_time", this.authTime);
                info = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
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
                if (!TextUtils.isEmpty(expiresIn) && expiresIn.matches("[0-9]+")) {
                    setExpiresIn(Long.parseLong(expiresIn));
                }
                setRefreshToken(jsonObject.optString("refresh_token"));
                setOmasKey(jsonObject.optString("omas_key"));
                setOmasToken(jsonObject.optString("omas_token"));
                setOpenId(jsonObject.optString("open_id"));
                // getString throws when auth_time is missing, so control jumps to the catch after
                // the earlier setters have already run, and the method returns false with partly
                // loaded fields. The number written by zipInfo is read back as its text.
                String authTime = jsonObject.getString("auth_time");
                // Malformed text keeps the previous authTime.
                if (!TextUtils.isEmpty(authTime) && authTime.matches("[0-9]+")) {
                    setAuthTime(Long.parseLong(authTime));
                }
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

            SdkLog.info("Qweibo expiresInTime = %s ,nowSec = %s,authTime = %s ", expiresInTime, currentTime, authTime);

            // Treated as expired 60 seconds before authTime plus expiresIn; for example, authTime
            // 100 with expiresIn 600 is valid only while now < 640.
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
