package unnamed;

import com.yy.a.fe.widget.stock.StockDiscussItemView;
import com.yy.a.widget.dialog.Dialogs;

/** Deletes the discussion of an item once confirmed. */
public class ConfirmDeleteListener implements Dialogs.ConfirmDialog.ConfirmListener {
    private final StockDiscussItemView view;
    private final CommentData data;

    public ConfirmDeleteListener(StockDiscussItemView view, CommentData data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public void onConfirmed() {
        StockDiscussItemView.getCommunityModel(view).deleteDiscuss(data.id, data.discussCode);
    }

    @Override
    public void onCanceled() {
    }
}
