package unnamed;

import com.yy.a.fe.activity.profile.MyAwardFragment;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;

/**
 * The end of a tab of my awards: all awards come in one page, nothing more to load.
 */
public class LastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final MyAwardFragment fragment;

    public LastItemVisibleListener(MyAwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        Logger2.debug(this, "all awards shown");
    }
}
