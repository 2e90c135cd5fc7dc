/* Stand-in for YY's UDB sign-in SDK (not published): back button of the new-password page: stops the resend
 * countdown and cancels the password change. */
package com.yy.udbsdk;

import android.view.View;

class PwdDoneBackListener implements View.OnClickListener {
    final Pwd_Activity activity;

    PwdDoneBackListener(Pwd_Activity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopCountdown();
        this.activity.finish();
        this.activity.listener.onCancel();
    }
}
