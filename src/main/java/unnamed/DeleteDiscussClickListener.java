package unnamed;

import android.view.View;

import com.yy.a.fe.activity.community.CommentListActivity;

/** The delete button of one's own discussion's page: asks to confirm. */
public class DeleteDiscussClickListener implements View.OnClickListener {
    private final CommentListActivity activity;
    private final CommentData data;

    public DeleteDiscussClickListener(CommentListActivity activity, CommentData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        CommentListActivity.confirmDelete(activity, data);
    }
}
