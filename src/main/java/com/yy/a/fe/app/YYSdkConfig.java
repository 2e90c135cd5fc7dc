/*
 * Starts the Hiido statistics SDK and, only when running in the app's main process, the YYApp SDK.
 * It also holds the current uid. The enum constant itself is handed to the statistics uid
 * provider, so the setUid/getUid/readUid state lives on that constant.
 */
package com.yy.a.fe.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.duowan.mobile.YYApp;
import com.yy.hiidostatis.api.HiidoSDK;

import java.util.List;

import unnamed.DeviceInfo;
import unnamed.Logger2;
import unnamed.SdkConfigUidProvider;

public enum YYSdkConfig {
	INSTANCE,
	FEAppModel;
	
	private YYApp yyApp = null;
	
	/**
	 * Stays 0 until setUid is called; readUid and getUid return the same field.
	 */
	private long uid = 0;

	// 供外部类读取 uid
	public static long readUid(YYSdkConfig config) {
		return config.uid;
	}
	
	public void setUid(long uid) {
		this.uid = uid;
	}
	
	public long getUid() {
		return uid;
	}
	
	/**
	 * Statistics are initialised in every process that calls this. The YYApp SDK is created and
	 * started only in the main process, so other processes never hold a YYApp instance.
	 */
	public void init(Application application) {
		initHiido(application);
		if (isMainProcess(application)) {
			yyApp = new YYApp(application, null, false);
			yyApp.startSdk();
		}
	}

	/**
	 * True only when some running process has this process's pid and a name equal to the package
	 * name, which is Android's default main-process name. A process named like "package:remote"
	 * fails the name check.
	 */
	private boolean isMainProcess(Application application) {
		ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
		String mainProcessName = application.getPackageName();
		int myPid = android.os.Process.myPid();
		boolean pass = false;
		for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				pass = true;
			}
		}

		return pass;
	}

	/**
	 * Reads FLAG_DEBUGGABLE from the package's ApplicationInfo. If the lookup throws
	 * NameNotFoundException, the error is logged and the result is false.
	 */
	public static boolean isDebugMode(Context context) {
		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			Logger2.error(YYSdkConfig.class, "isDebugMode call error!", e);
		}
		boolean debuggable = (applicationInfo != null) ? ((0 < ((applicationInfo.flags) & (ApplicationInfo.FLAG_DEBUGGABLE))) ? true
				: false)
				: false;
		Logger2.debug(YYSdkConfig.class, "isDebugMode debuggable = %b", debuggable);
		return debuggable;
	}
	
	/**
	 * The channel string from DeviceInfo is passed as the SDK's "from" value. The listener is set
	 * before init is called.
	 */
	private void initHiido(Context context) {
		String from = DeviceInfo.getChannel(context);
		Logger2.verbose("yyfe", "hiido from="+from);
		SdkConfigUidProvider uidProvider = new SdkConfigUidProvider(this);
		HiidoSDK.Listener listener = new HiidoSDK.Listener();
		HiidoSDK.instance().setListener(listener);
		HiidoSDK.instance().init(context,"YOUR_HIIDO_APP_KEY","YOUR_HIIDO_APP_ID",from,uidProvider);
	}
}
