package unnamed;

import java.io.File;
import java.io.IOException;

public class FileUtils {

	/** makes the file's directory and the file, if missing */
	public static boolean prepareFile(String path) {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null && !parent.exists() && !parent.mkdirs()) {
			Logger2.error("FileUtils", "can not make dir %s", parent);
			return false;
		}
		try {
			return file.exists() || file.createNewFile();
		} catch (IOException e) {
			Logger2.error("FileUtils", "can not create %s", path, e);
			return false;
		}
	}

	public static boolean deleteFile(String path) {
		File file = new File(path);
		return !file.exists() || file.delete();
	}

	public static boolean mkdirs(String path) {
		File dir = new File(path);
		return dir.isDirectory() || dir.mkdirs();
	}
}
