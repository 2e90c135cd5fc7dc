/*
 * Runnable reporting an audio stream start; it reads the proxy's audioStreamStartedEvt uid when
 * run, not when built.
 */
package com.yy.sdk;

class ChannelSessionProxy$2
  implements Runnable
{
  final ChannelSessionProxy this$0;

  ChannelSessionProxy$2(ChannelSessionProxy proxy)
  {
    this.this$0 = proxy;
  }

  public void run()
  {
    ChannelModel.channelAudioStreamStarted(this.this$0.audioStreamStartedEvt.uid);
  }
}
