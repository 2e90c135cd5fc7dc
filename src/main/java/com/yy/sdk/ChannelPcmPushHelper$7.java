/*
 * Completion listener that releases the finished player and clears the helper's mMediaPlayer, so
 * code that checks it sees no player; a null player is ignored.
 */
package com.yy.sdk;

import android.media.MediaPlayer;

class ChannelPcmPushHelper$7
  implements MediaPlayer.OnCompletionListener
{
  final ChannelPcmPushHelper this$0;

  ChannelPcmPushHelper$7(ChannelPcmPushHelper helper)
  {
    this.this$0 = helper;
  }

  public void onCompletion(MediaPlayer player)
  {
    if (player != null)
    {
      player.release();
      this.this$0.mMediaPlayer = null;
    }
  }
}
