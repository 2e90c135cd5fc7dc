/*
 * Runnable that passes a cancellation on to the listener captured at construction when it runs,
 * and does nothing if that listener is null.
 */
package unnamed;

class CancelNotifier implements Runnable {
    final QqLogin owner;
    final AuthListener listener;

    CancelNotifier(QqLogin owner, AuthListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }
}
