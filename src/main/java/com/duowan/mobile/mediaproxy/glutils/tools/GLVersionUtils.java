/*
 * Caches the device's required OpenGL ES version so views can check for GLES 2.0 support without a
 * Context.
 */
package com.duowan.mobile.mediaproxy.glutils.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

public class GLVersionUtils {
	static int glVersion = 0;

	static public void holdGLVersion(Context context) {
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);  
        final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();  
        // Android packs the major version in the high 16 bits and the minor version in the low 16
        // bits, so 2.0 is 0x00020000.
        glVersion = configurationInfo.reqGlEsVersion;
	}
	static public int getGlVersion() {
		return glVersion;
	}
	static public boolean isGLES20Supported() {
		// This returns false until holdGLVersion has been called.
		return glVersion >= 0x00020000;
	}
}
