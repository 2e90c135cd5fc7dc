/* Stand-in for the push client's Serializer (YY's com.yy.httpproxy socket.io push client, not published; the type
 * lost its package in the decompiled app): turns requests into bytes and pushed bytes into objects. */
package unnamed;

import com.yy.httpproxy.requester.RequestException;

public interface Serializer {
    byte[] toBinary(String url, Object request);

    Object toObject(String url, Object type, byte[] data) throws RequestException;
}
