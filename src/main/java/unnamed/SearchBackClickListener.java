package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.SearchFragment;

/** The back icon of the channel search: leaves the search. */
public class SearchBackClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    public SearchBackClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
