/*
 * Runnable that HttpResultHandler posts for a successful response. It passes the login's token and
 * userInfo, read at run time, plus the response's toString text to onCompleteSuc.
 */
package unnamed;

class SuccessNotifier implements Runnable {
    final HttpResultHandler owner;
    final HttpResult response;

    SuccessNotifier(HttpResultHandler owner, HttpResult response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if (this.owner.parent.listener != null) {
            this.owner.parent.listener.onCompleteSuc(this.owner.parent.token, this.owner.parent.userInfo, this.response.toString());
        }
    }
}
