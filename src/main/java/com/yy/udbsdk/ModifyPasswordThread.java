/*
 * Changes a password through the UDB server off the UI thread, then hands itself to the password
 * activity's handler as message 2. Call setPasswords before start. Once the message arrives,
 * isSuccess and the two error getters tell the handler whether connecting or the change itself
 * failed.
 */
package com.yy.udbsdk;

import android.os.Message;

class ModifyPasswordThread extends Thread {
	final Pwd_Activity activity;
	private String account = null;
	private String oldPwd = null;
	private String newPwd = null;
	private UIError connError = null;
	private UIError fetchError = null;
	
	ModifyPasswordThread(Pwd_Activity activity) {
		this.activity = activity;
	}
	
	public void setPasswords(final String acc, final String optest,
			final String npwd) {
		this.account = acc;
		this.oldPwd = optest;
		this.newPwd = npwd;
	}
	
	public boolean isSuccess() {
		return (this.connError == null) && (this.fetchError == null);
	}
	
	public UIError getConnError() {
		return this.connError;
	}
	
	public UIError getFetchError() {
		return this.fetchError;
	}
	
	public void run() {
		int cret = 0;
		int ret = 0;
		
		try {
			cret = UdbServer.connect();
			if(cret != 0) {
				this.connError = new UIError("doChPwd", 2);
				this.connError.errorCode = cret;
				this.connError.errorMessage = "can't conn to udb server";
				// For codes below -1000, for example -1005, the detail repeats the message text;
				// otherwise the detail comes from UdbSdkCalls.getErrorStr().
				this.connError.errorDetail = this.connError.errorCode < -1000 ? this.connError.errorMessage : UdbSdkCalls.getErrorStr();
				return;
			}
			ret = UdbSdkCalls.doModifyPassword(this.account, this.oldPwd, this.newPwd);
			// Any nonzero result counts as failure, and the error code comes from
			// UdbSdkCalls.getErrno() rather than from ret.
			if(ret != 0) {
				this.fetchError = new UIError("doChPwd", 2);
				this.fetchError.errorCode = UdbSdkCalls.getErrno();
				this.fetchError.errorMessage = "modify password failed";
				this.fetchError.errorDetail = UdbSdkCalls.getErrorStr();
				return;
			}
			this.connError = null;
			this.fetchError = null;
		} finally {
			UdbSdkCalls.closeConn();
			this.activity.progressDialog.dismiss();
			Message msg = this.activity.handler.obtainMessage(2, this);
			this.activity.handler.sendMessage(msg);
		}
	}
}
