package unnamed;

import android.support.v7.widget.RecyclerView;

import com.yy.a.fe.activity.community.DiscussListBriefView;

/** Loads the next page of the shown list when its last item shows. */
public class LoadingHandler implements com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView.OnLastItemListener {
    private final DiscussListBriefView view;

    public LoadingHandler(DiscussListBriefView view) {
        this.view = view;
    }

    @Override
    public void onScrollToLastItem() {
        RecyclerView.Adapter adapter = DiscussListBriefView.getCurrentAdapter(view);
        if (adapter != null && adapter.getItemCount() > 0) {
            DiscussListBriefView.requestMore(view, adapter.getItemCount());
        }
    }
}
