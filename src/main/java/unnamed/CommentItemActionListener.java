package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.yy.a.fe.activity.community.CommentListActivity;
import com.yy.a.fe.activity.community.ReplyCommentEditActivity;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;
import com.yy.a.fe.widget.stock.StockDiscussItemView;
import com.yy.a.sdk_module.model.login.LoginModel;

/** The comments of a discussion's page: a comment or its comment button opens the reply editor, its author his page. */
public class CommentItemActionListener implements StockDiscussItemView.DiscussActionListener {
    private final CommentListActivity.CommentAdapter adapter;

    public CommentItemActionListener(CommentListActivity.CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(CommentData data) {
        reply(adapter.getHost(), data);
    }

    @Override
    public void onHeadOrNickClick(CommentData data) {
        AwardNavigator.toUserPage(adapter.getHost(), data.uid);
    }

    @Override
    public void onCommentClick(CommentData data) {
        reply(adapter.getHost(), data);
    }

    /** opens the editor of a reply to data (after logging in); the page shows all comments once it is sent */
    static void reply(Activity activity, CommentData data) {
        if (data == null) {
            return;
        }
        if (!BaseModel.getModel(LoginModel.class).isLoggedIn()) {
            AwardNavigator.toLogin(activity, "comment");
            return;
        }
        Intent intent = new Intent(activity, ReplyCommentEditActivity.class);
        intent.putExtra(AbsCommentEditActivity.COMMENT_DATA, data);
        activity.startActivityForResult(intent, AbsCommentEditActivity.REQUEST_FROM_COMMENT);
    }
}
