/* Stand-in for the share SDK's context (YY's com.yy.android.sharesdk, not published): the app keys of each sign-in
 * type and the tokens the sign-ins got, kept by type (the zipped token also in the app's preferences). */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

public class OpenContext {

    /** the app's registration with one sign-in service */
    public static class AppConfig {
        public final String appId;
        public final String appKey;
        public final String appSecret;
        public final String redirectUri;

        public AppConfig(String appId, String appKey, String appSecret, String redirectUri) {
            this.appId = appId;
            this.appKey = appKey;
            this.appSecret = appSecret;
            this.redirectUri = redirectUri;
        }
    }

    private final Context context;
    private final SparseArray<AppConfig> configs = new SparseArray<AppConfig>();
    private final SparseArray<TokenInfo> tokens = new SparseArray<TokenInfo>();
    private final java.util.Map<TokenInfo, Integer> types = new java.util.IdentityHashMap<TokenInfo, Integer>();

    public OpenContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    public void setConfig(int loginType, AppConfig config) {
        configs.put(loginType, config);
    }

    public AppConfig getConfig(int loginType) {
        return configs.get(loginType);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("share_sdk_tokens", Context.MODE_PRIVATE);
    }

    /** the token a sign-in of this type got, when it is still valid */
    public TokenInfo obtainToken(int loginType) {
        TokenInfo token = tokens.get(loginType);
        return token != null && token.isTokenValid() ? token : null;
    }

    public void bindToken(int loginType, TokenInfo token) {
        types.put(token, loginType);
        saveToken(token);
    }

    public void saveToken(TokenInfo token) {
        if (token == null) {
            return;
        }
        Integer type = types.get(token);
        if (type == null) {
            type = -1;
            for (int i = 0; i < tokens.size(); i++) {
                if (tokens.valueAt(i).getClass() == token.getClass()) {
                    type = tokens.keyAt(i);
                }
            }
            types.put(token, type);
        }
        tokens.put(type, token);
        String zipped = token.zipInfo();
        if (zipped != null) {
            prefs().edit().putString("token_" + type, zipped).apply();
        }
    }

    public String savedToken(int loginType) {
        return prefs().getString("token_" + loginType, null);
    }
}
