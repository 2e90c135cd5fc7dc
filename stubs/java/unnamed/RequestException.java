/* Stand-in for the share SDK's request error (YY's com.yy.android.sharesdk, not published). */
package unnamed;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
