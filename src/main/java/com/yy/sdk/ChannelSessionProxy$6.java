/*
 * Runnable reporting uid and volume from the proxy's audioVolumeEvt, read when run rather than
 * when built.
 */
package com.yy.sdk;

class ChannelSessionProxy$6
  implements Runnable
{
  final ChannelSessionProxy this$0;

  ChannelSessionProxy$6(ChannelSessionProxy proxy)
  {
    this.this$0 = proxy;
  }

  public void run()
  {
    ChannelModel.channelAudioVolume(this.this$0.audioVolumeEvt.uid, this.this$0.audioVolumeEvt.volume);
  }
}
