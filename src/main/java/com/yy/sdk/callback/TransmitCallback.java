/*
 * Declares a service listener with two no-argument readiness signals and a method that receives
 * raw bytes tagged with a service id.
 */
package com.yy.sdk.callback;

public interface TransmitCallback {

    interface TransmitService {

        void onServiceReady();

        void onServiceChannelReady();


        /**
         * @param serviceId
         * @param buffer 透传数据
         */
        void onRecvServiceData(final long serviceId, final byte[] buffer);
    }

}
