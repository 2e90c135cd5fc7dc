/*
 * Builds the image loader configuration for the application and installs it, then initializes
 * ImageHelper with the same application.
 */
package unnamed;

import android.app.Application;

import com.yy.a.widget.universalimageloader.core.ImageLoader;
import com.yy.a.widget.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;

public class ImageLoaderSetup {
	public static void initialize(Application application) {
		File cacheDir = AppStorage.getCacheDir(application);
		// Uses two worker threads with first-in, first-out queueing, and a memoryCachePercent of
		// 13. The disk cache limit is 60*60*24*10 = 864000, which is ten days when counted in
		// seconds.
		ImageLoaderConfig config = new ImageLoaderConfig.Builder(application).threadPoolSize(2).threadPriority(3)
				.processingOrder(QueueProcessingType.FIFO)
				.memoryCachePercent(13).diskCache(new TimedDiskCache(cacheDir, 60L * 60 * 24 * 10))
				.appContextCache(new AppContextCache(application))
				.downloaderOptions(new ImageDownloaderOptions(true))
				.defaultImageOptions(ImageDisplayOptions.createDefault()).writeDebugLogs().build();

		ImageLoader.INSTANCE.a(config);
		ImageHelper.init(application);
	}
}
