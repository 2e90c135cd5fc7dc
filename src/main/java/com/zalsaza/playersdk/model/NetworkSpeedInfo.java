package com.zalsaza.playersdk.model;

/**
 * Result of pinging one address: round-trip delay and jitter in ms, packet loss in percent.
 */
public class NetworkSpeedInfo {
    private String ip = "";
    private int delay;
    private int jitter;
    private int packetloss;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getJitter() {
        return jitter;
    }

    public void setJitter(int jitter) {
        this.jitter = jitter;
    }

    public int getPacketloss() {
        return packetloss;
    }

    public void setPacketloss(int packetloss) {
        this.packetloss = packetloss;
    }
}
