package unnamed;

import android.content.Context;

import java.io.File;

public class AppStorage {
	/** The directory for cached images: on external storage when there is one, else in the app's cache. */
	public static File getCacheDir(Context context) {
		File base = context.getExternalCacheDir();
		if (base == null) {
			base = context.getCacheDir();
		}
		File dir = new File(base, "images");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
}
