package unnamed;

import com.yy.a.fe.activity.community.CommentListActivity;
import com.yy.a.fe.widget.stock.StockDiscussItemView;

/** The discussion at the top of its page: its comment button replies to it, its author opens his page. */
public class TitleDiscussActionListener implements StockDiscussItemView.DiscussActionListener {
    private final CommentListActivity activity;

    public TitleDiscussActionListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommentData data) {
    }

    @Override
    public void onHeadOrNickClick(CommentData data) {
        AwardNavigator.toUserPage(activity, data.uid);
    }

    @Override
    public void onCommentClick(CommentData data) {
        CommentItemActionListener.reply(activity, data);
    }
}
