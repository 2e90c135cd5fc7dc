/* Stand-in for YY's UDB sign-in SDK (not published): the answer of a picture-code request (id and PNG image). */
package com.yy.udbsdk;

public class Ret_PicCode {
    public int r_code;
    public String pic_id = "";
    public byte[] pic_data;
}
