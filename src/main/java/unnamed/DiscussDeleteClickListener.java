package unnamed;

import android.view.View;

import com.yy.a.fe.widget.stock.StockDiscussItemView;

/** The delete button of a discussion item: asks to confirm. */
public class DiscussDeleteClickListener implements View.OnClickListener {
    private final StockDiscussItemView view;

    public DiscussDeleteClickListener(StockDiscussItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        CommentData data = StockDiscussItemView.getData(view);
        if (data != null) {
            StockDiscussItemView.confirmDelete(view, data);
        }
    }
}
