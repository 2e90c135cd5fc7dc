package unnamed;

import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.androidlib.util.notification.NotificationCenter;

public class GuruListCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;

    public GuruListCallback(TeacherModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        if (content == null) {
            NotificationCenter.INSTANCE.getObserver(TeacherNotifications.TeacherListObserver.class).onTeacherListFail();
        } else {
            model.parseGuruList(content);
        }
    }
}
