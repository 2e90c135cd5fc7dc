/*
 * Finishes the suggestion activity whenever the dialog it listens to is cancelled, so cancelling
 * also leaves the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.yy.a.fe.activity.profile.SuggestActivity;

public class SuggestCancelListener implements DialogInterface.OnCancelListener {
    final SuggestActivity activity;

    public SuggestCancelListener(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
