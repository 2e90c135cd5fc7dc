package unnamed;

import java.util.List;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {

	private static Context application;

	/** the running application (as ActivityThread knows it) */
	static synchronized Context context() {
		if (application == null) {
			try {
				Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
				if (app instanceof Context) {
					application = (Context) app;
				}
			} catch (Exception e) {
				Logger2.warn("NetworkState", "no application context", e);
			}
		}
		return application;
	}

	private static NetworkInfo activeNetwork() {
		Context context = context();
		if (context == null) {
			return null;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public static boolean isConnected() {
		NetworkInfo info = activeNetwork();
		return info != null && info.isConnected();
	}

	public static boolean isAvailable() {
		NetworkInfo info = activeNetwork();
		return info != null && info.isAvailable();
	}

	/** true when no proxy is set (see {@link ProxyConfigManager}) */
	public static boolean isProxyDisabled() {
		return ProxyConfigManager.getInstance().getProxyConfig() == null;
	}

	/** the app's process while it is in the foreground, else null */
	public static ActivityManager.RunningAppProcessInfo getForeground() {
		Context context = context();
		if (context == null) {
			return null;
		}
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo info : processes) {
				if (info.pid == android.os.Process.myPid()
						&& info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return info;
				}
			}
		}
		return null;
	}

	/** an IPv4 address as Android keeps it in an int (first byte lowest) */
	public static String ipToString(int ip) {
		return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >>> 24) & 0xff);
	}
}
