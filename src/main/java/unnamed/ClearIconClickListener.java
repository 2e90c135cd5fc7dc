package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.SearchFragment;

/** Clears the channel search input. */
public class ClearIconClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    public ClearIconClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SearchFragment.getSearchInput(fragment).setText("");
    }
}
