package unnamed;

import android.view.View;

import com.yy.a.fe.widget.view.ExcellentCourseItem;
import com.yy.a.sdk_module.model.record.RecordModel;

/** A recommended course picked: its video plays. from: the tab the course list shows in. */
public class CourseItemClickListener implements View.OnClickListener {
    private final ExcellentCourseItem item;
    private final CourseVideo video;
    private final int from;

    public CourseItemClickListener(ExcellentCourseItem item, CourseVideo video, int from) {
        this.item = item;
        this.video = video;
        this.from = from;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(com.yy.a.fe.statistics.EventId.E_5_6);
        BaseModel.getModel(RecordModel.class).recordPlay(video.id);
        AwardNavigator.openRecord(item.getContext(), video, video.playKey);
    }
}
