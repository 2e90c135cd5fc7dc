package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.yy.a.fe.activity.optional.OptionalStockFragment;
import com.yy.a.fe.activity.stock.StockDetailActivity;
import com.yy.a.fe.activity.teacher.PersonalStockActivity;

/** A stock of an optional-stock list tapped: its detail screen opens. */
public class StockItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final OptionalStockFragment fragment;
    private final Activity activity;

    public StockItemClickListener(OptionalStockFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public StockItemClickListener(PersonalStockActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View v, int adapterPosition) {
        OptionalStockItem stock = itemAt(v, adapterPosition);
        if (stock == null) {
            return;
        }
        if (fragment != null) {
            OptionalStockFragment.accessOpenStockDetail(fragment, stock.code, stock.name);
        } else {
            Intent intent = new Intent(activity, StockDetailActivity.class);
            intent.putExtra(StockDetailActivity.STOCK_CODE, stock.code);
            intent.putExtra(StockDetailActivity.STOCK_NAME, stock.name);
            activity.startActivityForResult(intent, 1);
        }
    }

    // the item of the list the tapped view belongs to
    static OptionalStockItem itemAt(View v, int position) {
        ViewParent parent = v.getParent();
        if (parent instanceof RecyclerView && ((RecyclerView) parent).getAdapter() instanceof StockListAdapter) {
            return ((StockListAdapter) ((RecyclerView) parent).getAdapter()).getItem(position);
        }
        return null;
    }
}
