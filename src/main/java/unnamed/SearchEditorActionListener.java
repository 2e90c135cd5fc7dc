package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.yy.a.fe.activity.live.SearchFragment;

/** The keyboard's search (or enter) key in the channel search: joins the channel whose id was typed. */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN)) {
            SearchFragment.submit(fragment);
            return true;
        }
        return false;
    }
}
