package unnamed;

import com.yy.a.fe.activity.record.RecordListFragment;
import com.yy.a.util.DelayTask;

/** Shows a record list on resuming: from the model's cache, else from the service. */
public class ResumeTask implements DelayTask.WorkCallback {
    private final RecordListFragment fragment;

    public ResumeTask(RecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void work() {
        if (fragment.getActivity() != null) {
            fragment.recordModel.loadPageByType(0, 20, RecordListFragment.getRecordType(fragment), fragment);
        }
    }
}
