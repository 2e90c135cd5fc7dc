/* Stand-in for YY's UDB sign-in SDK (not published): the connection to the UDB server. The server is the in-process
 * stand-in behind UdbSdkCalls, so connecting always succeeds. */
package com.yy.udbsdk;

public class UdbServer {
    public static String appId = "";

    static int connect() {
        return UdbSdkCalls.connect();
    }
}
