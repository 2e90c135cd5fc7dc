/*
 * Registers an account on a worker thread using a user name, password, mobile number and code,
 * then signals the owning controller's handler with message 1. configure must be called before
 * start. On failure the handler sees either a connection error or a fetch error. When a failed
 * registration returns a fresh picture, the picture is carried in the error's extras.
 */
package com.yy.udbsdk;

import android.os.Bundle;

class PicRegisterThread extends Thread {
	final SdkTaskController owner;
	private SdkTaskController controller = null;
	private String user = null;
	private String pwd = null;
	private String mobile = null;
	private String token = null;
	private UIError connError = null;
	private UIError fetchError = null;
	private Ret_PicCode picCode = null;
	
	PicRegisterThread(SdkTaskController ownerObj) {
		this.owner = ownerObj;
	}
	
	public UIError getConnError() {
		return this.connError;
	}
	
	public void configure(SdkTaskController ctler, final String uname,
			final String upwd, final String mobile, final String mvcode) {
		this.controller = ctler;
		this.user = uname;
		this.pwd = upwd;
		this.mobile = mobile;
		this.token = mvcode;
	}
	
	public UIError getFetchError() {
		return this.fetchError;
	}
	
	public void run() {
		Ret_PicCode ret = null;
		int cret = 0;
		
		try {
			cret = UdbServer.connect(); //connect to udb server
			if (cret != 0) {
				this.connError = new UIError("doPicRegister", 2);
				this.connError.errorCode = cret;
				this.connError.errorMessage = "can't conn to udb server";
				// Codes below -1000 reuse the message as detail; other codes take
				// UdbSdkCalls.getErrorStr().
				this.connError.errorDetail = this.connError.errorCode < -1000 ? this.connError.errorMessage : UdbSdkCalls.getErrorStr();
				return;
			}
			ret = UdbSdkCalls.doPicRegister(this.user, this.pwd, this.mobile,
					this.token);
			if (ret == null || ret.r_code != 0) {
				this.fetchError = new UIError("doPicRegister", 2);
				this.fetchError.errorCode = UdbSdkCalls.getErrno();
				this.fetchError.errorMessage = "register fail";
				this.fetchError.errorDetail = UdbSdkCalls.getErrorStr();
				// When the failed result holds a non-empty pic_id, its id and image bytes are
				// attached as pic_id and pic_data, so the error listener receives them; an empty
				// id attaches nothing.
				if (ret != null && ret.pic_id.length() != 0) {
					this.fetchError.extras = new Bundle();
					this.fetchError.extras.putString("pic_id", ret.pic_id);
					this.fetchError.extras.putByteArray("pic_data",
							ret.pic_data);
				}
			} else {
				this.picCode = ret;
			}
		} finally {
			UdbSdkCalls.closeConn();
			// The message is sent on every path, so the handler clears picRegisterThread and a new
			// registration can start.
			this.owner.handler.sendEmptyMessage(1);
		}
	}
}
