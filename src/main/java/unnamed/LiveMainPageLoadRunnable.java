/*
 * Runnable that asks the live tab manager to fetch data for the fragment's tab at a stored
 * position.
 */
package unnamed;

import com.yy.a.fe.activity.live.LiveMainPageFragment;
import com.yy.a.fe.model.app.FEAppModel;

public class LiveMainPageLoadRunnable implements Runnable {

    final LiveMainPageFragment fragment;
    final int position;

    public LiveMainPageLoadRunnable(LiveMainPageFragment fragment, int i) {
        this.fragment = fragment;
        position = i;
    }

    @Override
    public void run() {
        // The tab id is read when run, not when the runnable was built.
        FEAppModel.INSTANCE.getLiveTabManager().fetchTab(LiveMainPageFragment.tabOf(fragment).tabId, position);
    }

}
