/*
 * Captures a NotificationCenter and an observer, and when run passes both to the static
 * NotificationCenter.a. This defers that call to whoever executes the runnable.
 */
package unnamed;

import com.yy.androidlib.util.notification.NotificationCenter;

public class RegisterObserverRunnable implements Runnable {
    final NotificationCenter center;
    final Object observer;

    public RegisterObserverRunnable(final NotificationCenter center, final Object observer) {
        this.center = center;
        this.observer = observer;
    }

    @Override
    public void run() {
        NotificationCenter.a(this.center, this.observer);
    }

}
