package unnamed;

import com.yy.a.fe.activity.community.CommentListActivity;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.widget.dialog.Dialogs;

/** Deletes the discussion of the page once confirmed. */
public class DeleteDiscussConfirmListener implements Dialogs.ConfirmDialog.ConfirmListener {
    private final CommentListActivity activity;
    private final CommentData data;

    public DeleteDiscussConfirmListener(CommentListActivity activity, CommentData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onConfirmed() {
        BaseModel.getModel(CommunityModel.class).deleteDiscuss(data.id, data.discussCode);
    }

    @Override
    public void onCanceled() {
    }
}
