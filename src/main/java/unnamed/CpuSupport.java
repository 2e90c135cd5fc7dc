package unnamed;

import android.os.Build;

/** Whether the device's CPU runs the media engine (its libraries are built for ARMv7, ARM64 and x86). */
public class CpuSupport {
	private static final String[] SUPPORTED = {"armeabi-v7a", "arm64-v8a", "x86", "x86_64"};

	public static boolean isSupported() {
		String[] abis = Build.SUPPORTED_ABIS;
		if (abis == null) {
			return false;
		}
		for (String abi : abis) {
			for (String s : SUPPORTED) {
				if (s.equals(abi)) {
					return true;
				}
			}
		}
		return false;
	}
}
