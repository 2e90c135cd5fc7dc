package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.yy.a.fe.activity.optional.OptionalStockFragment;

/** A stock found by the optional-stock search tapped: its detail screen opens. */
public class SearchItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final OptionalStockFragment fragment;

    public SearchItemClickListener(OptionalStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v, int adapterPosition) {
        ViewParent parent = v.getParent();
        if (parent instanceof RecyclerView && ((RecyclerView) parent).getAdapter() instanceof SearchResultAdapter) {
            StockMeta stock = ((SearchResultAdapter) ((RecyclerView) parent).getAdapter()).getItem(adapterPosition);
            if (stock != null) {
                OptionalStockFragment.accessOpenStockDetail(fragment, stock.code, stock.name);
            }
        }
    }
}
