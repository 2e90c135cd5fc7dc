/*
 * Runnable that maps a VideoLinkEvent state to the matching ChannelModel video link call.
 */
package com.yy.sdk;

import unnamed.MediaEventMessages;

class ChannelSessionProxy$7
  implements Runnable
{
  final ChannelSessionProxy this$0;
  final MediaEventMessages.VideoLinkEvent val$evt;

  ChannelSessionProxy$7(ChannelSessionProxy proxy, MediaEventMessages.VideoLinkEvent evt)
  {
    this.this$0 = proxy;
    this.val$evt = evt;
  }

  public void run()
  {
    // State 0 reports a disconnect; any other value, including negatives, reports a connect.
    if (this.val$evt.state == 0)
    {
      ChannelModel.channelVideoLinkDisConnected();
      return;
    }
    ChannelModel.channelVideoLinkConnected();
  }
}
