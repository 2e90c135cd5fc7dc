/*
 * Turns worker-thread results for the password activity into UI actions on the handler's thread.
 * Message 1 carries a ForgetPasswordThread and message 2 a ModifyPasswordThread. Each result is
 * checked for success first, then for a connection error, then for a fetch error, and any error
 * goes to ErrorReporter and to the activity's listener. Messages 3 and 4 drive the countdown on
 * the resend label.
 */
package com.yy.udbsdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PwdHandler extends Handler {
	private Pwd_Activity activity = null;
	
	public PwdHandler(Pwd_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 1) { //--gen-verify-code
			// A message without a thread object is reported as an error with code -1011 in place
			// of a result.
			if(msg.obj == null) {
				UIError error = new UIError("doChPwd", 1);
				error.errorCode = -1011;
				ErrorReporter.report(error);
				this.activity.listener.onError(error);
				return;
			}
			ForgetPasswordThread gvcThread = (ForgetPasswordThread)msg.obj;
			try {
				if(gvcThread.isSuccess()) {
					Toast.makeText(this.activity, "获取验证码成功, 请留意短信查收", Toast.LENGTH_LONG).show();
					this.activity.setupDoneView();
					return;
				}
				UIError error = gvcThread.getConnError();
				// A failed code request closes the activity before the listener is notified.
				if(error != null) {
					this.activity.finish();
					ErrorReporter.report(error);
					this.activity.listener.onError(error);
					return;
				}
				error = gvcThread.getFetchError();
				if(error != null) {
					this.activity.finish();
					ErrorReporter.report(error);
					this.activity.listener.onError(error);
					return;
				}
			} finally {
				// Clearing worker in finally, whatever the outcome, lets a new request start.
				this.activity.worker = null;
			}
		} else if(msg.what == 2) { //--change-password-submit
			if(msg.obj == null) {
				UIError error = new UIError("doChPwd", 2);
				error.errorCode = -1011;
				ErrorReporter.report(error);
				this.activity.listener.onError(error);
				return;
			}
			ModifyPasswordThread modpThread = (ModifyPasswordThread)msg.obj;
			try {
				if(modpThread.isSuccess()) {
					Toast.makeText(this.activity, "恭喜, 改密成功!", Toast.LENGTH_LONG).show();
					Bundle data = new Bundle();
					data.putString("event", "doChPwd");
					this.activity.listener.onDone(data);
					return;
				}
				UIError error = modpThread.getConnError();
				if(error != null) {
					ErrorReporter.report(error);
					this.activity.listener.onError(error);
					return;
				}
				error = modpThread.getFetchError();
				if(error != null) {
					ErrorReporter.report(error);
					this.activity.listener.onError(error);
					return;
				}
			} finally {
				// Every submit outcome ends the flow: the worker is cleared, the countdown is
				// stopped and the activity is closed.
				this.activity.worker = null;
				this.activity.stopCountdown();
				this.activity.finish();
			}
		} else if(msg.what == 3) {	//----resend-timer
			this.activity.resendText.setEnabled(false);
			// obj is the remaining seconds as a string; for example "42" shows as 42s后可重发 while
			// the label stays disabled.
			int nsecs = Integer.parseInt((String)msg.obj);
			this.activity.resendText.setText(Integer.toString(nsecs) + "s后可重发");
		} else if(msg.what == 4) { //----resend-ready
			this.activity.resendText.setText("重新获取短信验证码");
			this.activity.resendText.setEnabled(true);
		}
	}
}
