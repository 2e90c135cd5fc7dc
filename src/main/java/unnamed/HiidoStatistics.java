/*
 * Sends statistics events to HiidoSDK, tagging each with the uid held in YYSdkConfig.INSTANCE;
 * setUid stores that uid and hands it to the SDK, while the static report methods read it back on
 * every call.
 */
package unnamed;

import com.yy.a.fe.app.YYSdkConfig;
import com.yy.hiidostatis.api.HiidoSDK;

public class HiidoStatistics extends BaseChannelPresenter {

    /**
     * 上报默认事件
     */
    /**
     * 以登录用户的uid上报
     */
    public void setUid(long uid) {
        YYSdkConfig.INSTANCE.setUid(uid);
        HiidoSDK.a().a(uid);
    }

    public static void reportDefaultEvent() {
        long uid = YYSdkConfig.INSTANCE.getUid();
        HiidoSDK.a().a(uid);
    }

    /**
     * 上报指定事件
     *
     * @param event 事件Id，为空时不上报
     */
    public static void reportEvent(String event) {
        // A null event is dropped silently, but an empty string still reaches the SDK.
        if (event != null) {
            long uid = YYSdkConfig.INSTANCE.getUid();
            HiidoSDK.a().a(uid, event, null);
        }
    }

    /**
     * 上报指定事件，并带上数值
     *
     * @param event 事件Id，为空时不上报
     * @param amount 事件数值
     */
    public static void reportValueEvent(String event, double amount) {
        if (event != null) {
            long uid = YYSdkConfig.INSTANCE.getUid();
            HiidoSDK.a().a(uid, event, amount, null);
        }
    }

    /**
     * 进入频道统计：以来源（parentId）为事件上报
     */
    public void recordChannelJoin(ChannelJoinRequest request) {
        if (request != null) {
            // parentId becomes the event Id, so a null parentId reports nothing.
            reportEvent(request.parentId);
        }
    }
}
