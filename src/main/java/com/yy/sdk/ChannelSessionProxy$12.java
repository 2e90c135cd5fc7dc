/*
 * Runnable that reports an audio capture error to ChannelModel, with no event data.
 */
package com.yy.sdk;

class ChannelSessionProxy$12
  implements Runnable
{
  final ChannelSessionProxy this$0;

  ChannelSessionProxy$12(ChannelSessionProxy proxy)
  {
    this.this$0 = proxy;
  }

  public void run()
  {
    ChannelModel.channelAudioCaptureErrorEvent();
  }
}
