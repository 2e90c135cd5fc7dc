package com.yy.sdk.crashreport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReportUploader {

    public interface Callback {
        void onResult(String appKey, boolean success, int status, String message);
    }

    /**
     * 没有可用的上报服务器：报告保存到dump目录，回调上报失败
     */
    public static void submitFeedback(ReportInfo info, Callback callback) {
        String path = ReportUtils.getDumpDirectory() + info.crashId + ".txt";
        StringBuilder report = new StringBuilder();
        report.append(info.nyyData).append('\n');
        report.append("history: ").append(info.history).append('\n');
        if (info.fileList != null) {
            for (String file : info.fileList) {
                report.append("file: ").append(file).append('\n');
            }
        }
        String message;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(path));
            out.write(report.toString().getBytes("UTF-8"));
            message = "no report server, saved to " + path;
        } catch (IOException e) {
            message = "no report server, save failed: " + e.getMessage();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (callback != null) {
            callback.onResult(null, false, 0, message);
        }
    }
}
