package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.DraftBoxActivity;

/** A long press on a draft offers to delete it. */
public class DraftItemLongClickListener implements BaseRecyclerAdapter.OnItemLongClickListener {
    private final DraftBoxActivity activity;

    public DraftItemLongClickListener(DraftBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v, int adapterPosition) {
        CommentData draft = DraftBoxActivity.getDraft(activity, adapterPosition);
        if (draft == null) {
            return false;
        }
        DraftBoxActivity.showMenu(activity, v, draft);
        return true;
    }
}
