package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** A dialog with a bar showing how much of a download is done, in percent. */
public class DownloadProgressDialog extends ProgressDialog {

	public DownloadProgressDialog(Context context, int theme) {
		super(context, theme);
		setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		setMax(100);
		setCancelable(false);
	}

	public void init(int iconResId, int titleResId, int messageResId) {
		if (iconResId != 0) {
			setIcon(iconResId);
		}
		setTitle(titleResId);
		setMessage(getContext().getString(messageResId));
	}
}
