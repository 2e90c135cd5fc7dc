/* Robolectric shadow of com.yy.sdk.BpdModel's natives (the YY SDK's native side is not published): the model is part of
 * the YySdkStandIn, which needs no setup, so init/uninit have nothing to do. */
package com.yy.sdk.shadows;

import com.yy.sdk.BpdModel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BpdModel.class)
public class ShadowBpdModel {

    @Implementation
    protected static void init() {
    }

    @Implementation
    protected static void uninit() {
    }
}
