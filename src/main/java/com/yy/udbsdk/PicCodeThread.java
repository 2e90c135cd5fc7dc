/*
 * Fetches a picture verification code from the UDB server on a worker thread, then signals the
 * owning controller's handler with message 0. The handler reads the connection error, the fetch
 * error or the Ret_PicCode result through the getters. After a run exactly one of the three is
 * set.
 */
package com.yy.udbsdk;

class PicCodeThread extends Thread {
	final SdkTaskController owner;
	private SdkTaskController controller = null;
	private UIError connError = null;
	private UIError fetchError = null;
	private Ret_PicCode picCode = null;
	
	PicCodeThread(SdkTaskController ownerObj) {
		this.owner = ownerObj;
	}
	
	public UIError getConnError() {
		return this.connError;
	}
	
	public void setController(SdkTaskController ctler) {
		this.controller = ctler;
	}
	
	public UIError getFetchError() {
		return this.fetchError;
	}
	
	public Ret_PicCode getPicCode() {
		return this.picCode;
	}
	
	public void run() {
		Ret_PicCode ret = null;
		int cret = 0;
		
		try {
			cret = UdbServer.connect(); //connect to udb server
			if(cret != 0) {
				this.connError = new UIError("doGetPicCode", 1);
				this.connError.errorCode = cret;
				this.connError.errorMessage = "can't conn to udb server";
				// Codes below -1000 reuse the message as detail; other codes take the SDK's last
				// error string.
				this.connError.errorDetail = this.connError.errorCode < -1000 ? this.connError.errorMessage : UdbSdkCalls.getErrorStr();
				return;
			}
			ret = UdbSdkCalls.doInitPiccode();
			// A null result and a nonzero r_code are both treated as a fetch failure, with the
			// code taken from UdbSdkCalls.getErrno().
			if(ret == null || ret.r_code != 0) {
				this.fetchError = new UIError("doGetPicCode", 1);
				this.fetchError.errorCode = UdbSdkCalls.getErrno();
				this.fetchError.errorMessage = "get piccode fail";
				this.fetchError.errorDetail = UdbSdkCalls.getErrorStr();
				return;
			}
			this.picCode = ret;
		} finally {
			UdbSdkCalls.closeConn();
			this.owner.handler.sendEmptyMessage(0);
		}
	}
}
