package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Clears what the signed-out user left on the device: the cached channel lists and the cache directory.
 */
public class SessionCleaner {

    public static void clear(Context context) {
        delete(new File(context.getFilesDir(), ".channel"));
        File[] cached = context.getCacheDir().listFiles();
        if (cached != null) {
            for (File file : cached) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (file.exists() && !file.delete()) {
            Logger2.warn("SessionCleaner", "can not delete %s", file);
        }
    }
}
