/*
 * Holds an OAuth access token, its lifetime in seconds stored as text, a uid and the auth time,
 * and converts them to and from JSON for storage. isTokenValid judges the token against the clock,
 * and isLoggedIn adds non-null checks on top of that. zipInfo serialises only a logged-in token
 * with non-empty fields and otherwise returns null. unzipInfo loads the fields and then returns
 * their current validity.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuthToken implements TokenInfo {

    private String accessToken;
    /**
     * key_expires_in
     */
    private String expiresIn;
    /**
     * key_uid
     */
    private String uid;
    /**
     * Seconds since the epoch, compared against System.currentTimeMillis() / 1000; it stays 0 if
     * never set.
     */
    private long authTime;

    public String getExpiresIn() {
        return this.expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setAuthTime(long authTime) {
        this.authTime = authTime;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String zipInfo() {
        String info = null;

        if (this.isLoggedIn() && !TextUtils.isEmpty(this.accessToken)
                && !TextUtils.isEmpty(this.expiresIn) && !TextUtils.isEmpty(this.uid)) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("key_token", this.accessToken);
                jsonObject.put("key_expires_in", this.expiresIn);
                jsonObject.put("key_uid", this.uid);
                jsonObject.put("key_auth_time", this.authTime);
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
                JSONObject json = new JSONObject(content);
                setAccessToken(json.optString("key_token"));
                setExpiresIn(json.optString("key_expires_in"));
                setUid(json.optString("key_uid"));
                // auth_time is read as text and applied only when it is all digits, so a missing
                // or malformed value keeps the previous authTime.
                String authTime = json.optString("key_auth_time");
                if (authTime.matches("[0-9]+")) {
                    setAuthTime(Long.parseLong(authTime));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This runs even after a JSONException, in which case no setter has run and the
            // previous fields are judged. A token that loads but has already expired returns
            // false.
            result = isTokenValid();
        }

        return result;
    }

    @Override
    public boolean isTokenValid() {

        boolean isTokenValid = false;

        if (!TextUtils.isEmpty(this.accessToken) && !TextUtils.isEmpty(this.expiresIn)) {

            long currentTime = System.currentTimeMillis() / 1000;

            long expiresInTime = 0L;

            // A non-numeric expiresIn counts as 0, which fails the check below unless authTime
            // lies more than 60 seconds ahead.
            if (this.expiresIn.matches("[0-9]+")) {
                expiresInTime = Long.parseLong(this.expiresIn);
            }

            SdkLog.debug("expiresInTime = %s ,nowSec = %s,authTime = %s ",
                    expiresInTime, currentTime, authTime);

            // Treats the token as expired 60 seconds early. With authTime 1000 and expiresIn 7200,
            // now 8100 gives 7160 < 7200, which is valid; now 8141 gives 7201, which is not.
            isTokenValid = currentTime - authTime + 60 < expiresInTime;
        }

        return isTokenValid;
    }

    @Override
    public String getAccess() {
        return this.accessToken;
    }

    @Override
    public String getSnsUid() {
        return this.uid;
    }

    public boolean isLoggedIn() {
        boolean loggedIn = false;
        if (!(this.accessToken == null || this.expiresIn == null || this.uid == null)) {
            if (isTokenValid()) {
                loggedIn = true;
            }
        }
        return loggedIn;
    }
}
