/*
 * Runnable that forwards a handsfree-state event to ChannelModel, using no proxy fields.
 */
package com.yy.sdk;

class ChannelSessionProxy$1
  implements Runnable
{
  final ChannelSessionProxy this$0;

  ChannelSessionProxy$1(ChannelSessionProxy proxy)
  {
    this.this$0 = proxy;
  }

  public void run()
  {
    ChannelModel.channelHandsfreeStateEvent();
  }
}
