package unnamed;

import com.yy.a.fe.activity.record.RecordListFragment;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;

/** Loads the next page of a record list when its last item shows. */
public class ListLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    private final RecordListFragment fragment;

    public ListLastItemListener(RecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        fragment.recordModel.loadMoreByType(20, RecordListFragment.getRecordType(fragment), fragment);
    }
}
