/*
 * Cancel button handler for the password screen: it closes the activity, then reports onCancel to
 * the activity's listener.
 */
package com.yy.udbsdk;

import android.view.View;

class PwdCancelListener implements View.OnClickListener {
	final Pwd_Activity activity;
	
	PwdCancelListener(Pwd_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.finish();
		this.activity.listener.onCancel();
	}
}
