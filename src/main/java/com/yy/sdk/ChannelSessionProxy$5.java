/*
 * Runnable that maps an AudioLinkEvent state to the matching ChannelModel audio link call.
 */
package com.yy.sdk;

import unnamed.MediaEventMessages;

class ChannelSessionProxy$5
  implements Runnable
{
  final ChannelSessionProxy this$0;
  final MediaEventMessages.AudioLinkEvent val$evt;

  ChannelSessionProxy$5(ChannelSessionProxy proxy, MediaEventMessages.AudioLinkEvent evt)
  {
    this.this$0 = proxy;
    this.val$evt = evt;
  }

  public void run()
  {
    // State 0 reports a disconnect; every other value, including negatives, reports a connect.
    if (this.val$evt.state == 0)
    {
      ChannelModel.channelAudioLinkDisConnected();
      return;
    }
    ChannelModel.channelAudioLinkConnected();
  }
}
