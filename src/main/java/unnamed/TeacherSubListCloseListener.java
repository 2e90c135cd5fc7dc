/*
 * Finishes the teacher sub-list activity when the view it is set on is clicked.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherSubListActivity;

public class TeacherSubListCloseListener implements View.OnClickListener {
    final TeacherSubListActivity activity;

    public TeacherSubListCloseListener(TeacherSubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
