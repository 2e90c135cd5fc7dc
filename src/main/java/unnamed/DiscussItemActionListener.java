package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.yy.a.fe.activity.community.CommentListActivity;
import com.yy.a.fe.activity.community.ReplyCommentEditActivity;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;
import com.yy.a.fe.activity.stock.discuss.StockDiscussBaseFragment;
import com.yy.a.fe.widget.stock.StockDiscussItemView;
import com.yy.a.sdk_module.model.login.LoginModel;

/**
 * The items of a stock's or a user's discussion list: an item opens its discussion page, its comment button the
 * editor of a comment on it (after logging in), its author the author's page.
 */
public class DiscussItemActionListener implements StockDiscussItemView.DiscussActionListener {
    private final StockDiscussBaseFragment.DiscussAdapter adapter;

    public DiscussItemActionListener(StockDiscussBaseFragment.DiscussAdapter adapter) {
        this.adapter = adapter;
    }

    private Activity activity() {
        return adapter.getContext() instanceof Activity ? (Activity) adapter.getContext() : null;
    }

    @Override
    public void onClick(CommentData data) {
        Activity activity = activity();
        if (activity != null) {
            Intent intent = new Intent(activity, CommentListActivity.class);
            intent.putExtra(CommentListActivity.TITLE_DATA, data);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onHeadOrNickClick(CommentData data) {
        Activity activity = activity();
        if (activity != null) {
            AwardNavigator.toUserPage(activity, data.uid);
        }
    }

    @Override
    public void onCommentClick(CommentData data) {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        if (!BaseModel.getModel(LoginModel.class).isLoggedIn()) {
            AwardNavigator.toLogin(activity, "comment");
            return;
        }
        Intent intent = new Intent(activity, ReplyCommentEditActivity.class);
        intent.putExtra(AbsCommentEditActivity.COMMENT_DATA, data);
        activity.startActivityForResult(intent, AbsCommentEditActivity.REQUEST_FROM_DISCUSS);
    }
}
