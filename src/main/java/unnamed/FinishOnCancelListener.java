/*
 * Finishes the held channel activity whenever a dialog using this listener is cancelled, so
 * cancelling the dialog also leaves the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.yy.a.fe.activity.channel.ChannelActivity;

public class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final ChannelActivity activity;
    public FinishOnCancelListener(ChannelActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}

}
