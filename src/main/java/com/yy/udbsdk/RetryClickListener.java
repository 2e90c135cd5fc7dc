/*
 * Click handler that passes the clicked view to the login activity's showAccountPopup method.
 */
package com.yy.udbsdk;

import android.view.View;

class RetryClickListener implements android.view.View.OnClickListener {
    final Login_Activity activity;

    RetryClickListener(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAccountPopup(v);
    }
}
