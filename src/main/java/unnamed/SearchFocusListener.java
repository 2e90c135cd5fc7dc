package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.SearchFragment;

/** Focus on the channel search input shows the search history again. */
public class SearchFocusListener implements View.OnFocusChangeListener {
    final SearchFragment fragment;

    public SearchFocusListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.onUpdateRecdent();
        }
    }
}
