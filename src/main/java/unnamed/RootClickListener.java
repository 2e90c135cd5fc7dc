package unnamed;

import android.view.View;

import com.yy.a.fe.widget.stock.StockDiscussItemView;

/** Opens the discussion of an item: handed to the item's action listener. */
public class RootClickListener implements View.OnClickListener {
    private final StockDiscussItemView view;

    public RootClickListener(StockDiscussItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        StockDiscussItemView.DiscussActionListener listener = StockDiscussItemView.getActionListener(view);
        CommentData data = StockDiscussItemView.getData(view);
        if (listener != null && data != null) {
            listener.onClick(data);
        }
    }
}
