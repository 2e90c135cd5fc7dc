/*
 * Runnable that, when run, passes the owner's tokenInfo and userInfo to the captured listener's
 * onCompleteSuc with a null third argument. Both values are read at run time, not at construction.
 */
package unnamed;

class CompleteNotifier implements Runnable {
    final QqLogin owner;
    final AuthListener listener;

    CompleteNotifier(QqLogin owner, AuthListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onCompleteSuc(this.owner.tokenInfo, this.owner.userInfo, null);
        }
    }
}
