package com.zalsaza.playersdk.model;

/**
 * One CDN of the player's CDN configuration: the host that serves videos, the share of plays (percent) sent to
 * it and whether it is switched on ("on"/"off").
 */
public class VideoUrl {
    public String name;
    public String host;
    public int percentage;
    public String _switch;

    public VideoUrl() {
    }

    public VideoUrl(String name, String host, int percentage, String _switch) {
        this.name = name;
        this.host = host;
        this.percentage = percentage;
        this._switch = _switch;
    }

    @Override
    public String toString() {
        return name + "(" + host + ", " + percentage + "%, " + _switch + ")";
    }
}
