package com.bratevik.base;

public interface INetworkListener {

    enum ConnectStatus{

        STATUS_WIFI,//WiFi

        STATUS_MOBILE,//2G/3G/4G

        STATUS_DISCONNECT//DISCONNECT
    }

    //network changed notification
    void onNetworkChanged(ConnectStatus pre, ConnectStatus cur);
}
