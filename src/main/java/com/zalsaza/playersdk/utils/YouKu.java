package com.zalsaza.playersdk.utils;

/**
 * Plays Youku videos through Youku's HLS playlist of a video id.
 */
public class YouKu {
    private static final String PLAYLIST_URL = "http://pl.youku.com/playlist/m3u8?vid=%s&type=%s&ts=%d";

    private static String type(String definition) {
        if ("high".equalsIgnoreCase(definition) || "hd2".equalsIgnoreCase(definition)) {
            return "hd2";
        }
        if ("super".equalsIgnoreCase(definition) || "hd3".equalsIgnoreCase(definition)) {
            return "hd3";
        }
        return "mp4";
    }

    /** The playlist address (isHls), else the stream the playlist gives; null if it gives none. */
    public String getYouku(String vids, String definition, boolean isHls) {
        String playlist = String.format(PLAYLIST_URL, vids, type(definition), System.currentTimeMillis() / 1000);
        if (isHls) {
            return playlist;
        }
        return M3u8.pick(playlist, HttpUtils.doGet(playlist), definition);
    }
}
