package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.community.DiscussListBriefView;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** What a strategy's discussions show in everyone's list when it is empty. */
public class EveryoneViewCreator implements ServerLoadingViewAnimator.EmptyViewCreator {
    private final DiscussListBriefView view;

    public EveryoneViewCreator(DiscussListBriefView view) {
        this.view = view;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        View emptyView = inflater.inflate(R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(R.id.emptyText)).setText("还没有人讨论这个策略");
        return emptyView;
    }
}
