/*
 * Bridges to native code: each method except the native init and uninit packs its arguments with
 * PackHelper and hands them, with a fixed command number, to Core.callNative.
 */
package com.yy.sdk;

public class BpdModel {
	public static native void init();
	public static native void uninit();
	public static void registerBpdOption(long option) {
		PackHelper helper=new PackHelper();
		// Narrowing to int drops the high 32 bits of options outside int range.
		helper.push((int)option);
		Core.callNative(50001, helper.array());
	}
	public static void registerBpdOption(long option, long optionValue) {
		PackHelper helper=new PackHelper();
		helper.push((int)option);
		helper.push((int)optionValue);
		Core.callNative(50002, helper.array());
	}
	public static void enableBPDService() {
		// With no arguments to pack, null is passed in place of an array.
		Core.callNative(50003, null);
	}
	public static void disableBPDService() {
		Core.callNative(50004, null);
	}
	public static void sendBPDServiceData(int type, String data) {
		PackHelper helper=new PackHelper();
		helper.push(type);
		// Push order sets the packed layout: type first, then data.
		helper.push(data);
		Core.callNative(50005, helper.array());
	}
}
