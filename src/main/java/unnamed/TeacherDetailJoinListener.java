/*
 * On click, records a channel-join statistic for the teacher's live channel and then joins that
 * channel from the detail item's context.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherDetailItem;
import com.yy.a.fe.model.app.FEAppModel;

public class TeacherDetailJoinListener implements View.OnClickListener {
    final TeacherDetailItem item;
    final GuruInfo teacher;


    public TeacherDetailJoinListener(TeacherDetailItem item, GuruInfo teacher) {
        this.item = item;
        this.teacher = teacher;
    }

    @Override
    public void onClick(View v) {
        // 进入频道统计
        ChannelJoinRequest request = new ChannelJoinRequest();
        request.parentId = "mstock";
        // The reported sid and ssid are the same values passed to joinChannel, so the statistic
        // matches the channel joined.
        request.sid = teacher.getLiveSid();
        request.ssid = teacher.getLiveSsid();
        FEAppModel.INSTANCE.getStatModel().recordChannelJoin(request);

        Navigator.joinChannel(item.getContext(), teacher.getLiveSid(), teacher.getLiveSsid(), null, "join_from_teacher_detail");
    }
}
