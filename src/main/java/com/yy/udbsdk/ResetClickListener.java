/*
 * Click handler that forwards the click to the login activity's onChangePwd method; the clicked
 * view is not used.
 */
package com.yy.udbsdk;

import android.view.View;

class ResetClickListener implements android.view.View.OnClickListener {
    final Login_Activity activity;

    ResetClickListener(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onChangePwd();
    }
}
