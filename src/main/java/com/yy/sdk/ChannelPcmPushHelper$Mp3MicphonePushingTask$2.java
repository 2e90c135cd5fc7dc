/*
 * Reads PCM data from ChannelModel with size argument 1764, queuing a non-empty result in
 * mPcmDataCache and setting mIsPushFinish on an empty one.
 */
package com.yy.sdk;

class ChannelPcmPushHelper$Mp3MicphonePushingTask$2
  implements Runnable
{
  final ChannelPcmPushHelper.Mp3MicphonePushingTask this$1;

  ChannelPcmPushHelper$Mp3MicphonePushingTask$2(ChannelPcmPushHelper.Mp3MicphonePushingTask task)
  {
    this.this$1 = task;
  }

  public void run()
  {
    byte[] data = ChannelModel.readPcmData(1764L);
    if (data.length > 0)
    {
      this.this$1.this$0.mPcmDataCache.add(data);
      return;
    }
    this.this$1.this$0.mIsPushFinish = true;
  }
}
