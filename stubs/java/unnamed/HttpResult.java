/* Stand-in for the share SDK's HTTP answer (YY's com.yy.android.sharesdk, not published): the sign-in service's
 * status code and body; codes 21314-21317 and 21327 (OAuth token expired/revoked) count as expired. */
package unnamed;

public class HttpResult {
    private final int statusCode;
    private final int errorCode;
    private final String body;

    public HttpResult(int statusCode, int errorCode, String body) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.body = body;
    }

    public boolean isSuccess() {
        return statusCode == 200 && errorCode == 0;
    }

    public boolean isExpired() {
        return errorCode == 21327 || (errorCode >= 21314 && errorCode <= 21317);
    }

    @Override
    public String toString() {
        return body;
    }
}
