/*
 * Keeps screen-lock settings in static fields shared by all callers, and checks whether the
 * keyguard is restricting input.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public class ScreenLockState {

	private static boolean enabled = true;
	private static int timeout = 0;

	public static boolean isEnabled() {
		return enabled;
	}

	public static int getTimeout() {
		return timeout;
	}

	public static void setEnabled(boolean _enabled) {
		enabled = _enabled;
	}

	public static void setTimeout(int _timeout) {
		// Zero or negative values are ignored, so only reset returns timeout to 0.
		if (_timeout > 0) {
			timeout = _timeout;
		}
	}

	public static void reset() {
		enabled = true;
		timeout = 0;
	}

	public static final boolean isKeyguardLocked(Context context) {
		KeyguardManager keyguardManager = (KeyguardManager) context
				.getSystemService("keyguard");
		return keyguardManager.inKeyguardRestrictedInputMode();
	}
}
