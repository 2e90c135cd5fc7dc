/*
 * Turns system connectivity broadcasts into one three-way status and tells the listener only when
 * that status differs from the last one seen.
 */
package com.bratevik.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    /**
     * Starts as disconnected, so a first broadcast that finds no connection raises no callback.
     */
    private INetworkListener.ConnectStatus status = INetworkListener.ConnectStatus.STATUS_DISCONNECT;
    INetworkListener listener = null;

    public ConnectionChangeReceiver(INetworkListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent){
        INetworkListener.ConnectStatus stat = INetworkListener.ConnectStatus.STATUS_DISCONNECT;

        ConnectivityManager connectMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // devices without a given radio report no NetworkInfo for it
        NetworkInfo wifiInfo = connectMgr.getNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectMgr.getNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
        NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();

        // Wi-Fi wins when both radios report connected, and any state other than CONNECTED on both
        // counts as disconnected.
        if(NetworkInfo.State.CONNECTED == wifi){//当前使用无线网络

            stat = INetworkListener.ConnectStatus.STATUS_WIFI;

        } else if(NetworkInfo.State.CONNECTED == mobile) {//当前使用2G/3G网络

            stat = INetworkListener.ConnectStatus.STATUS_MOBILE;
        }

        if (this.status != stat) {

            // The listener receives the old status before the field is overwritten, for example
            // DISCONNECT then WIFI when Wi-Fi comes up.
            listener.onNetworkChanged(this.status, stat);
            this.status = stat;
        }
    }
}
