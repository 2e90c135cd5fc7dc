package unnamed;

/** Keeps the most recently used images in memory, up to an eighth of the heap. */
public class LruMemoryCache extends com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache implements MemoryCache {
	public LruMemoryCache() {
		this((int) (Runtime.getRuntime().maxMemory() / 8));
	}

	public LruMemoryCache(int maxSize) {
		super(maxSize);
	}
}
