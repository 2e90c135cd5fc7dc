package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 升级sdk的工具方法
 */
class AppUtils {

    private static final String HOST = "http://update.example/appupdate/query";
    private static final String REPORT_HOST = "http://update.example/appupdate/report";

    static String getHost() {
        return HOST;
    }

    static String getReportHost() {
        return REPORT_HOST;
    }

    static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    static String encode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    static String sign(String pid, String version, String timeStamp, String channel) {
        return Md5Util.md5(pid + version + timeStamp + channel);
    }

    /** 运营商 */
    static String getUinfoSp(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : encode(tm.getNetworkOperator());
        } catch (Exception e) {
            return "";
        }
    }

    /** 网络类型 */
    static String getUinfoNs(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        } catch (Exception e) {
            return "";
        }
    }

    /** 下载的apk保存路径 */
    static String getApkPath(UpdateInfo info, Context context) {
        String dir = info.config.workPath;
        if (isEmpty(dir)) {
            dir = context.getFilesDir().getAbsolutePath() + File.separator + "update" + File.separator;
        }
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        new File(dir).mkdirs();
        return dir + info.config.appKey + ".apk";
    }
}
