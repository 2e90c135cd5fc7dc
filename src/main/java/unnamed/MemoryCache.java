package unnamed;

/** A memory cache of decoded images by key. */
public interface MemoryCache extends com.nostra13.universalimageloader.cache.memory.MemoryCache {
}
