package unnamed;

import com.yy.a.sdk_module.model.push.PushModel;
import com.yy.a.util.FEHttpUtils;

/** The answer to unbinding the push id (on sign-out). */
public class UnbindPushCallback implements HttpClient2.HttpCallback {
    final PushModel model;
    final String requestUrl;

    public UnbindPushCallback(PushModel model, String requestUrl) {
        this.model = model;
        this.requestUrl = requestUrl;
    }

    @Override
    public void onResult(String url, int code, String content) {
        if (code != 200 || FEHttpUtils.INSTANCE.parseData(content) == null) {
            Logger2.error(this, "unbind push failed: %d, %s", code, requestUrl);
        }
    }
}
