/*
 * Finishes the suggestion activity when the view it is set on is clicked, acting as that screen's
 * close control.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.SuggestActivity;

public class SuggestCloseClickListener implements View.OnClickListener {
    final SuggestActivity activity;

    public SuggestCloseClickListener(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
