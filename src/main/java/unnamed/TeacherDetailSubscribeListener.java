/*
 * Subscribes the user to the detail item's teacher when logged in; otherwise opens the login
 * screen instead.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherDetailItem;
import com.yy.a.fe.model.app.FEAppModel;

public class TeacherDetailSubscribeListener implements View.OnClickListener {
    final TeacherDetailItem item;

    public TeacherDetailSubscribeListener(TeacherDetailItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (FEAppModel.INSTANCE.getAccountModel().isLoggedIn()) {
            FEAppModel.INSTANCE.getGuruModel().subscribe(TeacherDetailItem.getTeacherId(item));
        } else {
            // No subscription is made here; the user must click again after logging in.
            Navigator.openLogin(item.getContext(), "");
        }
    }
}
