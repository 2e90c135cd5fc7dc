package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.yy.a.fe.activity.community.CommentListActivity;

/**
 * Keeps the floating headers of a discussion's page ("hot", "all comments") in step with the list: a group's header
 * floats once the list has scrolled its own header above the list's top edge.
 */
public class GroupHeaderScrollListener extends RecyclerView.OnScrollListener {
    private final CommentListActivity activity;
    private final FrameLayout hotGroupView;
    private final FrameLayout normalGroupView;

    public GroupHeaderScrollListener(CommentListActivity activity, FrameLayout hotGroupView, FrameLayout normalGroupView) {
        this.activity = activity;
        this.hotGroupView = hotGroupView;
        this.normalGroupView = normalGroupView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        CommentListActivity.updateGroups(activity, hotGroupView, normalGroupView, recyclerView.getPaddingTop());
    }
}
