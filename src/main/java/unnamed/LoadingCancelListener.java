/*
 * Cancel callback for the channel tree loading dialog; it takes no action when the dialog is
 * cancelled.
 */
package unnamed;

import android.content.DialogInterface;

class LoadingCancelListener implements DialogInterface.OnCancelListener {
	final ChannelTreeLoadListener outer;

	LoadingCancelListener(ChannelTreeLoadListener outer) {
		this.outer = outer;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}
}
