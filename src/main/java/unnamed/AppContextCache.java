package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/** Fetches images (http(s), files, content, assets, drawables) with the application's context. */
public class AppContextCache extends BaseImageDownloader {
	public AppContextCache(Context context) {
		super(context.getApplicationContext());
	}
}
