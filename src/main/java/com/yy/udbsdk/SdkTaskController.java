/*
 * Public entry point for the picture-code and picture-registration tasks. Each start method
 * launches one worker thread, and the thread's result reaches the SdkTaskHandler created here,
 * which reports to the UIListener.
 */
package com.yy.udbsdk;

import android.content.Context;

public class SdkTaskController {
	private Context context = null;
	UIListener listener = null;
	PicCodeThread picCodeThread = null;
	PicRegisterThread picRegisterThread = null;
	SdkTaskHandler handler = null;
	
	public SdkTaskController(Context ctx, UIListener listener) {
		this.context = ctx;
		this.listener = listener;
		this.handler = new SdkTaskHandler(this);
	}
	
	public boolean startPicCodeTask() {
		boolean bstarted = false;
		
		// Only one picture-code task runs at a time; a second call returns false until the handler
		// clears the field after message 0.
		if(this.picCodeThread != null) {
			return false;
		}
		this.picCodeThread = new PicCodeThread(this);
		this.picCodeThread.setController(this);
		this.picCodeThread.start();
		bstarted = true;
		
		return bstarted;
	}
	
	public boolean startPicRegister(final String uname, final String upwd,
									final String mobile, final String mvcode) {
		boolean bstarted = false;
		
		// The same single-task rule applies to registration; the handler clears the field after
		// message 1.
		if(this.picRegisterThread != null) {
			return false;
		}
		this.picRegisterThread = new PicRegisterThread(this);
		this.picRegisterThread.configure(this, uname, upwd, mobile, mvcode);
		this.picRegisterThread.start();
		bstarted = true;
		
		return bstarted;
	}
}
