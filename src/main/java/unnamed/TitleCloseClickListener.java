package unnamed;

import android.view.View;

import com.yy.a.fe.activity.community.CommentListActivity;

/** The close button of a discussion's page. */
public class TitleCloseClickListener implements View.OnClickListener {
    private final CommentListActivity activity;

    public TitleCloseClickListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
