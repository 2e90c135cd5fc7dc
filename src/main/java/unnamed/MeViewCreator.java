package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.community.DiscussListBriefView;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** What a strategy's discussions show in the user's own list when it is empty. */
public class MeViewCreator implements ServerLoadingViewAnimator.EmptyViewCreator {
    private final DiscussListBriefView view;

    public MeViewCreator(DiscussListBriefView view) {
        this.view = view;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        View emptyView = inflater.inflate(R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(R.id.emptyText)).setText("你还没有讨论这个策略");
        return emptyView;
    }
}
