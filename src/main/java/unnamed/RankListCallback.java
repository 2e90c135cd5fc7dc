package unnamed;

import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.androidlib.util.notification.NotificationCenter;

public class RankListCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;

    public RankListCallback(TeacherModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        if (content == null) {
            NotificationCenter.INSTANCE.getObserver(TeacherNotifications.RankListObserver.class).onRankListFail();
        } else {
            model.parseRankList(content);
        }
    }
}
