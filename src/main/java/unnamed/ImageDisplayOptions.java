package unnamed;

public class ImageDisplayOptions {
	/** Options for images shown without options of their own: cached in memory and on disk. */
	public static DefaultImageOptions createDefault() {
		return new DefaultImageOptions.DisplayImageOptionsBuilder().cacheInMemory(true).cacheOnDisk(true).build();
	}
}
