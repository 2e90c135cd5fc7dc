/* Stand-in for YY's UDB sign-in SDK (not published): a login running without the login screen. */
package com.yy.udbsdk;

class LoginRequest {
    LoginThread loginThread;
    UIListener listener;
}
