/*
 * Receives the outcome of a share request and posts one notifier per outcome to the owning
 * TokenLogin's callbackHandler. Completion passes on the response text, an I/O error becomes
 * failure 7, and a request error becomes failure 6.
 */
package unnamed;

import java.io.IOException;

/**
 * 第三方分享结果回调
 */
class ShareCallback implements RequestListener {
    final TokenLogin owner;

    ShareCallback(TokenLogin owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(String s) {
        SdkLog.info("-- share  onComplete--");
        // The notifier reads the owner's listener, token and userInfo when it runs, not at posting
        // time.
        owner.callbackHandler.post(new ShareCompleteNotifier(this, s));
    }

    @Override
    public void onIOException(IOException e) {
        SdkLog.info("-- share onIOException --");
        this.owner.callbackHandler.post(new ShareIoFailNotifier(this));
    }

    @Override
    public void onError(RequestException e) {
        SdkLog.info("-- share onError  %s --", e.getMessage());
        this.owner.callbackHandler.post(new ShareErrorNotifier(this));
    }
}
