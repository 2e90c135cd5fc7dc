package unnamed;

import android.view.View;

import com.yy.a.fe.widget.stock.StockDiscussItemView;

/** Opens the page of the author of an item (head or nick name): handed to the item's action listener. */
public class HeadNickClickListener implements View.OnClickListener {
    private final StockDiscussItemView view;

    public HeadNickClickListener(StockDiscussItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        StockDiscussItemView.DiscussActionListener listener = StockDiscussItemView.getActionListener(view);
        CommentData data = StockDiscussItemView.getData(view);
        if (listener != null && data != null) {
            listener.onHeadOrNickClick(data);
        }
    }
}
