package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/** Follows an image download: logs its progress in percent. */
public class DownloadListener implements ImageLoadingProgressListener {
	private final Context context;
	private int lastPercent = -1;

	public DownloadListener(Context context) {
		this.context = context;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		int percent = total > 0 ? current * 100 / total : 0;
		if (percent != lastPercent) {
			lastPercent = percent;
			Log.d("DownloadListener", context.getPackageName() + " " + imageUri + " " + percent + "%");
		}
	}
}
