package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherSubListFragment;
import com.yy.a.widget.dialog.Dialogs;

public class ConfirmListener implements View.OnClickListener {
    final TeacherSubListFragment fragment;
    final Dialogs.BaseDialogFragment dialog;

    public ConfirmListener(TeacherSubListFragment fragment, Dialogs.BaseDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
