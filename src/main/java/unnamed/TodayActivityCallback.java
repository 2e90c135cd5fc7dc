package unnamed;

import com.yy.a.sdk_module.model.task.TaskModel;

import org.json.JSONObject;

/**
 * Today's live-watching activity of the user: how many awards are left today ({"code":0,"data":{"remain":n}}); the
 * watching countdown runs while some are left.
 */
public class TodayActivityCallback implements HttpClient2.HttpCallback {
    final TaskModel model;

    public TodayActivityCallback(TaskModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        if (code != 200 || content == null) {
            Logger2.error(this, "query today activity failed: %d", code);
            return;
        }
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt("code", -1) != 0) {
                Logger2.error(this, "query today activity failed: %s", content);
                return;
            }
            JSONObject data = json.optJSONObject("data");
            int remain = data == null ? 0 : data.optInt("remain");
            TaskModel.setPendingAward(model, remain);
            if (remain > 0 && model.isInChannel()) {
                TaskModel.getLiveTimer(model).startCountDown();
            }
        } catch (Exception e) {
            Logger2.error(this, "parse today activity error: %s", e.toString());
        }
    }
}
