/*
 * Runnable that raises ChannelModel's mic-state-info event, using no field of its handler.
 */
package com.yy.sdk;

class MediaMsgHandler$1
  implements Runnable
{
  final MediaMsgHandler this$0;

  MediaMsgHandler$1(MediaMsgHandler handler)
  {
    this.this$0 = handler;
  }

  public void run()
  {
    ChannelModel.channelMicStateInfoEvent();
  }
}
