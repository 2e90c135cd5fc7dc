/* Stand-in for YY's UDB sign-in SDK (not published): the connection to the UDB server. The server is the in-process
 * stand-in behind UdbSdkCalls, so connecting always succeeds; it holds the accounts registered, which the YY sign-in
 * (the native SDK's stand-in) checks. */
package com.yy.udbsdk;

public class UdbServer {
    public static String appId = "";

    static int connect() {
        return UdbSdkCalls.connect();
    }

    /** the password the account was registered with, null for an account the server has not */
    public static String passwordOf(String account) {
        return UdbSdkCalls.passwordOf(account);
    }
}
