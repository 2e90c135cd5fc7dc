package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

/** A button of the dialog a comment editor shows on leaving: keep what was written as a draft (the editor closes once it is kept). */
public class SaveTipPositiveListener implements View.OnClickListener {
    private final AbsCommentEditActivity activity;

    public SaveTipPositiveListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialogModel.dismissDialog();
        activity.onEditorReady();
    }
}
