/*
 * Runnable that only calls ChannelModel.destroyMp3FileToPcm, using no field of its helper.
 */
package com.yy.sdk;

class ChannelPcmPushHelper$6
  implements Runnable
{
  final ChannelPcmPushHelper this$0;

  ChannelPcmPushHelper$6(ChannelPcmPushHelper helper)
  {
    this.this$0 = helper;
  }

  public void run()
  {
    ChannelModel.destroyMp3FileToPcm();
  }
}
