/*
 * Runnable that passes the captured VideoStreamArrivedEvent's user group ID, stream ID, publish ID
 * and code rate to ChannelModel.channelVideoStreamArrived.
 */
package com.yy.sdk;

import unnamed.MediaEventMessages;

class ChannelSessionProxy$8
  implements Runnable
{
  final ChannelSessionProxy this$0;
  final MediaEventMessages.VideoStreamArrivedEvent val$evt;

  ChannelSessionProxy$8(ChannelSessionProxy proxy, MediaEventMessages.VideoStreamArrivedEvent evt)
  {
    this.this$0 = proxy;
    this.val$evt = evt;
  }

  public void run()
  {
    ChannelModel.channelVideoStreamArrived(this.val$evt.userGroupId, this.val$evt.streamId, this.val$evt.publishId, this.val$evt.codeRate);
  }
}
