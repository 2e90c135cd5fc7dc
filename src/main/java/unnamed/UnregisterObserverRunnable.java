/*
 * Captures a NotificationCenter and an observer, and when run passes both to the static
 * NotificationCenter.b. This defers that call to whoever executes the runnable.
 */
package unnamed;

import com.yy.androidlib.util.notification.NotificationCenter;

public class UnregisterObserverRunnable implements Runnable {
    final NotificationCenter center;
    final Object observer;

    public UnregisterObserverRunnable(final NotificationCenter center, final Object observer) {
        this.center = center;
        this.observer = observer;
    }

    @Override
    public void run() {
        NotificationCenter.b(this.center, this.observer);
    }

}
