/*
 * Starts the main screen from the guide activity that owns the adapter when the last guide page is
 * tapped.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.main.GuideActivity;

class GuideStartClickListener implements View.OnClickListener {

    final GuideAdapter adapter;

    GuideStartClickListener(GuideAdapter guideadapter) {
        adapter = guideadapter;
    }

    @Override
    public void onClick(View view) {
        GuideActivity.startMain(adapter.activity);
    }

}
