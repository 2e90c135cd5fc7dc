/* Robolectric shadow of com.yy.sdk.ChannelModel's natives (the YY SDK's native side is not published): the model is part of
 * the YySdkStandIn, which needs no setup, so init/uninit have nothing to do. sendText goes to the stand-in's channel. */
package com.yy.sdk.shadows;

import com.yy.sdk.ChannelModel;
import com.yy.sdk.TypeInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChannelModel.class)
public class ShadowChannelModel {

    @Implementation
    protected static void init() {
    }

    @Implementation
    protected static void uninit() {
    }

    @Implementation
    protected static TypeInfo.SendTextResultInfo sendText(long sid, String text, int shortId) {
        return YySdkStandIn.get().sendText(sid, text, shortId);
    }
}
