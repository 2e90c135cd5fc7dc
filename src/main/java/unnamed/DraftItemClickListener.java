package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.community.DraftCommentEditActivity;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;
import com.yy.a.fe.activity.stock.DraftBoxActivity;

/** A draft picked: handed back to the editor that opened the box, else opened in the draft editor. */
public class DraftItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final DraftBoxActivity activity;

    public DraftItemClickListener(DraftBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, int adapterPosition) {
        CommentData draft = DraftBoxActivity.getDraft(activity, adapterPosition);
        if (draft == null) {
            return;
        }
        if (DraftBoxActivity.isEntry(activity)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(DraftBoxActivity.DRAFT, draft));
            activity.finish();
        } else {
            Intent intent = new Intent(activity, DraftCommentEditActivity.class);
            intent.putExtra(AbsCommentEditActivity.COMMENT_DATA, draft);
            intent.putExtra(AbsCommentEditActivity.FROM_DRAFT, true);
            activity.startActivity(intent);
        }
    }
}
