/*
 * Starts an MP3 push mixed with the microphone: once its checks pass it records the source type,
 * launches an Mp3MicphonePushingTask thread and plays the current file, without starting encoded
 * audio live.
 */
package com.yy.sdk;

import com.yy.androidlib.util.logging.Logger;

class ChannelPcmPushHelper$5
  implements Runnable
{
  final ChannelPcmPushHelper this$0;
  final ChannelPcmPushHelper.EPushSourceType val$type;

  ChannelPcmPushHelper$5(ChannelPcmPushHelper helper, ChannelPcmPushHelper.EPushSourceType type)
  {
    this.this$0 = helper;
    this.val$type = type;
  }

  public void run()
  {
    // Checks run in order and the first failure logs an error and returns, so a running thread is
    // reported ahead of a closed mic or a missing path.
    if (this.this$0.mIsThreadRun)
    {
      Logger.error("ChannePcmPushThread", "startPushingMp3Micphone thread is running");
      return;
    }
    if (!ChannelModel.isMicOpened())
    {
      Logger.error("ChannePcmPushThread", "startPushingMp3Micphone mic is not open");
      return;
    }
    if (this.this$0.mCurrentMp3FilePath == null)
    {
      Logger.error("ChannePcmPushThread", "startPushingMp3Micphone mp3 file is null");
      return;
    }
    this.this$0.mIsThreadRun = true;
    this.this$0.mPushStatus = ChannelPcmPushHelper.EPushStatus.EPushStatusPushing;
    this.this$0.mPushSourceType = this.val$type;
    ChannelPcmPushHelper.Mp3MicphonePushingTask task = this.this$0.new Mp3MicphonePushingTask();
    Thread thread = new Thread(task, "mp3MicphonePushing");
    thread.start();
    this.this$0.mCurrentThread = thread;
    this.this$0.playMp3WithPath(this.this$0.mCurrentMp3FilePath);
  }
}
