/*
 * Releases the current player and replays mPlayingUrl. While the surface is still alive, it first
 * records the playback position in m_hardware_seek unless one is already recorded. It then turns
 * hardware acceleration off on the player and in the stored preferences.
 */
package com.zalsaza.playersdk;

import android.content.SharedPreferences;

class ReleasePlayerTask implements Runnable {
    final BasePlayer player;

    ReleasePlayerTask(BasePlayer basePlayer) {
        player = basePlayer;
    }

    @Override
    public void run() {
        if (!player.m_surfacedestroyed) {
            // Zero means no position has been recorded yet, so a position saved earlier is kept.
            if (player.m_hardware_seek == 0) {
                player.m_hardware_seek = player.getTime();
            }
            player.interal_releasePlayer();
            player.hardwareAcceleration = 0;
            SharedPreferences.Editor editor = player.mPreferences
                    .edit();
            editor.putInt("hardwareAcceleration",
                    player.hardwareAcceleration);
            editor.commit();
        } else {
            player.interal_releasePlayer();
        }
        player.playUrl(player.mPlayingUrl);
    }
}
