/*
 * Runnable that passes the captured VideoStreamStartedEvent's user group and stream IDs to
 * ChannelModel.channelVideoStreamStarted.
 */
package com.yy.sdk;

import unnamed.MediaEventMessages;

class ChannelSessionProxy$10
  implements Runnable
{
  final ChannelSessionProxy this$0;
  /**
   * A reference taken at construction, unlike the events some other runnables read from proxy
   * fields at run time.
   */
  final MediaEventMessages.VideoStreamStartedEvent val$evt;

  ChannelSessionProxy$10(ChannelSessionProxy proxy, MediaEventMessages.VideoStreamStartedEvent evt)
  {
    this.this$0 = proxy;
    this.val$evt = evt;
  }

  public void run()
  {
    ChannelModel.channelVideoStreamStarted(this.val$evt.userGroupId, this.val$evt.streamId);
  }
}
