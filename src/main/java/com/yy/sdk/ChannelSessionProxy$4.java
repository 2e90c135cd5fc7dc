/*
 * Runnable that passes the captured VideoMetaDataEvent's user group ID, stream ID and metadata to
 * ChannelModel.channelVideoMetaData.
 */
package com.yy.sdk;

import unnamed.MediaEventMessages;

class ChannelSessionProxy$4
  implements Runnable
{
  final ChannelSessionProxy this$0;
  final MediaEventMessages.VideoMetaDataEvent val$evt;

  ChannelSessionProxy$4(ChannelSessionProxy proxy, MediaEventMessages.VideoMetaDataEvent evt)
  {
    this.this$0 = proxy;
    this.val$evt = evt;
  }

  public void run()
  {
    ChannelModel.channelVideoMetaData(this.val$evt.userGroupId, this.val$evt.streamId, this.val$evt.metaData);
  }
}
