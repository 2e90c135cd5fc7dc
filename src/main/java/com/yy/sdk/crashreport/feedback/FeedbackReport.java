/*
 * Public entry points for sending feedback: each one builds a FeedbackInfo through the matching
 * factory and hands it to the uploader with a callback that logs the outcome by feedback id. The
 * overloads without a type pass 0, and the screenshot and image variants also call clearFiles once
 * a result arrives.
 */
package com.yy.sdk.crashreport.feedback;

import android.app.Activity;
import android.util.Log;

import com.yy.sdk.crashreport.ReportUploader;

public class FeedbackReport {
    private static final String TAG = "FeedbackReport";

    public static void submitFeedback(String message) {
        submitFeedback(0, message);
    }

    public static void submitFeedback(int type, String message) {
        // Declared final so the anonymous callback can read its id when the upload finishes.
        final FeedbackInfo info = FeedbackInfo.generateFeedbackInfo(type, message);
        ReportUploader.submitFeedback(info, new ReportUploader.Callback() {
            @Override
            public void onResult(String appKey, boolean success, int status, String message) {
                // Logs success or failure with the status code and the returned message; no retry
                // happens here.
                Log.i(TAG, String.format("feedback[id = %s] report %s [status code = %s, ret = %s]", info.crashId,
                        success ? "success" : "failed", status, message));
            }
        });
    }

    public static void submitFeedbackWithScreenshot(String message, Activity activity) {
        submitFeedbackWithScreenshot(0, message, activity);
    }

    public static void submitFeedbackWithScreenshot(int type, String message, Activity activity) {
        final FeedbackInfo info = FeedbackInfo.generateFeedbackInfo(type, message, activity);
        ReportUploader.submitFeedback(info, new ReportUploader.Callback() {
            @Override
            public void onResult(String appKey, boolean success, int status, String message) {
                Log.i(TAG, String.format("feedback[id = %s] report %s [status code = %s, ret = %s]", info.crashId,
                        success ? "success" : "failed", status, message));
                // Runs on every result, success or failure, and only after the uploader reports
                // back, so clearFiles never runs before the upload has finished.
                info.clearFiles();
            }
        });
    }

    public static void submitFeedbackWithImages(String message, String... filePaths) {
        submitFeedbackWithImages(0, message, filePaths);
    }

    public static void submitFeedbackWithImages(int type, String message, String... filePaths) {
        final FeedbackInfo info = FeedbackInfo.generateFeedbackInfo(type, message, filePaths);
        ReportUploader.submitFeedback(info, new ReportUploader.Callback() {
            @Override
            public void onResult(String appKey, boolean success, int status, String message) {
                Log.i(TAG, String.format("feedback[id = %s] report %s [status code = %s, ret = %s]", info.crashId,
                        success ? "success" : "failed", status, message));
                // As in the screenshot variant, clearFiles is called on every result, whether or
                // not the upload succeeded.
                info.clearFiles();
            }
        });
    }
}
