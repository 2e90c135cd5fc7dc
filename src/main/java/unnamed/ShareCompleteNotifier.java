/*
 * Runnable that, if the TokenLogin listener is set, reports success with that login's current
 * token and userInfo and the share response text.
 */
package unnamed;

class ShareCompleteNotifier implements Runnable {
    final ShareCallback owner;
    final String s;

    ShareCompleteNotifier(ShareCallback owner, String s) {
        this.owner = owner;
        this.s = s;
    }

    @Override
    public void run() {
        if (this.owner.owner.listener != null) {
            this.owner.owner.listener.onCompleteSuc(this.owner.owner.token, this.owner.owner.userInfo, this.s);
        }
    }
}
