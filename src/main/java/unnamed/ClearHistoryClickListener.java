package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.SearchFragment;

/** Forgets the user's channel history. */
public class ClearHistoryClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    public ClearHistoryClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SearchFragment.getLiveHistoryModel(fragment).clear(SearchFragment.getLoginModel(fragment).getUid());
    }
}
