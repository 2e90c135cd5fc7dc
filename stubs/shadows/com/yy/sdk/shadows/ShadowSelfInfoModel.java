/* Robolectric shadow of com.yy.sdk.SelfInfoModel's natives (the YY SDK's native side is not published): the model is part of
 * the YySdkStandIn, which needs no setup, so init/uninit have nothing to do. uid/imid/updateSelfInfo answer from the stand-in's login. */
package com.yy.sdk.shadows;

import com.yy.sdk.SelfInfoModel;
import com.yy.sdk.TypeInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SelfInfoModel.class)
public class ShadowSelfInfoModel {

    @Implementation
    protected static void init() {
    }

    @Implementation
    protected static void uninit() {
    }

    @Implementation
    protected static long uid() {
        return YySdkStandIn.get().uid();
    }

    @Implementation
    protected static long imid() {
        return YySdkStandIn.get().imid();
    }

    @Implementation
    protected static TypeInfo.ModelCallResult updateSelfInfo(SelfInfoModel.UpdateInfo updateInfo) {
        return YySdkStandIn.get().updateSelfInfo(updateInfo);
    }
}
