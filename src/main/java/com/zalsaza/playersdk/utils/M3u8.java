package com.zalsaza.playersdk.utils;

import java.net.URI;

/**
 * Picks a stream out of an HLS playlist: in a master playlist the variant for the definition (the highest
 * bandwidth for "high"/"super", else the lowest), in a media playlist its first segment.
 */
class M3u8 {

    static String pick(String playlistUrl, String playlist, String definition) {
        if (playlist == null) {
            return null;
        }
        boolean high = "high".equalsIgnoreCase(definition) || "super".equalsIgnoreCase(definition)
                || "hd2".equalsIgnoreCase(definition) || "3".equals(definition);
        String chosen = null;
        long chosenBandwidth = 0;
        long bandwidth = -1;
        String firstSegment = null;
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                bandwidth = 0;
                int i = line.indexOf("BANDWIDTH=");
                if (i >= 0) {
                    String digits = line.substring(i + 10).replaceAll("[^0-9].*$", "");
                    bandwidth = digits.length() > 0 ? Long.parseLong(digits) : 0;
                }
            } else if (line.length() > 0 && !line.startsWith("#")) {
                if (bandwidth >= 0) {
                    if (chosen == null || (high ? bandwidth > chosenBandwidth : bandwidth < chosenBandwidth)) {
                        chosen = line;
                        chosenBandwidth = bandwidth;
                    }
                    bandwidth = -1;
                } else if (firstSegment == null) {
                    firstSegment = line;
                }
            }
        }
        String url = chosen != null ? chosen : firstSegment;
        if (url == null) {
            return null;
        }
        try {
            return URI.create(playlistUrl).resolve(url).toString();
        } catch (IllegalArgumentException e) {
            return url;
        }
    }
}
