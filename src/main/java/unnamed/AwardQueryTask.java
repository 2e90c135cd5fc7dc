package unnamed;

import com.yy.a.fe.activity.profile.MyAwardActivity;
import com.yy.a.util.DelayTask;

/**
 * Loads my awards.
 */
public class AwardQueryTask implements DelayTask.WorkCallback {
    final MyAwardActivity activity;

    public AwardQueryTask(MyAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void work() {
        activity.queryData();
    }
}
