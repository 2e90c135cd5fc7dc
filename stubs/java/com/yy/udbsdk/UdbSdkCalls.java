/* Stand-in for YY's UDB sign-in SDK and its server (not published). A plain in-process sign-in service:
 * login succeeds for a non-empty account and password (errno -9 for an empty account, -8 for an empty or, for an
 * account registered here, a wrong password) with uids derived from the account; picture codes are 4 digits drawn
 * into a PNG and a picture registration needs the last code given; the SMS steps of a password change accept any
 * non-empty input. */
package com.yy.udbsdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class UdbSdkCalls {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Map<String, String> registered = new HashMap<String, String>();
    private static final Random random = new Random();
    private static String picId;
    private static String picCode;
    private static int errno;
    private static String errorStr = "";

    static synchronized int connect() {
        return 0;
    }

    static synchronized void closeConn() {
    }

    static String getSdkVersion() {
        return "udbsdk-standin-1.0";
    }

    static synchronized int getErrno() {
        return errno;
    }

    static synchronized String getErrorStr() {
        return errorStr;
    }

    private static void fail(int code, String message) {
        errno = code;
        errorStr = message;
    }

    private static void ok() {
        errno = 0;
        errorStr = "";
    }

    static long udbUidOf(String account) {
        return 100000L + ((account.hashCode() & 0x7fffffffL) % 900000000L);
    }

    static synchronized Ret_DoLogin doLogin(String account, String password, boolean ignoreSavedTicket) {
        Ret_DoLogin ret = new Ret_DoLogin();
        if (account == null || account.trim().length() == 0) {
            fail(-9, "account not exist");
            ret.r_code = -9;
            return ret;
        }
        String saved = registered.get(account);
        if (password == null || password.length() == 0 || (saved != null && !saved.equals(password))) {
            fail(-8, "password error");
            ret.r_code = -8;
            return ret;
        }
        return loggedIn(ret, account);
    }

    static synchronized Ret_DoLogin doLoginBySavedTicket(String account, byte[] token, long yyUid, long udbUid) {
        Ret_DoLogin ret = new Ret_DoLogin();
        if (account == null || token == null || !new String(token, UTF8).equals(ticketOf(account))) {
            fail(-8, "ticket expired");
            ret.r_code = -8;
            return ret;
        }
        return loggedIn(ret, account);
    }

    private static Ret_DoLogin loggedIn(Ret_DoLogin ret, String account) {
        ok();
        ret.r_code = 0;
        ret.uname = account;
        ret.udbuid = udbUidOf(account);
        ret.yyuid = ret.udbuid;
        ret.session_token = ticketOf(account).getBytes(UTF8);
        return ret;
    }

    private static String ticketOf(String account) {
        return "udb-ticket-" + udbUidOf(account);
    }

    static synchronized Ret_PicCode doInitPiccode() {
        Ret_PicCode ret = new Ret_PicCode();
        picId = UUID.randomUUID().toString();
        picCode = String.format("%04d", random.nextInt(10000));
        ret.pic_id = picId;
        ret.pic_data = drawCode(picCode);
        if (ret.pic_data == null) {
            fail(-1, "draw picture code failed");
            ret.r_code = -1;
            return ret;
        }
        ok();
        ret.r_code = 0;
        return ret;
    }

    private static byte[] drawCode(String code) {
        Bitmap bitmap = Bitmap.createBitmap(120, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(32);
        canvas.drawText(code, 12, 36, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            return null;
        }
        return out.toByteArray();
    }

    static synchronized Ret_PicCode doPicRegister(String user, String password, String mobile, String code) {
        Ret_PicCode ret = new Ret_PicCode();
        if (picCode == null || code == null || !picCode.equals(code.trim())) {
            fail(-20, "picture code error");
            ret.r_code = -20;
            Ret_PicCode next = doInitPiccode();
            ret.pic_id = next.pic_id;
            ret.pic_data = next.pic_data;
            fail(-20, "picture code error");
            return ret;
        }
        if (user == null || user.trim().length() == 0 || password == null || password.length() == 0) {
            fail(-21, "account or password empty");
            ret.r_code = -21;
            return ret;
        }
        if (registered.containsKey(user)) {
            fail(-22, "account exists");
            ret.r_code = -22;
            return ret;
        }
        registered.put(user, password);
        picCode = null;
        ok();
        ret.r_code = 0;
        return ret;
    }

    static synchronized String passwordOf(String account) {
        return registered.get(account);
    }

    static synchronized int doForgetPassword(String account) {
        if (account == null || account.trim().length() == 0) {
            fail(-9, "account not exist");
            return -9;
        }
        ok();
        return 0;
    }

    static synchronized int doModifyPassword(String account, String newPassword, String code) {
        if (account == null || account.length() == 0 || newPassword == null || newPassword.length() == 0
                || code == null || code.length() == 0) {
            fail(-23, "verify code or password empty");
            return -23;
        }
        registered.put(account, newPassword);
        ok();
        return 0;
    }
}
