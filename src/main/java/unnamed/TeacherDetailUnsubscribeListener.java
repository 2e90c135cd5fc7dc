/*
 * Unsubscribes from the detail item's teacher on every click, without the login check the
 * subscribe listener makes.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherDetailItem;
import com.yy.a.fe.model.app.FEAppModel;

public class TeacherDetailUnsubscribeListener implements View.OnClickListener {
    final TeacherDetailItem item;

    public TeacherDetailUnsubscribeListener(TeacherDetailItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        FEAppModel.INSTANCE.getGuruModel().unsubscribe(TeacherDetailItem.getTeacherId(item));
    }
}
