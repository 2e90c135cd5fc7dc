/*
 * Turns the HttpResult that HttpCallback delivers into exactly one listener notification, posted
 * through the parent HttpAuthLogin's callbackHandler.
 */
package unnamed;

/**
 * http请求回调
 */
class HttpResultHandler implements HttpCallback {
    final HttpAuthLogin parent;

    HttpResultHandler(HttpAuthLogin owner) {
        this.parent = owner;
    }

    @Override
    public void onResult(Object value) {
        SdkLog.info("-- HttpCallback onResult  --");
        // A null result posts nothing, so the listener hears nothing for it.
        if (value != null) {
            HttpResult httpResponse = (HttpResult) value;
            // Expiry is checked before success, so an expired response is reported as code 9 even
            // if isSuccess is also true.
            if (httpResponse.isExpired()) {
                SdkLog.info(" --  HttpCallback expires -- ");
                parent.callbackHandler.post(new ExpiredNotifier(this));
            } else if (httpResponse.isSuccess()) {
                SdkLog.info(" HttpCallback -- success -- ");
                parent.callbackHandler.post(new SuccessNotifier(this, httpResponse));
            } else {
                parent.callbackHandler.post(new FailNotifier(this));
            }
        }
    }
}
