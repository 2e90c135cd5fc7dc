/*
 * Cancel handler for the web registration screen: it notifies the listener's onCancel first, then
 * closes the activity.
 */
package com.yy.udbsdk;

import android.view.View;

class RegWebCancelListener implements View.OnClickListener {
	final RegWeb_Activity activity;
	
	RegWebCancelListener(RegWeb_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.listener.onCancel();
		this.activity.finish();
	}
}
