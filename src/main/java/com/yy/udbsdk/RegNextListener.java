/*
 * Next button handler that delegates to the registration activity's goNext.
 */
package com.yy.udbsdk;

import android.view.View;

class RegNextListener implements View.OnClickListener {
	final Reg_Activity activity;

	RegNextListener(Reg_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.goNext();
	}
}
