/*
 * Runnable that ShareCallback.onError posts; it reports failure code 6 to the owning TokenLogin's
 * listener if one is set.
 */
package unnamed;

class ShareErrorNotifier implements Runnable {
    final ShareCallback owner;

    ShareErrorNotifier(ShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.owner.listener != null) {
            this.owner.owner.listener.onFail(6);
        }
    }
}
