/*
 * Starts an MP3 push without the microphone: it launches an Mp3PushingTask thread, starts encoded
 * audio live on the media engine and plays the current file.
 */
package com.yy.sdk;

import unnamed.MediaEngine;
import unnamed.MediaManager;

class ChannelPcmPushHelper$4
  implements Runnable
{
  final ChannelPcmPushHelper this$0;

  ChannelPcmPushHelper$4(ChannelPcmPushHelper helper)
  {
    this.this$0 = helper;
  }

  public void run()
  {
    // Returns silently when a push thread already runs, the mic is open or no file path is set.
    if ((this.this$0.mIsThreadRun) || (ChannelModel.isMicOpened()) || (this.this$0.mCurrentMp3FilePath == null))
      return;
    this.this$0.mIsThreadRun = true;
    this.this$0.mPushStatus = ChannelPcmPushHelper.EPushStatus.EPushStatusPushing;
    ChannelPcmPushHelper.Mp3PushingTask task = this.this$0.new Mp3PushingTask();
    Thread thread = new Thread(task, "mp3Pushing");
    thread.start();
    this.this$0.mCurrentThread = thread;
    ((MediaEngine)MediaManager.getInstance().getMedia()).startEncodedAudioLive(2, 44100);
    this.this$0.playMp3WithPath(this.this$0.mCurrentMp3FilePath);
  }
}
