package unnamed;

import com.yy.a.fe.activity.live.SearchFragment;
import com.yy.a.fe.activity.live.main.MainFragment;

/** Leaving the channel search hides it from the home page. */
public class HideSearchListener implements SearchFragment.SearchHideListener {
    final MainFragment fragment;

    public HideSearchListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHideSearch() {
        fragment.hideSearchWithAnimation();
    }
}
