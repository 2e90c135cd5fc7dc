package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherSubListFragment;

public class KnowListener implements View.OnClickListener {
    final TeacherSubListFragment fragment;

    public KnowListener(TeacherSubListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogModel.dismissDialog();
    }
}
