/*
 * Click handler that calls the login activity's submit method; the clicked view is not used.
 */
package com.yy.udbsdk;

import android.view.View;

class ShowAccountsClickListener implements android.view.View.OnClickListener {
    final Login_Activity activity;

    ShowAccountsClickListener(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
