/* Stand-in for YY's UDB sign-in SDK (not published): the SDK's entry points. Picture code and picture registration
 * run the SDK's own task threads against the in-process stand-in service (UdbSdkCalls); register and change password
 * open the SDK's screens. */
package com.yy.udbsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UICalls {
    private static boolean testMode;

    public static void setAppid(String appId) {
        UdbServer.appId = appId;
    }

    public static void setTestMode(boolean test) {
        testMode = test;
    }

    public static boolean doGetPicCode(Context context, UIListener listener, Bundle params) {
        return new SdkTaskController(context, listener).startPicCodeTask();
    }

    /** params: uname, upwd, mobile, mvcode (the picture code). */
    public static boolean doPicRegister(Context context, UIListener listener, Bundle params) {
        if (params == null) {
            return false;
        }
        return new SdkTaskController(context, listener).startPicRegister(params.getString("uname"),
                params.getString("upwd"), params.getString("mobile"), params.getString("mvcode"));
    }

    public static void doRegister(Activity activity, UIListener listener, Bundle params) {
        SdkConfig.regListener = listener;
        Intent intent = new Intent(activity, Reg_Activity.class);
        if (params != null) {
            intent.putExtras(params);
        }
        activity.startActivity(intent);
    }

    public static void doChPwd(Activity activity, UIListener listener, Bundle params) {
        SdkConfig.chPwdListener = listener;
        Intent intent = new Intent(activity, Pwd_Activity.class);
        if (params != null) {
            intent.putExtras(params);
        }
        activity.startActivity(intent);
    }
}
