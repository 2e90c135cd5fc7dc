/*
 * Runnable that HttpResultHandler posts for an expired response; it reports failure code 9 to the
 * login's listener if one is set.
 */
package unnamed;

class ExpiredNotifier implements Runnable {
    final HttpResultHandler owner;

    ExpiredNotifier(HttpResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.parent.listener != null) {
            this.owner.parent.listener.onFail(9);
        }
    }
}
