package unnamed;

import com.yy.a.sdk_module.model.push.PushModel;
import com.yy.a.util.FEHttpUtils;

import org.json.JSONObject;

/** The answer to binding the push id: on failure it is tried again later; the uid it was bound to is checked. */
public class BindPushCallback implements HttpClient2.HttpCallback {
    final PushModel model;

    public BindPushCallback(PushModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
        if (code != 200 || data == null) {
            Logger2.error(this, "bind push failed: %d", code);
            PushModel.onBindFailed(model);
        } else {
            PushModel.onBindResult(model, data.optString("uid", null));
        }
    }
}
