package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.StockHoldList;
import com.yy.a.widget.ServerLoadingViewAnimator;

/**
 * The view of an empty holdings list: the list's no-content layout; a click loads the holdings again.
 */
public class HoldRetryListener implements ServerLoadingViewAnimator.EmptyViewCreator {
    final StockHoldList list;

    public HoldRetryListener(StockHoldList list) {
        this.list = list;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        View view = inflater.inflate(StockHoldList.getNoContentResId(list), list, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.onRetryClick();
            }
        });
        return view;
    }
}
