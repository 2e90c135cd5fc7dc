/*
 * Click handler that calls the login activity's onRegister method; the clicked view is not used.
 */
package com.yy.udbsdk;

import android.view.View;

class SubmitClickListener implements android.view.View.OnClickListener {
    final Login_Activity activity;

    SubmitClickListener(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRegister();
    }
}
