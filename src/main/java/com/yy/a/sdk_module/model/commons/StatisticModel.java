package com.yy.a.sdk_module.model.commons;

import com.yy.a.fe.app.YYSdkConfig;
import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.sdk.SelfInfoModel;

import unnamed.BaseModel;

/**
 * 统计上报（海度）
 */
public class StatisticModel extends BaseModel {

    /**
     * 登录后以用户uid上报
     */
    public static void setUid() {
        YYSdkConfig.INSTANCE.setUid(SelfInfoModel.uid());
        HiidoSDK.a().a(YYSdkConfig.INSTANCE.getUid());
    }

    private static String channelSid = "0";
    private static String channelSubSid = "0";

    /**
     * 记下用户所在的频道（"0" 为不在频道），随后的上报带上它
     */
    public static void setChannel(String sid, String subSid) {
        channelSid = sid;
        channelSubSid = subSid;
        if (!"0".equals(sid)) {
            HiidoSDK.a().a(YYSdkConfig.INSTANCE.getUid(), "join_channel", sid + "/" + subSid);
        }
    }

    public static String getChannel() {
        return channelSid + "/" + channelSubSid;
    }

    /**
     * 上报事件，事件为空时不上报
     */
    public static void reportEvent(String event) {
        if (event != null) {
            HiidoSDK.a().a(YYSdkConfig.INSTANCE.getUid(), event, null);
        }
    }
}
