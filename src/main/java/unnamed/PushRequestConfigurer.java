package unnamed;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.app.CommonApp;
import com.yy.a.sdk_module.model.push.PushModel;
import com.yy.sdk.SelfInfoModel;

import java.util.Map;

/** What each request of the push connection carries: the device's push id, the user and the user's ticket. */
public class PushRequestConfigurer implements RequestClient.Configurer {
    final PushModel model;

    public PushRequestConfigurer(PushModel model) {
        this.model = model;
    }

    @Override
    public void configure(Map<String, String> headers) {
        headers.put("pushId", new PushIdGenerator().generatePushId(CommonApp.getContext()));
        headers.put("uid", String.valueOf(SelfInfoModel.uid()));
        headers.put("ticket", UAuth.getWebToken());
        headers.put("platform", "android");
    }
}
