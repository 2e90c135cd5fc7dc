package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What the statistics and the feedback report say about the device and the app.
 */
public class DeviceInfo {

	private static final String CHANNEL_KEY = "channel";
	private static final String DEFAULT_CHANNEL = "official";

	/** the distribution channel, from the manifest's meta-data */
	public static String getChannel(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				Object channel = info.metaData.get(CHANNEL_KEY);
				if (channel != null && channel.toString().length() > 0) {
					return channel.toString();
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			Logger2.error("DeviceInfo", "getChannel", e);
		}
		return DEFAULT_CHANNEL;
	}

	public static String getAppVersion(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Logger2.error("DeviceInfo", "getAppVersion", e);
			return "";
		}
	}

	public static String getPhoneType() {
		return Build.MANUFACTURER + " " + Build.MODEL;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}
}
