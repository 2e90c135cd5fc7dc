package com.yy.sdk.crashreport;

import android.os.Build;
import android.os.Environment;

import com.yy.sdk.SdkAppender;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class ReportUtils {

    public static String getNyyData(String crashId, String category, long time, String message, int type) {
        JSONObject data = new JSONObject();
        try {
            data.put("crashId", crashId);
            data.put("category", category);
            data.put("time", time);
            data.put("message", message);
            data.put("type", type);
            data.put("phoneType", Build.MODEL);
            data.put("osVer", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data.toString();
    }

    public static String getDumpDirectory() {
        String dir = Environment.getExternalStorageDirectory().getPath() + File.separator + SdkAppender.appName
                + File.separator + "crash" + File.separator;
        new File(dir).mkdirs();
        return dir;
    }
}
