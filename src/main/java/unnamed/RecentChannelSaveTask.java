/*
 * Runnable that writes a channel list to the recent-channels file for one sid, then tells
 * ChannelRecentListener observers.
 */
package unnamed;

import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

class RecentChannelSaveTask implements Runnable {
  final RecentChannelStore owner;
  final long channelSid;
  final List channels;

  RecentChannelSaveTask(final RecentChannelStore owner, long channelSid, final List channels) {
    this.owner = owner;
    this.channelSid = channelSid;
    this.channels = channels;
  }

  @Override
  public void run() {
    // The path comes from the owner for this sid, so each sid writes its own file.
    Parser.ChannelInfo
        .saveToFile(owner.getRecentFilePath(channelSid), channels);
    // The notification fires only after saveToFile returns.
    NotificationCenter.INSTANCE.getObserver(ChannelListeners2.ChannelRecentListener.class).onUpdateRecdent();
  }
}
