/*
 * Runnable that passes the captured VideoStreamClosedEvent's user group and stream IDs to
 * ChannelModel.channelVideoStreamClosed.
 */
package com.yy.sdk;

import unnamed.MediaEventMessages;

class ChannelSessionProxy$9
  implements Runnable
{
  final ChannelSessionProxy this$0;
  final MediaEventMessages.VideoStreamClosedEvent val$evt;

  ChannelSessionProxy$9(ChannelSessionProxy proxy, MediaEventMessages.VideoStreamClosedEvent evt)
  {
    this.this$0 = proxy;
    this.val$evt = evt;
  }

  public void run()
  {
    ChannelModel.channelVideoStreamClosed(this.val$evt.userGroupId, this.val$evt.streamId);
  }
}
