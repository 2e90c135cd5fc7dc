/* Stand-in for YY's UDB sign-in SDK (not published): the answer of a login request. */
package com.yy.udbsdk;

public class Ret_DoLogin {
    public int r_code;
    public long udbuid;
    public long yyuid;
    public String uname;
    public byte[] session_token;
}
