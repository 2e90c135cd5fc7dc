/*
 * Builds a ReportInfo for a user feedback report. Each factory starts from a base record with a
 * fresh random id, the activity history, report data tagged FEEDBACK and the user log files, then
 * appends attachments. One variant captures the current window as a JPEG named after the id, and
 * another adds caller-supplied files.
 */
package com.yy.sdk.crashreport.feedback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.yy.sdk.crashreport.ActivityHistory;
import com.yy.sdk.crashreport.CrashReport;
import com.yy.sdk.crashreport.ReportInfo;
import com.yy.sdk.crashreport.ReportUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FeedbackInfo extends ReportInfo {

    private static final String TAG = "FeedbackReport";

    public static FeedbackInfo generateFeedbackInfo(int type, String message) {
        return generateBaseFeedbackInfo(type, message);
    }

    public static FeedbackInfo generateFeedbackInfo(int type, String message, Activity activity) {
        FeedbackInfo info = generateBaseFeedbackInfo(type, message);
        String scrPic = getScreenshot(info.crashId, activity);
        if(scrPic!=null && scrPic.length()>0){
            info.fileList.add(scrPic);
        }
        return info;
    }

    public static FeedbackInfo generateFeedbackInfo(int type, String message, String... filePaths) {
        FeedbackInfo info = generateBaseFeedbackInfo(type, message);
        // Null paths and paths with no existing file are skipped silently, so only files present
        // at build time are attached.
        for (String path : filePaths) {
            if (path != null && new File(path).exists()) {
                info.fileList.add(path);
            }
        }
        return info;
    }

    private static FeedbackInfo generateBaseFeedbackInfo(int type, String message) {
        FeedbackInfo info = new FeedbackInfo();
        // The random UUID also names the screenshot file and identifies the report in the upload
        // logs.
        info.crashId = UUID.randomUUID().toString();
        info.history = ActivityHistory.INSTANCE.getHistory();
        info.nyyData = ReportUtils.getNyyData(info.crashId, "FEEDBACK", System.currentTimeMillis(), message, type);
        info.fileList = new ArrayList<String>();
        String userLogFile = CrashReport.getUserLogFile();
        // The single log file goes first, then any extra user logs, and an empty log path adds
        // nothing.
        if (userLogFile.length() > 0) {
            info.fileList.add(userLogFile);
        }
        List<String> userLogList = CrashReport.getUserLogList();
        if (userLogList != null && !userLogList.isEmpty()) {
            info.fileList.addAll(userLogList);
        }
        return info;
    }

    private static String getScreenshot(String crashId, Activity activity) {
        // Taking the root of the content view captures the whole window, not only the content
        // frame.
        View contentView = activity.findViewById(android.R.id.content).getRootView();
        // The current drawing-cache flag is saved so it can be restored after the capture, leaving
        // the view as it was.
        boolean enable = contentView.isDrawingCacheEnabled();
        contentView.setDrawingCacheEnabled(true);
        Bitmap bitmap = contentView.getDrawingCache();
        // The id is appended directly to the dump directory string with no separator inserted,
        // giving the directory string followed by the id and ".jpg".
        String picPath = ReportUtils.getDumpDirectory()+crashId+".jpg";
        File pic = new File(picPath);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(pic);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (FileNotFoundException e) {
            Log.e(TAG, "create screenshot failed", e);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        contentView.setDrawingCacheEnabled(enable);
        return picPath;
    }
}
