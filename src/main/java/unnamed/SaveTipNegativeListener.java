package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

/** A button of the dialog a comment editor shows on leaving: leave without keeping it. */
public class SaveTipNegativeListener implements View.OnClickListener {
    private final AbsCommentEditActivity activity;

    public SaveTipNegativeListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialogModel.dismissDialog();
        activity.finish();
    }
}
