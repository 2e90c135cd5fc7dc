package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

/** A button of the dialog a comment editor shows on leaving: leave (what was written can no longer be kept). */
public class DeleteExitPositiveListener implements View.OnClickListener {
    private final AbsCommentEditActivity activity;

    public DeleteExitPositiveListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialogModel.dismissDialog();
        activity.finish();
    }
}
