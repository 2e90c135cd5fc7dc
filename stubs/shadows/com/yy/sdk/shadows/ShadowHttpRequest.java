/* Robolectric shadow of com.yy.sdk.HttpRequest's natives (the YY SDK's native side is not published): the model is part of
 * the YySdkStandIn, which needs no setup, so init/uninit have nothing to do. */
package com.yy.sdk.shadows;

import com.yy.sdk.HttpRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HttpRequest.class)
public class ShadowHttpRequest {

    @Implementation
    protected static void init() {
    }
}
