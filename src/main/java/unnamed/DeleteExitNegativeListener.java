package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

/** A button of the dialog a comment editor shows on leaving: stay in the editor. */
public class DeleteExitNegativeListener implements View.OnClickListener {
    private final AbsCommentEditActivity activity;

    public DeleteExitNegativeListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialogModel.dismissDialog();
    }
}
