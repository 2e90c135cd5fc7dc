/*
 * Runnable that ShareCallback.onIOException posts; it reports failure code 7 to the owning
 * TokenLogin's listener if one is set.
 */
package unnamed;

class ShareIoFailNotifier implements Runnable {
    final ShareCallback owner;

    ShareIoFailNotifier(ShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.owner.listener != null) {
            this.owner.owner.listener.onFail(7);
        }
    }
}
