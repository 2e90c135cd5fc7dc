/*
 * Resend click handler that shows the registration verify page with false.
 */
package com.yy.udbsdk;

import android.view.View;

class RegResendListener implements View.OnClickListener {
	final Reg_Activity activity;
	
	RegResendListener(Reg_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View arg0) {
		this.activity.showVerifyPage(false);
	}
}
