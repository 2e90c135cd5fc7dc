package unnamed;

import com.yy.a.fe.activity.record.RecordExpandableListFragment;
import com.yy.a.sdk_module.model.record.RecordType;
import com.yy.a.util.DelayTask;

/** Shows a grouped record list on resuming: from the model's cache, else from the service. */
public class ExpandResumeTask implements DelayTask.WorkCallback {
    private final RecordExpandableListFragment fragment;

    public ExpandResumeTask(RecordExpandableListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void work() {
        if (fragment.getActivity() == null) {
            return;
        }
        RecordType type = RecordExpandableListFragment.getRecordType(fragment);
        if (type == RecordType.RECOMMEND) {
            fragment.recordModel.loadRecommend(0, 20, false, fragment);
        } else {
            fragment.recordModel.loadPageByType(0, 20, type, fragment);
        }
    }
}
