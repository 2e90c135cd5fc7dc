/*
 * Connects an auth or share round trip to an AuthListener. handleIntent first calls
 * checkAvailable, which needs a non-empty app key and a loadable probe class; only then does it
 * build a WechatApi and hand it the intent. onResponse turns result codes into listener callbacks
 * and looks up stored content by the response's state string.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class WechatAuthorizer extends BaseLogin {
    private WechatApi api;
    private AuthListener listener;
    /**
     * Keyed by the state string that comes back in a response; read by getContent during a success
     * response.
     */
    private Map<String, ShareContent> contentMap = new HashMap<String, ShareContent>();

    public WechatAuthorizer(OpenContext udbOpenContext, int loginType) {
        super(udbOpenContext, loginType);
    }

    /**
     * Returns null for a null state or for a state with no stored entry.
     */
    public ShareContent getContent(String state) {
        ShareContent content = null;
        if (state != null) {
            content = contentMap.get(state);
        }
        return content;
    }

    public void handleIntent(Intent intent, WechatApiEventHandler responseListener) {
        // A null listener here means a failed check is silent and the intent is simply not
        // handled.
        if (checkAvailable(null)) {
            // Each call builds a new WechatApi, replacing any earlier one.
            api = new WechatApi(context.getContext(), appId);
            api.handleIntent(intent, responseListener);
        }
    }

    public void onResponse(WechatBaseResponse resp) {
        if (resp != null) {
            int responseState = resp.errCode;
            // -4 reports failure 23, -2 reports failure 25, and 0 reports success; any other code
            // calls no listener.
            switch (responseState) {
                case -4:
                    SdkLog.debug(" AUTH_DENIED ");
                    if (this.listener != null) {
                        this.listener.onFail(23);
                    }
                    break;
                case -2:
                    SdkLog.debug(" share fail ");
                    if (this.listener != null) {
                        this.listener.onFail(25);
                    }
                    break;
                case 0: {
                    String state = resp.state;
                    // If the state has no stored content, success is still reported, with this
                    // initial value.
                    String code = "";
                    ShareContent content;
                    content = getContent(state);
                    if (content != null) {
                        code = content.getContent();
                        SdkLog.debug(" content = %s ", code);
                    }
                    if (this.listener != null) {
                        this.listener.onCompleteSuc(null, null, code);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    private boolean isWxInstalled() {
        boolean isExist = false;
        try {
            // Returns true only if this class name loads; ClassNotFoundException yields false.
            Class<?> wxClazz = Class.forName("la");
            if (wxClazz != null) {
                isExist = true;
            } else {
                isExist = false;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            isExist = false;
        }
        SdkLog.debug(" isExist = %s", isExist);
        return isExist;

    }

    private boolean checkAvailable(AuthListener listener) {
        boolean available = false;
        // The app key is checked before the probe class, so at most one failure code (28 or 26) is
        // reported.
        if (TextUtils.isEmpty(this.appKey)) {
            if (listener != null) {
                listener.onFail(28);
            }
        } else if (!isWxInstalled()) {
            if (listener != null) {
                listener.onFail(26);
            }
        } else {
            available = true;
        }

        return available;
    }
}
