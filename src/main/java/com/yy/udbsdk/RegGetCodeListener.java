/*
 * Click handler that shows the registration verify page with true, then asks for a verification
 * code.
 */
package com.yy.udbsdk;

import android.view.View;

class RegGetCodeListener implements View.OnClickListener {
	final Reg_Activity activity;
	
	RegGetCodeListener(Reg_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View arg0) {
		this.activity.showVerifyPage(true);
		this.activity.requestVerifyCode();
	}
}
