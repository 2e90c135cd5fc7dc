/*
 * Resolves a playable URL for the player in the background and hands it to the player's handler.
 * When the type contains "m3u8", run builds the helper, registers a callback on its web view, then
 * calls LoadM3u8Url with the video ids. The callback resolves the final URL on a worker thread and
 * either posts it as message -4 with a "url" bundle entry or reports type 7 to the message
 * listener. The play id captured at construction lets a late result be dropped once playback has
 * moved on.
 */
package com.zalsaza.playersdk;

import com.zalsaza.playersdk.log.YYPlayerLog;
import com.zalsaza.playersdk.utils.HTML5WebView;
import com.zalsaza.playersdk.utils.Iqiyi;

import android.os.Bundle;
import android.os.Message;

class IqiyiUrlTask implements Runnable {
    final BasePlayer player;
    final String type;
    final String defn;
    final String vids;
    final String playId;

    /**
     * The current play id is copied here, so a later comparison can tell whether the result still
     * belongs to the playback that started the request.
     */
    IqiyiUrlTask(BasePlayer basePlayer, String videoType, String definition, String videoIds) {
        player = basePlayer;
        type = videoType;
        defn = definition;
        vids = videoIds;
        playId = basePlayer.currentPlayId;
    }

    @Override
    public void run() {
        // Any other type, including null, makes run do nothing.
        if (type != null && type.contains("m3u8")) {
            final Iqiyi qiyi = new Iqiyi(player.m_context);
            qiyi.mWebView.setGetUrl(new HTML5WebView.VideoUrlGet() {
                @Override
                public void videoUrl(final String urlm3u) {
                    System.out.println(urlm3u);
                    // getIqiYi runs on its own thread, and the callback waits at most 5 seconds
                    // for it; after that the callback returns while the thread may still finish
                    // and post later.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                try {
                                    long start = System.currentTimeMillis();
                                    String iqiyiUrl = qiyi.getIqiYi(urlm3u, defn, true);
                                    // Only the time spent in getIqiYi is recorded, and it is
                                    // stored even when the result is then discarded.
                                    player.mThirdPartyCostTime = System
                                            .currentTimeMillis() - start;
                                    // If the player has no libvlc, has changed play id or has lost
                                    // its surface, the result is dropped and the listener is not
                                    // told.
                                    if (player.libvlc != null
                                            && player.currentPlayId.equals(playId)
                                            && !player.m_surfacedestroyed) {
                                        if (iqiyiUrl != null
                                                && !"".equals(iqiyiUrl)) {
                                            // All pending handler callbacks and messages are
                                            // removed first, so the new URL message is the only
                                            // one left queued.
                                            synchronized (player) {
                                                player.mHandler.removeCallbacksAndMessages(null);
                                                YYPlayerLog.debug(this,
                                                        "current play url:" + iqiyiUrl
                                                                + "\r\n");
                                                Bundle data = new Bundle();
                                                data.putString("url", iqiyiUrl);
                                                Message msg = Message.obtain();
                                                msg.what = -4;
                                                msg.setData(data);
                                                player.mHandler.sendMessage(msg);
                                            }
                                        } else {
                                            YYPlayerLog.error(this,
                                                    "playId error,get url failed");
                                            if (player.msgListener != null) {
                                                // A null or empty URL is reported as type 7, but
                                                // only when a listener is set.
                                                player.params.type = 7;
                                                player.msgListener
                                                        .handleMsg(player.params);
                                            }
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                    try {
                        thread.join(5 * 1000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
            });
            // setGetUrl is called before this, so the callback is in place before loading starts.
            qiyi.LoadM3u8Url(vids);
        }
    }
}
