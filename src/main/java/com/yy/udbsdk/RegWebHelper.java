/*
 * Holds a reference to the web registration activity and defines no behaviour of its own.
 */
package com.yy.udbsdk;

class RegWebHelper {
	final RegWeb_Activity activity;
	
	RegWebHelper(RegWeb_Activity ctx) {
		this.activity = ctx;
	}
}
