/*
 * Bridges countdown callbacks to the registration activity's handler. Each tick posts message 3
 * with the count as a string, for example 5 becomes "5". At the end, the callback stops the
 * countdown and posts message 4.
 */
package com.yy.udbsdk;

import android.os.Message;

class RegCountdownCallback implements CountdownListener {
	final Reg_Activity activity;
	
	RegCountdownCallback(Reg_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onCountdownEnd(int tag) {
		this.activity.stopCountdown();
		this.activity.handler.sendEmptyMessage(4);
	}
	
	@Override
	public void onCountdownTick(int cnt) {
		Message msg = this.activity.handler.obtainMessage(3, Integer.toString(cnt));
		this.activity.handler.sendMessage(msg);
	}
}
