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
        YYSdkConfig.INSTANCE.setValue(SelfInfoModel.uid());
        HiidoSDK.a().a(YYSdkConfig.INSTANCE.getValue());
    }

    /**
     * 上报事件，事件为空时不上报
     */
    public static void reportEvent(String event) {
        if (event != null) {
            HiidoSDK.a().a(YYSdkConfig.INSTANCE.getValue(), event, null);
        }
    }
}
