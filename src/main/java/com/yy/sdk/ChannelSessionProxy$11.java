/*
 * Runnable that decodes raw media-to-signal event bytes and forwards the app ID, URI and payload
 * to ChannelModel.channelMediaToSignal.
 */
package com.yy.sdk;

import unnamed.MediaEventMessages;

class ChannelSessionProxy$11
  implements Runnable
{
  final ChannelSessionProxy this$0;
  final byte[] val$evtData;

  ChannelSessionProxy$11(ChannelSessionProxy proxy, byte[] evtData)
  {
    this.this$0 = proxy;
    this.val$evtData = evtData;
  }

  public void run()
  {
    MediaEventMessages.MediaToSignalEvent event = new MediaEventMessages.MediaToSignalEvent();
    // Decoding happens inside run, on whichever thread runs it.
    event.unmarshall(this.val$evtData);
    ChannelModel.channelMediaToSignal(event.appId, event.uri, event.payload);
  }
}
