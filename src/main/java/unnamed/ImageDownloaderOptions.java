package unnamed;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** Decodes downloaded images to bitmaps of the size their views need; logs each decode if asked. */
public class ImageDownloaderOptions extends BaseImageDecoder {
	public ImageDownloaderOptions(boolean loggingEnabled) {
		super(loggingEnabled);
	}
}
