/*
 * Click handler that switches the password activity to its done view, then calls requestCode with
 * true.
 */
package com.yy.udbsdk;

import android.view.View;

class PwdGetCodeListener implements View.OnClickListener {
	final Pwd_Activity activity;
	
	PwdGetCodeListener(Pwd_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.setupDoneView();
		this.activity.requestCode(true);
	}
}
