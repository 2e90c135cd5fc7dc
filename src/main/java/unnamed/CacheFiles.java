package unnamed;

import java.io.File;

import android.content.Context;
import android.os.Environment;

/** The app's cache files: under the app's external files dir when storage is mounted, else its internal one. */
public class CacheFiles extends FileUtils {

	public static boolean hasExternalStorage() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** root of the cache files, ending with a separator */
	public static String getRootPath() {
		Context context = NetworkState.context();
		File root = null;
		if (context != null) {
			if (hasExternalStorage()) {
				root = context.getExternalFilesDir(null);
			}
			if (root == null) {
				root = context.getFilesDir();
			}
		} else {
			root = new File(System.getProperty("java.io.tmpdir"), "yyfe");
		}
		String path = root.getAbsolutePath();
		mkdirs(path);
		return path.endsWith(File.separator) ? path : path + File.separator;
	}
}
