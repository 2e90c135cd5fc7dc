package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.main.MainFragment;
import com.yy.a.fe.statistics.EventId;
import com.yy.androidlib.util.notification.NotificationCenter;

/** The search button of the home page's title: shows the channel search over the page. */
public class SearchClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final EventId event;

    public SearchClickListener(MainFragment fragment, EventId event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(event);
        MainFragment.getContentLayout(fragment).setVisibility(View.VISIBLE);
        fragment.getChildFragmentManager().beginTransaction().show(MainFragment.getSearchFragment(fragment))
                .commitAllowingStateLoss();
        NotificationCenter.INSTANCE.getObserver(LiveEvents.SearchObserver.class).onSearchHiddenChaged(false);
    }
}
