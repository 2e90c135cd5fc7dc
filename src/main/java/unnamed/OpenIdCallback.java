/*
 * Forwards the three outcomes of a request to the QqAuthHandler. Cancel and fail become
 * notifyCancel and notifyFail, dropping the login type and error text, and success hands the
 * result to handleOpenIdResult.
 */
package unnamed;

class OpenIdCallback implements RequestCallback {
    final QqLogin.QqAuthHandler handler;

    OpenIdCallback(QqLogin.QqAuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel(int loginType) {
        handler.notifyCancel();
    }

    @Override
    public void onSuccess(Object result) {
        handler.handleOpenIdResult(result);
    }

    @Override
    public void onFail(int loginType, String error) {
        this.handler.notifyFail();
    }

}
