/*
 * Resolves a playback URL for the given video ids and definition through the YouKu helper, asking
 * for HLS when the type contains "m3u8". The result is stored in the player's mPlayingUrl. Any
 * exception is printed and leaves mPlayingUrl unchanged.
 */
package com.zalsaza.playersdk;

import com.zalsaza.playersdk.utils.YouKu;

class YouKuUrlThread extends Thread {
    final BasePlayer player;
    final String type;
    final String vids;
    final String defn;

    YouKuUrlThread(BasePlayer basePlayer, String videoType, String videoIds, String definition) {
        super();
        player = basePlayer;
        type = videoType;
        vids = videoIds;
        defn = definition;
    }

    @Override
    public void run() {
        try {
            boolean isHls = false;
            // A null type counts as non-HLS.
            if(type != null && type.contains("m3u8")){
                isHls = true;
            }
            YouKu mYouKu = new YouKu();
            player.mPlayingUrl = mYouKu.getYouku(vids, defn,isHls);

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
