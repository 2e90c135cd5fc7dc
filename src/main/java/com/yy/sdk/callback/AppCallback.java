/*
 * Groups app-level listener interfaces: one receives a feedback status, the other marks media
 * interface initialisation and teardown.
 */
package com.yy.sdk.callback;

import com.yy.sdk.TypeInfo;

public interface AppCallback {

    interface Feedback {
        void onFeedback(final TypeInfo.YYFeedbackStatus obj);
    }

    interface MediaInterfaceProxy {
        void onInitMediaInterface();

        void onDeInitMediaInterface();
    }
}
