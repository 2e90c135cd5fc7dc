package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.yy.a.fe.activity.live.SearchFragment;

/** Shows the clear icon of the channel search while there is text. */
public class SearchInputWatcher implements TextWatcher {
    final SearchFragment fragment;

    public SearchInputWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchFragment.getClearIcon(fragment).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
