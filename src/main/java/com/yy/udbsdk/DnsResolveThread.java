/*
 * Resolves a host name to its IP address strings and stores them in the public addresses field. It
 * runs either on its own thread through run(), or on the caller through privateStaticResolve. An
 * unknown host is logged and leaves addresses null.
 */
package com.yy.udbsdk;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;

class DnsResolveThread extends Thread {
    public String[] addresses;
    public String hostName;
    private boolean running;

    private void markRunning() {
        running = true;
    }

    private void markStopped() {
        running = false;
    }

    // Resolves synchronously on the calling thread.
    public static String[] privateStaticResolve(String name) {
        DnsResolveThread dnsResolve = new DnsResolveThread();
        dnsResolve.hostName = name;
        dnsResolve.run();
        return dnsResolve.addresses;
    }

    @Override
    public void run() {
        markStopped();
        try {
            InetAddress[] inetAddrs = InetAddress.getAllByName(this.hostName);
            // An empty lookup result does not stop here: the copy below still runs, so addresses
            // ends up as a zero-length array rather than null.
            if (inetAddrs.length <= 0) {
                this.addresses = null;
            }
            String[] addrs = new String[inetAddrs.length];
            for (int i = 0; i < inetAddrs.length; ++i)
                addrs[i] = inetAddrs[i].getHostAddress();
            this.addresses = addrs;
        } catch (UnknownHostException e) {
            Log.w("connect", e.getMessage());
            this.addresses = null;
        }
        markRunning();
    }
}
