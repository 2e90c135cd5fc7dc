package unnamed;

import com.yy.a.fe.activity.teacher.TeacherSubListFragment;
import com.yy.a.util.DelayTask;

/** 关注列表请求超时：结束刷新并显示重试 */
public class TimeoutCallback implements DelayTask.WorkCallback {
    final TeacherSubListFragment fragment;

    public TimeoutCallback(TeacherSubListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void work() {
        TeacherSubListFragment.getRefreshListView(fragment).onRefreshComplete();
        TeacherSubListFragment.getLoadingAnimator(fragment).showFailView(fragment);
    }
}
