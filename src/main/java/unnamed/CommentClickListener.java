package unnamed;

import android.view.View;

import com.yy.a.fe.widget.stock.StockDiscussItemView;

/** Comments on the discussion of an item: handed to the item's action listener. */
public class CommentClickListener implements View.OnClickListener {
    private final StockDiscussItemView view;

    public CommentClickListener(StockDiscussItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        StockDiscussItemView.DiscussActionListener listener = StockDiscussItemView.getActionListener(view);
        CommentData data = StockDiscussItemView.getData(view);
        if (listener != null && data != null) {
            listener.onCommentClick(data);
        }
    }
}
