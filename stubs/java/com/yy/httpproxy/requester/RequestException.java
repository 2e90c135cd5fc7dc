/* Stand-in for the push client's RequestException (YY's com.yy.httpproxy socket.io push client, not published):
 * a failed request of the push connection, with its kind of error. */
package com.yy.httpproxy.requester;

public class RequestException extends Exception {

    public enum Error {
        CONNECT_ERROR, TIMEOUT_ERROR, SERVER_ERROR, SERVER_DATA_SERIALIZE_ERROR, CLIENT_DATA_SERIALIZE_ERROR
    }

    private final Error error;

    public RequestException(Exception cause, Error error) {
        super(error + (cause == null ? "" : ": " + cause.getMessage()), cause);
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
