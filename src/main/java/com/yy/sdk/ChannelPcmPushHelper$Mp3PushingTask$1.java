/*
 * Reads PCM data with size argument 3528 for Mp3PushingTask, queuing non-empty results in
 * mPcmDataCache and setting mIsPushFinish on an empty read.
 */
package com.yy.sdk;

class ChannelPcmPushHelper$Mp3PushingTask$1
  implements Runnable
{
  final ChannelPcmPushHelper.Mp3PushingTask this$1;

  ChannelPcmPushHelper$Mp3PushingTask$1(ChannelPcmPushHelper.Mp3PushingTask task)
  {
    this.this$1 = task;
  }

  public void run()
  {
    byte[] data = ChannelModel.readPcmData(3528L);
    if (data.length > 0)
    {
      this.this$1.this$0.mPcmDataCache.add(data);
      return;
    }
    this.this$1.this$0.mIsPushFinish = true;
  }
}
