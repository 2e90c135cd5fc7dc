package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

/** The publish button of a comment editor: publishes the draft being edited, else what the editor writes. */
public class ActionBarRightClickListener implements View.OnClickListener {
    private final AbsCommentEditActivity activity;

    public ActionBarRightClickListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setRightAreaEnabled(false);
        if (activity.mIsDraft) {
            AbsCommentEditActivity.publishDraft(activity);
        } else {
            activity.initContentViews();
        }
    }
}
