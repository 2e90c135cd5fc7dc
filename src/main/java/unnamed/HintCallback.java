package unnamed;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.teacher.TeacherSubListFragment;
import com.yy.a.util.DelayTask;

/** 没有更多关注时：结束上拉刷新并提示 */
public class HintCallback implements DelayTask.WorkCallback {
    final TeacherSubListFragment fragment;

    public HintCallback(TeacherSubListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void work() {
        TeacherSubListFragment.getRefreshListView(fragment).onRefreshComplete();
        if (fragment.getActivity() != null) {
            ToastUtils.show(fragment.getActivity(), R.string.tip_load_no_data);
        }
    }
}
