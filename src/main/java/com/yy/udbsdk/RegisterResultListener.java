/*
 * Receives results from the registration and password-change flows on behalf of the login
 * activity. Errors close the activity and are forwarded to its UI listener. doRegister and
 * doRegisterWeb results go to onDone, doChPwd results are ignored, and a cancel does nothing.
 */
package com.yy.udbsdk;

import android.os.Bundle;

class RegisterResultListener implements UIListener {
    final Login_Activity activity;

    RegisterResultListener(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(UIError error) {
        activity.finish();
        activity.uiListener.onError(error);
    }

    @Override
    public void onDone(Bundle bundle) {
        String step = null;
        // A null bundle is ignored.
        if (bundle != null) {
            step = bundle.getString("event");
            if (step.equals("doRegister")) {
                activity.uiListener.onDone(bundle);
                activity.finish();
            } else {

                if (step.equals("doChPwd")) {
                    // nothing to do for a password change
                } else if (step.equals("doRegisterWeb")) {
                    activity.uiListener.onDone(bundle);
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
