package unnamed;

import com.yy.a.fe.activity.record.RecordExpandableListFragment;
import com.yy.a.sdk_module.model.record.RecordType;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;

/** Loads more records of a grouped list when its last item shows. */
public class ExpandLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    private final RecordExpandableListFragment fragment;

    public ExpandLastItemListener(RecordExpandableListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        RecordType type = RecordExpandableListFragment.getRecordType(fragment);
        if (type == RecordType.RECOMMEND) {
            fragment.recordModel.loadMoreRecommend(20, fragment);
        } else {
            fragment.recordModel.loadMoreByType(20, type, fragment);
        }
    }
}
