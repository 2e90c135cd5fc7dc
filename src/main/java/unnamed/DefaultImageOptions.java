package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/** How an image shows: placeholders for loading, empty URL and failure, caching, bitmap format, displayer. */
public class DefaultImageOptions {
	private final DisplayImageOptions displayOptions;
	private final ImageLoadingProgressListener progressListener;

	DefaultImageOptions(DisplayImageOptions displayOptions, ImageLoadingProgressListener progressListener) {
		this.displayOptions = displayOptions;
		this.progressListener = progressListener;
	}

	public DisplayImageOptions getDisplayOptions() {
		return displayOptions;
	}

	public ImageLoadingProgressListener getProgressListener() {
		return progressListener;
	}

	public static class DisplayImageOptionsBuilder {
		private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		private ImageLoadingProgressListener progressListener;

		public DisplayImageOptionsBuilder showImageOnLoading(int resId) {
			builder.showImageOnLoading(resId);
			return this;
		}

		public DisplayImageOptionsBuilder showImageForEmptyUri(int resId) {
			builder.showImageForEmptyUri(resId);
			return this;
		}

		public DisplayImageOptionsBuilder showImageOnFail(int resId) {
			builder.showImageOnFail(resId);
			return this;
		}

		public DisplayImageOptionsBuilder cacheInMemory(boolean cache) {
			builder.cacheInMemory(cache);
			return this;
		}

		public DisplayImageOptionsBuilder cacheOnDisk(boolean cache) {
			builder.cacheOnDisk(cache);
			return this;
		}

		public DisplayImageOptionsBuilder bitmapConfig(Bitmap.Config config) {
			builder.bitmapConfig(config);
			return this;
		}

		public DisplayImageOptionsBuilder displayer(RoundedDisplayer displayer) {
			builder.displayer(displayer);
			return this;
		}

		public DisplayImageOptionsBuilder extraForDownloader(Object extra) {
			builder.extraForDownloader(extra);
			return this;
		}

		public DisplayImageOptionsBuilder downloadListener(DownloadListener listener) {
			progressListener = listener;
			return this;
		}

		public DefaultImageOptions build() {
			return new DefaultImageOptions(builder.build(), progressListener);
		}
	}
}
