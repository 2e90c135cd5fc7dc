package unnamed;

import android.view.View;

import com.yy.a.fe.widget.LiveItemView;
import com.yy.a.fe.widget.RecommendBar;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.model.lives.LiveModel;

/** A click on a live course (joins its channel) or on an item of the recommend bar */
public class RecommendItemClickListener implements View.OnClickListener {
    private LiveItemView itemView;
    private RecommendCourse course;
    private RecommendBar bar;
    private int index;
    private View view;

    public RecommendItemClickListener(LiveItemView itemView, RecommendCourse course) {
        this.itemView = itemView;
        this.course = course;
    }

    public RecommendItemClickListener(RecommendBar bar, int index, View view) {
        this.bar = bar;
        this.index = index;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (course != null) {
            BaseModel.getModel(LiveModel.class).setCourse(course);
            AwardNavigator.openChannel(itemView.getContext(), course.sid, course.ssid, null, "join_channel_from_live");
            BaseModel.getModel(ChannelModel.class).joinChannel(course.sid, course.ssid, true, "");
        } else if (RecommendBar.getItemClickListener(bar) != null) {
            RecommendBar.getItemClickListener(bar).onItemClick(index, view);
        }
    }
}
