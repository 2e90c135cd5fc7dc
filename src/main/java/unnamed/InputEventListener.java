package unnamed;

import com.yy.a.fe.activity.optional.OptionalStockFragment;
import com.yy.a.fe.activity.optional.OptionalStockInput;

/** The optional-stock search input: touching it enters search mode, typing searches, cancel leaves it. */
public class InputEventListener implements OptionalStockInput.EventListener {
    private final OptionalStockFragment fragment;

    public InputEventListener(OptionalStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchInputTouch() {
        OptionalStockFragment.accessEnterSearchMode(fragment);
    }

    @Override
    public void onSearchTextChange(String pref) {
        fragment.updateSearchResults(pref);
    }

    @Override
    public void onSearchCancelTouch() {
        OptionalStockFragment.accessExitSearchMode(fragment);
    }
}
