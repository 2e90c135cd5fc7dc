/*
 * Confirm button handler that delegates to the password activity's submitNewPassword.
 */
package com.yy.udbsdk;

import android.view.View;

class PwdConfirmListener implements View.OnClickListener {
	final Pwd_Activity activity;
	
	PwdConfirmListener(Pwd_Activity ctx) {
		this.activity = ctx;
	}

	@Override
	public void onClick(View v) {
		this.activity.submitNewPassword();
	}
}
