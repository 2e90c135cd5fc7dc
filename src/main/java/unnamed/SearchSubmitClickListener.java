package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.SearchFragment;

/** The search button of the channel search: joins the channel whose id was typed. */
public class SearchSubmitClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    public SearchSubmitClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SearchFragment.submit(fragment);
    }
}
