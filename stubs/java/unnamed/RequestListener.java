/* Stand-in for the share SDK's request listener (YY's com.yy.android.sharesdk, not published). */
package unnamed;

import java.io.IOException;

public interface RequestListener {
    void onComplete(String response);

    void onIOException(IOException e);

    void onError(RequestException e);
}
