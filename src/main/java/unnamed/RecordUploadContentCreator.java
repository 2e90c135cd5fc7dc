package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.profile.RecordUploadActivity;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** What the uploads page shows when there are none. */
public class RecordUploadContentCreator implements ServerLoadingViewAnimator.EmptyViewCreator {
    private final RecordUploadActivity activity;

    public RecordUploadContentCreator(RecordUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        View emptyView = inflater.inflate(R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(R.id.emptyText)).setText("还没有上传的视频");
        return emptyView;
    }
}
