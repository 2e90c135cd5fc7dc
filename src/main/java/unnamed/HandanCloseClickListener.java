/*
 * Clicking the bound view finishes the handan activity.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.handan.HandanActivity;

public class HandanCloseClickListener implements View.OnClickListener {

    final HandanActivity activity;

    public HandanCloseClickListener(HandanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
