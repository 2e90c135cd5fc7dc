/*
 * Receives completion messages from the controller's worker threads: message 0 for a picture code
 * and message 1 for a registration. For each, it either reports a connection or fetch error to
 * ErrorReporter and the listener, or calls onDone with a Bundle naming the event and step. It then
 * nulls the thread field in finally, so another task can start.
 */
package com.yy.udbsdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class SdkTaskHandler extends Handler {
	private SdkTaskController controller = null;
	
	public SdkTaskHandler(SdkTaskController ctler) {
		this.controller = ctler;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		if(msg.what == 0) {  //pic-code
			try {
				UIError error = null;

				// Connection errors are checked before fetch errors, and only the first one found
				// is reported.
				error = this.controller.picCodeThread.getConnError();
				if(error != null) {
					ErrorReporter.report(error);
					this.controller.listener.onError(error);
					return;
				}
				error = this.controller.picCodeThread.getFetchError();
				if(error != null) {
					ErrorReporter.report(error);
					this.controller.listener.onError(error);
					return;
				}
				Ret_PicCode ret = this.controller.picCodeThread.getPicCode();
				Bundle data = new Bundle();
				// The success bundle carries the picture id and image bytes, plus event
				// doGetPicCode and step 1.
				data.putString("pic_id", ret.pic_id);
				data.putByteArray("pic_data", ret.pic_data);
				data.putString("event", "doGetPicCode");
				data.putInt("step", 1);
				this.controller.listener.onDone(data);
			} finally {
				this.controller.picCodeThread = null;
			}
		} else if(msg.what == 1) { //pic-register
			try {
				UIError error = null;

				error = this.controller.picRegisterThread.getConnError();
				if(error != null) {
					ErrorReporter.report(error);
					this.controller.listener.onError(error);
					return;
				}
				error = this.controller.picRegisterThread.getFetchError();
				if(error != null) {
					ErrorReporter.report(error);
					this.controller.listener.onError(error);
					return;
				}
				// A successful registration reports only event doPicRegister and step 2.
				Bundle data = new Bundle();
				data.putString("event", "doPicRegister");
				data.putInt("step", 2);
				this.controller.listener.onDone(data);
			} finally {
				this.controller.picRegisterThread = null;
			}
		}
	}
}
