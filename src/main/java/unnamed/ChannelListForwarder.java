/*
 * Adapts the ChannelInfoListener callback into a ChannelListListener broadcast, so channel details
 * fetched for ChannelListCallback reach all registered observers.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

class ChannelListForwarder implements HandanModel.ChannelInfoListener {
  final ChannelListCallback parentCallback;

  ChannelListForwarder(ChannelListCallback parentCallback) {
    this.parentCallback = parentCallback;
  }

  @Override
  public void onChannelInfo(List<Parser.ChannelInfo> channels) {
    // The list is forwarded as received, including an empty one.
    NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.ChannelListListener.class).onChannelList(channels);
  }
}
