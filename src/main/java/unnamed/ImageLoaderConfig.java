package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.yy.a.widget.universalimageloader.core.assist.QueueProcessingType;

/** The image loader's settings: threads, caches, downloader, decoder and default display options. */
public class ImageLoaderConfig {
	private final ImageLoaderConfiguration configuration;

	ImageLoaderConfig(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	public ImageLoaderConfiguration getConfiguration() {
		return configuration;
	}

	public static class Builder {
		private final ImageLoaderConfiguration.Builder builder;

		public Builder(Context context) {
			builder = new ImageLoaderConfiguration.Builder(context);
		}

		public Builder threadPoolSize(int size) {
			builder.threadPoolSize(size);
			return this;
		}

		public Builder threadPriority(int priority) {
			builder.threadPriority(priority);
			return this;
		}

		public Builder processingOrder(QueueProcessingType type) {
			builder.tasksProcessingOrder(type.toLoaderType());
			return this;
		}

		public Builder memoryCachePercent(int percent) {
			builder.memoryCacheSizePercentage(percent);
			return this;
		}

		public Builder memoryCache(MemoryCache cache) {
			builder.memoryCache(cache);
			return this;
		}

		public Builder diskCache(TimedDiskCache cache) {
			builder.diskCache(cache);
			return this;
		}

		public Builder appContextCache(AppContextCache downloader) {
			builder.imageDownloader(downloader);
			return this;
		}

		public Builder downloaderOptions(ImageDownloaderOptions decoder) {
			builder.imageDecoder(decoder);
			return this;
		}

		public Builder defaultImageOptions(DefaultImageOptions options) {
			builder.defaultDisplayImageOptions(options.getDisplayOptions());
			return this;
		}

		public Builder writeDebugLogs() {
			builder.writeDebugLogs();
			return this;
		}

		public ImageLoaderConfig build() {
			return new ImageLoaderConfig(builder.build());
		}
	}
}
