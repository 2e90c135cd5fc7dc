/*
 * Runnable that HttpResultHandler posts for a response that is neither expired nor successful; it
 * reports failure code 10 to a non-null listener.
 */
package unnamed;

class FailNotifier implements Runnable {
    final HttpResultHandler owner;

    FailNotifier(HttpResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.parent.listener != null) {
            this.owner.parent.listener.onFail(10);
        }
    }
}
