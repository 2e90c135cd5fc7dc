package unnamed;

/** Log of the update service: Logger2 under the tag "AppLog". */
public class AppLog {

	private static final String TAG = "AppLog";

	public static void error(String format, Object... args) {
		Logger2.error(TAG, format, args);
	}

	public static void info(String format, Object... args) {
		Logger2.info(TAG, format, args);
	}
}
