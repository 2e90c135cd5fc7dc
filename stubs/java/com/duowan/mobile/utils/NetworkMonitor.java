/* Stand-in for duowan's mobile utils NetworkMonitor (not published): the listener of connection changes
 * (HttpServiceImpl implements it). */
package com.duowan.mobile.utils;

public class NetworkMonitor {

    public interface ConnectionListener {
        void onDisconnected(int flags);

        void onConnected(int flags);

        void onConnecting(int flags);
    }
}
