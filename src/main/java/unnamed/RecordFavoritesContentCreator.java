package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.profile.RecordFavoritesActivity;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** What the favourites page shows when there are none. */
public class RecordFavoritesContentCreator implements ServerLoadingViewAnimator.EmptyViewCreator {
    private final RecordFavoritesActivity activity;

    public RecordFavoritesContentCreator(RecordFavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        View emptyView = inflater.inflate(R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(R.id.emptyText)).setText("还没有收藏的视频");
        return emptyView;
    }
}
