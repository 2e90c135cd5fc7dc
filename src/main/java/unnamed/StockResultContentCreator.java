package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.profile.MyStockMatchResultFragment;
import com.yy.a.widget.ServerLoadingViewAnimator;

/**
 * The view of a results page with no result: "no results yet", or, on the real-account pages of a player without
 * a securities account, how to join.
 */
public class StockResultContentCreator implements ServerLoadingViewAnimator.EmptyViewCreator {
    final MyStockMatchResultFragment fragment;

    public StockResultContentCreator(MyStockMatchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_stock_result_empty, null);
        MyStockMatchResultFragment.setReviewLayout(fragment, (LinearLayout) view.findViewById(R.id.result_review_layout));
        MyStockMatchResultFragment.setEmptyLayout(fragment, (LinearLayout) view.findViewById(R.id.result_empty_layout));
        return view;
    }
}
