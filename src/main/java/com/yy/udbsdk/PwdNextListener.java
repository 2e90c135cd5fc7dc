/*
 * Next button handler that calls the password activity's requestCode with false.
 */
package com.yy.udbsdk;

import android.view.View;

class PwdNextListener implements View.OnClickListener {
	final Pwd_Activity activity;
	
	PwdNextListener(Pwd_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.requestCode(false);
	}
}
