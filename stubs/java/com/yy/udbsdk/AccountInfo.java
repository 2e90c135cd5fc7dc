/* Stand-in for YY's UDB sign-in SDK (not published): a signed-in account kept by the SDK's account store. */
package com.yy.udbsdk;

public class AccountInfo {
    public String username = "";
    public long yyId;
    public long yyUid;
    public long udbUid;
    public byte[] sessionKey;
    public long lastModified;

    public void reset() {
        username = "";
        yyId = 0;
        yyUid = 0;
        udbUid = 0;
        sessionKey = null;
        lastModified = 0;
    }
}
