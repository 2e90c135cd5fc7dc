package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.yy.a.fe.activity.community.CommentListActivity;
import com.yy.a.fe.activity.community.DiscussListBriefView;
import com.yy.a.fe.widget.stock.StockDiscussItemView;

/** The items of a strategy's discussions: an item opens its page, its comment button a reply, its author his page. */
public class ItemActionHandler implements StockDiscussItemView.DiscussActionListener {
    private final DiscussListBriefView.DiscussAdapter adapter;

    public ItemActionHandler(DiscussListBriefView.DiscussAdapter adapter) {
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
        if (activity != null) {
            CommentItemActionListener.reply(activity, data);
        }
    }
}
