/*
 * Confirm button handler that delegates to the registration activity's confirm.
 */
package com.yy.udbsdk;

import android.view.View;

class RegConfirmListener implements View.OnClickListener {
	final Reg_Activity activity;
	
	RegConfirmListener(Reg_Activity ctx) {
		this.activity = ctx;
	}

	@Override
	public void onClick(View v) {
		this.activity.confirm();
	}
}
