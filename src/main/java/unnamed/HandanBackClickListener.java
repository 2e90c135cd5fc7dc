/*
 * Closes the list activity on a tap of the back control, returning the user to the previous
 * screen.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.handan.HandanListActivity;

public class HandanBackClickListener implements View.OnClickListener {

    final HandanListActivity activity;

    public HandanBackClickListener(HandanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

}
