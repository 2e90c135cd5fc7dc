/*
 * Runnable that, once run, asks the NotificationCenter singleton for the BeginJoinChannelListener
 * observer and fires its begin-join callback.
 */
package unnamed;

import com.yy.androidlib.util.notification.NotificationCenter;

import unnamed.ChannelListeners.BeginJoinChannelListener;

// Tells observers that joining a channel has begun.
class BeginJoinTask implements Runnable {

  final ChannelPresenter channel;

  BeginJoinTask(ChannelPresenter channel) {
    this.channel = channel;
  }

  @Override
  public void run() {
    // The callback takes no arguments, so listeners learn only that a join began, not which
    // channel.
    NotificationCenter.INSTANCE.getObserver(BeginJoinChannelListener.class).OnBeginJoinChannel();
  }
}
