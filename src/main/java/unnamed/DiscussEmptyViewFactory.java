package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.yy.a.fe.activity.stock.discuss.StockDiscussBaseFragment;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** The view a discussion list shows when it is empty, as its fragment makes it. */
public class DiscussEmptyViewFactory implements ServerLoadingViewAnimator.EmptyViewCreator {
    private final StockDiscussBaseFragment fragment;

    public DiscussEmptyViewFactory(StockDiscussBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        return fragment.createEmptyView(inflater);
    }
}
