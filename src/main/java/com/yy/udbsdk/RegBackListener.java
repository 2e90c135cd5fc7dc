/*
 * Back button handler for registration: it closes the activity, then reports onCancel to its
 * listener.
 */
package com.yy.udbsdk;

import android.view.View;

class RegBackListener implements View.OnClickListener {
	final Reg_Activity activity;
	
	RegBackListener(Reg_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.finish();
		this.activity.listener.onCancel();
	}
}
