package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;

import com.yy.a.widget.universalimageloader.core.ImageLoader;

/**
 * Frees the app's memory caches when the system asks for memory.
 */
public class MemoryManager {

	private static MemoryManager instance;

	private final Context context;

	private MemoryManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized MemoryManager get(Context context) {
		if (instance == null) {
			instance = new MemoryManager(context);
		}
		return instance;
	}

	/** drops the image memory cache once the app is in the background or memory runs low */
	public void trimMemory(int level) {
		Logger2.info(this, "trimMemory level = %d", level);
		if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
				|| level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
				|| level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
			clearMemory();
		}
	}

	public void clearMemory() {
		ImageLoader.INSTANCE.clearMemoryCache();
	}
}
