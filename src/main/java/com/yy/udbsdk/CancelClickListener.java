/*
 * Click handler that reports a cancel to the activity's UI listener and then finishes the
 * activity.
 */
package com.yy.udbsdk;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
    final Login_Activity activity;

    CancelClickListener(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uiListener.onCancel();
        activity.finish();
    }
}
