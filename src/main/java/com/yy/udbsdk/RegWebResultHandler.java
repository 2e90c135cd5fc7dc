/*
 * Handles the web registration result. For message 0 it builds a Bundle tagged doRegisterWeb, step
 * 1, then finishes the activity and passes the bundle to onDone. Any other message code is
 * ignored.
 */
package com.yy.udbsdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class RegWebResultHandler extends Handler {
	private RegWeb_Activity activity = null;
	
	public RegWebResultHandler(RegWeb_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0) {
			String result = (String)msg.obj;
			Bundle data = new Bundle();
			data.putString("event", "doRegisterWeb");
			data.putInt("step", 1);
			// When rawResultOption is set, the server string is passed on unparsed. Otherwise the
			// username and yyid are pulled out of it.
			if(this.activity.rawResultOption != null) { //----- notify with server json
				data.putString("web_reg_result", result);
			} else { //----- notify with parsed json
				String udbName = null;
				long udbYYid = 0;
				try {
					JSONObject joReg = new JSONObject(result);
					udbName = joReg.getString("username");
					// A missing key, or a yyid that isn't a whole number such as "abc", falls into
					// the catch.
					udbYYid = Long.parseLong(joReg.getString("yyid"));
				} catch(JSONException | NumberFormatException e) {
					// On failure the web view is closed and the error is reported and sent to
					// onError. The activity isn't finished and onDone is never called.
					UIError error = new UIError("doRegisterWeb", 1);
					error.errorCode = -1013;
					error.errorMessage = "parse json fail";
					error.errorDetail = error.errorMessage + "[json is: " + result + "]";
					this.activity.closeWebView();
					ErrorReporter.report(error);
					this.activity.listener.onError(error);
					return;
				}
				data.putString("uname", udbName);
				data.putLong("yyid", udbYYid);
			}
			this.activity.finish();
			this.activity.listener.onDone(data);
		}
	}
}
