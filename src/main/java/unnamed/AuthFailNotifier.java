/*
 * Runnable that, when run, reports failure code 23 to the listener of the handler's owning
 * QqLogin, skipping a null listener.
 */
package unnamed;

class AuthFailNotifier implements Runnable {
    final QqLogin.QqAuthHandler handler;

    AuthFailNotifier(QqLogin.QqAuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (this.handler.owner.listener != null) {
            this.handler.owner.listener.onFail(23);
        }
    }
}
