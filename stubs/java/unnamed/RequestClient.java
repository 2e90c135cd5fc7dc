/* Stand-in for the push client's RequestClient (YY's com.yy.httpproxy socket.io push client, not published; the
 * type lost its package in the decompiled app). The real client keeps a socket.io connection to the push server and
 * hands pushed messages to the app as broadcasts. Here it is a plain stand-in: it keeps its settings and connection
 * state and opens no connection; pushes reach the app the way the push service delivers them, as the broadcasts
 * com.yy.a.fe.YY_NOTIFICATION / com.yy.a.fe.push_message_notify (see deliver). */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class RequestClient {

    /** adds what each request of the push connection carries (e.g. the user's ticket) */
    public interface Configurer {
        void configure(Map<String, String> headers);
    }

    public interface ErrorHandler {
        void handleError(com.yy.httpproxy.requester.RequestException error);
    }

    private final RequestBuilder builder;
    private boolean connected;

    public RequestClient(RequestBuilder builder) {
        this.builder = builder;
        this.connected = true;
    }

    public String getBaseUrl() {
        return builder.baseUrl;
    }

    public boolean isConnected() {
        return connected;
    }

    /** the headers the configurer gives the push connection */
    public Map<String, String> headers() {
        Map<String, String> headers = new HashMap<String, String>();
        if (builder.configurer != null) {
            builder.configurer.configure(headers);
        }
        return headers;
    }

    public void disconnect() {
        connected = false;
    }

    public void reconnect() {
        connected = true;
    }

    /** hands a pushed message to the app as the push service does; ignored while disconnected */
    public boolean deliver(String action, String notification) {
        return deliver(builder.context, action, notification);
    }

    public boolean deliver(Context context, String action, String notification) {
        if (!connected || context == null) {
            return false;
        }
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("notification", notification);
        context.sendBroadcast(intent);
        return true;
    }
}
