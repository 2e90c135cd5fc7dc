package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

/** The cancel button of a comment editor: as the back key (offers to keep what was written as a draft). */
public class ActionBarLeftClickListener implements View.OnClickListener {
    private final AbsCommentEditActivity activity;

    public ActionBarLeftClickListener(AbsCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
