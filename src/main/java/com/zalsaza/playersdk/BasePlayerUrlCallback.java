/*
 * Receives a resolved playback URL from the player manager and passes it to the player's handler
 * as message -4, with the URL stored under "url" in the message data. It acts only while the
 * player still has its libvlc instance, the surface is not destroyed and this request's play id is
 * still the current one. A null or empty URL is reported to the message listener with type 7, and
 * a stale callback is only logged.
 */
package com.zalsaza.playersdk;

import android.os.Bundle;
import android.os.Message;

import com.zalsaza.playersdk.log.YYPlayerLog;
import com.zalsaza.playersdk.manager.PlayerManager;

class BasePlayerUrlCallback implements PlayerManager.ICallBack {
    final BasePlayer player;
    final String cvodId;

    BasePlayerUrlCallback(BasePlayer playebp, String playId) {
        player = playebp;
        cvodId = playId;
    }

    @Override
    public void onRequestComplete(String url) {
        // The play-id comparison drops results from a request that a newer play call has replaced,
        // so an old URL cannot start over the current one.
        if (player.libvlc != null
                && player.currentPlayId.equals(cvodId)
                && !player.m_surfacedestroyed) {
            if (url != null && !"".equals(url)) {
                synchronized (player) {
                    // All pending handler messages are removed first, so queued work from before
                    // the URL arrived does not run after message -4.
                    player.mHandler.removeCallbacksAndMessages(null);
                    YYPlayerLog.debug(this, "current play url:" + url
                            + "\r\n");
                    Bundle data = new Bundle();
                    data.putString("url", url);
                    Message msg = Message.obtain();
                    msg.what = -4;
                    msg.setData(data);
                    player.mHandler.sendMessage(msg);
                }
            } else {
                YYPlayerLog.error(this, "playId error,get url failed");
                if (player.msgListener != null) {
                    player.params.type = 7;
                    player.msgListener
                            .handleMsg(player.params);
                }
            }
            return;
        } else {
            YYPlayerLog.debug(
                    this,
                    "current play id:" + player.currentPlayId + ",cvodid:"
                            + cvodId + ", surfaceDestroyed:"
                            + player.m_surfacedestroyed);
        }
    }
}
