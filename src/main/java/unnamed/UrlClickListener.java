package unnamed;

import android.view.View;

import com.yy.a.fe.activity.community.CommentListActivity;

/** Opens a web address clicked in a discussion's page. */
public class UrlClickListener implements TextDecorator.UrlListener {
    private final CommentListActivity activity;

    public UrlClickListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUrlClick(View widget, String url) {
        AwardNavigator.openWebPage(activity, 0, url);
    }
}
