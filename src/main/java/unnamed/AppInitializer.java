/*
 * Keeps one prebuilt set of image display options per picture category and offers static helpers
 * that hand a URL and an ImageView to ImageLoader.INSTANCE with the matching set. Most option sets
 * are built once when the class loads. The downloading set needs a Context, so it stays null until
 * init is called. displayFitWidth is the only helper that rewrites the URL, through
 * appendSizeParam, before loading. All state is static and shared by every caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.yy.a.fe.R;
import com.yy.a.widget.universalimageloader.core.ImageLoader;

public class AppInitializer {

	private static MemoryCache memoryCache = new LruMemoryCache();
	
	
	private static DefaultImageOptions downloadingOptions; 

	/**
	 * Channel icons use one drawable as the placeholder while loading, for an empty URI and on
	 * failure. They are cached in memory and on disk and decoded as RGB_565, which stores two
	 * bytes per pixel instead of four and drops alpha.
	 */
	private static DefaultImageOptions channelOptions = new DefaultImageOptions.DisplayImageOptionsBuilder()
			.showImageOnLoading(R.drawable.channel_icon_default)
			.showImageForEmptyUri(R.drawable.channel_icon_default)
			.showImageOnFail(R.drawable.channel_icon_default)
			.cacheInMemory(true).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.extraForDownloader("channel").build();


	private static DefaultImageOptions liveOptions = new DefaultImageOptions.DisplayImageOptionsBuilder()
			.showImageOnLoading(R.drawable.live_icon_default)
			.showImageForEmptyUri(R.drawable.live_icon_default)
			.showImageOnFail(R.drawable.live_icon_default)
			.cacheInMemory(true).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.extraForDownloader("misc").build();

	private static DefaultImageOptions sysMsgOptions = new DefaultImageOptions.DisplayImageOptionsBuilder()
			.showImageOnLoading(R.drawable.sys_msg_icon)
			.showImageForEmptyUri(R.drawable.sys_msg_icon)
			.showImageOnFail(R.drawable.sys_msg_icon)
			.cacheInMemory(true).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.extraForDownloader("misc").build();

	/**
	 * No placeholder drawables are set here, unlike the other option sets.
	 */
	private static DefaultImageOptions miscOptions = new DefaultImageOptions.DisplayImageOptionsBuilder()
			.cacheInMemory(true).cacheOnDisk(true)
			.extraForDownloader("misc").build();

	/**
	 * Same placeholders and rounded displayer as masterOptions but with no bitmapConfig, so the
	 * loader's default bitmap configuration applies.
	 */
	private static DefaultImageOptions headOptions = new DefaultImageOptions.DisplayImageOptionsBuilder()
			.showImageOnLoading(R.drawable.default_portrait)
			.showImageForEmptyUri(R.drawable.default_portrait)
			.showImageOnFail(R.drawable.default_portrait).cacheInMemory(true)
			.cacheOnDisk(true)
			.extraForDownloader("head")
			.displayer(new RoundedDisplayer(4))
			.build();

	private static DefaultImageOptions masterOptions = new DefaultImageOptions.DisplayImageOptionsBuilder()
			.showImageOnLoading(R.drawable.default_portrait)
			.showImageForEmptyUri(R.drawable.default_portrait)
			.showImageOnFail(R.drawable.default_portrait).cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.extraForDownloader("master")
			.displayer(new RoundedDisplayer(4))
			.build();

	private static DefaultImageOptions videoOptions = new DefaultImageOptions.DisplayImageOptionsBuilder()
			.showImageOnLoading(R.drawable.default_portrait)
			.showImageForEmptyUri(R.drawable.default_portrait)
			.showImageOnFail(R.drawable.default_portrait).cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.extraForDownloader("video")
			.displayer(new RoundedDisplayer(4))
			.build();

	public static void init(Context context) {


		// Built here rather than in a field initializer because the download listener needs the
		// Context; calling init again replaces the options with a fresh listener.
		DownloadListener dh = new DownloadListener(context);
        downloadingOptions = new DefaultImageOptions.DisplayImageOptionsBuilder()
				.showImageOnLoading(R.drawable.icon_downloading)
				.cacheInMemory(true).cacheOnDisk(true)
				.extraForDownloader("head")
				.downloadListener(dh)
				.build();
	}


	public static String appendSizeParam(ImageView img, String url) {
		// Only URLs that begin with the snapshot prefix and already carry a query string are
		// changed; all others, including ones without '?', come back as given. A null url throws
		// on startsWith.
		if (url.startsWith("http://snapshot")) {
			if (url.contains("?")) {
				if (url.contains("size=")) {
					// replaceAll reads its first argument as a regex, but % and d have no special
					// meaning there, so only the literal text size=%d becomes size=240; an
					// existing value such as size=100 stays as it is.
					url = url.replaceAll("size=%d",
							"size="+240);
				}
				else {
					// Example: a snapshot URL ending in ?id=1 ends in ?id=1&size=240 afterwards.
					url += "&size=" + 240;
				}
			}
		}
		return url;
	}


	public static void displayHead(ImageView ivHead, String headUrl) {
		ImageLoader.INSTANCE.displayImage(headUrl, ivHead, headOptions);
	}
	/**
	 * Uses headOptions, exactly as displayHead does.
	 */
	public static void displayPortrait(ImageView ivHead, String headUrl) {
		ImageLoader.INSTANCE.displayImage(headUrl, ivHead, headOptions);
	}


	public static void displayChannelIcon(ImageView ivLogo, String channelIconUrl) {
		ImageLoader.INSTANCE.displayImage(channelIconUrl, ivLogo, channelOptions);
	}

	public static void displayFitWidth(ImageView ivLogo, String url) {
		url = AppInitializer.appendSizeParam(ivLogo, url);
		Logger2.debug(AppInitializer.class, "getFitWidth %s", url);
		ImageLoader.INSTANCE.displayImage(url, ivLogo, liveOptions);
	}



	public static void displayMaster(ImageView ivHead, String headUrl) {
		ImageLoader.INSTANCE.displayImage(headUrl, ivHead, masterOptions);
	}
	public static void displayVideo(ImageView ivHead, String headUrl) {
		ImageLoader.INSTANCE.displayImage(headUrl, ivHead, videoOptions);
	}
}
