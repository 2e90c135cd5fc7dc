/*
 * Finishes the teacher detail activity when the view it is set on is clicked.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherDetailActivity;

public class TeacherDetailCloseListener implements View.OnClickListener {
    final TeacherDetailActivity activity;

    public TeacherDetailCloseListener(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
