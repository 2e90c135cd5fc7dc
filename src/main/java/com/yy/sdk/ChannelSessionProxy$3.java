/*
 * Runnable reporting an audio stream stop, reading the proxy's audioStreamStoppedEvt uid when run,
 * not when built.
 */
package com.yy.sdk;

class ChannelSessionProxy$3
  implements Runnable
{
  final ChannelSessionProxy this$0;

  ChannelSessionProxy$3(ChannelSessionProxy proxy)
  {
    this.this$0 = proxy;
  }

  public void run()
  {
    ChannelModel.channelAudioStreamStoped(this.this$0.audioStreamStoppedEvt.uid);
  }
}
