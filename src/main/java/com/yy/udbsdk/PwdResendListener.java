/*
 * Resend click handler that returns the password activity to its send view.
 */
package com.yy.udbsdk;

import android.view.View;

class PwdResendListener implements View.OnClickListener {
	final Pwd_Activity activity;
	
	PwdResendListener(Pwd_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View arg0) {
		this.activity.setupSendView();
	}
}
