package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;

import com.yy.a.fe.activity.optional.OptionalStockSearch;

/** Scrolling the search results hides the soft keyboard. */
public class SearchScrollListener extends RecyclerView.OnScrollListener {
    private final OptionalStockSearch searchView;

    public SearchScrollListener(OptionalStockSearch searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            InputMethodManager imm = (InputMethodManager) searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
        }
    }
}
