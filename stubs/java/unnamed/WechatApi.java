/* Stand-in for the WeChat SDK's IWXAPI (not available here; the type lost its package in the decompiled app). A plain
 * stand-in: WeChat counts as installed only when its app (com.tencent.mm) is on the device, and a payment request
 * can only be handed to WeChat then; payments are never completed by the stand-in (they stay unpaid). Answers coming
 * back from WeChat (the entry intent's extras) reach the handler. */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class WechatApi {
    public static final String ERRCODE = "_wxapi_baseresp_errcode";
    public static final String ERRSTR = "_wxapi_baseresp_errstr";
    public static final String TYPE = "_wxapi_command_type";
    public static final String STATE = "_wxapi_sendauth_resp_state";

    private final Context context;
    private final String appId;

    public WechatApi(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isWXAppSupportAPI() {
        return isWXAppInstalled();
    }

    /** hands the request to WeChat; false when WeChat is missing or the request is incomplete */
    public boolean sendReq(WechatBaseRequest request) {
        if (!isWXAppInstalled()) {
            return false;
        }
        if (request instanceof WechatPayRequest && !((WechatPayRequest) request).checkArgs()) {
            return false;
        }
        Intent intent = new Intent("com.tencent.mm.action.PAY");
        intent.setPackage("com.tencent.mm");
        intent.putExtra(TYPE, request.getType());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** the answer WeChat put in the intent that started the entry activity; false when the intent has none */
    public boolean handleIntent(Intent intent, WechatApiEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(ERRCODE)) {
            return false;
        }
        final int type = intent.getIntExtra(TYPE, 0);
        WechatBaseResponse response = new WechatBaseResponse() {
            @Override
            public int getType() {
                return type;
            }
        };
        response.errCode = intent.getIntExtra(ERRCODE, -1);
        response.errStr = intent.getStringExtra(ERRSTR);
        response.state = intent.getStringExtra(STATE);
        handler.onResp(response);
        return true;
    }
}
