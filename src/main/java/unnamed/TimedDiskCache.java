package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiskCache;

import java.io.File;

/** Disk cache of downloaded images in a directory; files older than maxAgeSeconds are loaded again. */
public class TimedDiskCache extends LimitedAgeDiskCache {
	public TimedDiskCache(File cacheDir, long maxAgeSeconds) {
		super(cacheDir, maxAgeSeconds);
	}
}
