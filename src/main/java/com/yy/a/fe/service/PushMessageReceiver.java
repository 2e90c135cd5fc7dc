/*
 * Routes a custom notification broadcast to one of three outcomes. A forced-update flag opens a
 * fixed web page. Otherwise the notification payload is rebroadcast inside the app if its process
 * is listed as running, or handed to the app's launch activity if not. Any exception raised while
 * routing is logged and swallowed.
 */
package com.yy.a.fe.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

import unnamed.Logger2;

public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.yy.a.fe.YY_NOTIFICATION".equals(intent.getAction())) {
            try {
                // A missing extra defaults to false, so ordinary notifications take the payload
                // path.
                boolean msgForceHasFlag = intent.getBooleanExtra("no_type", false);
                if(msgForceHasFlag) {
                    Intent it = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.finance-app.example/mobile?ver=update&type=push"));
                    // A receiver's context is not an activity, so starting one needs a new task.
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(it);
                } else {
                    String data = intent.getStringExtra("notification");
                    if (isAppRunning(context, "com.yy.a.fe")) {
                        Intent pushIntent = new Intent("com.yy.a.fe.PUSH_NOTIFICATION");
                        // Pinning the package limits delivery to receivers in this app.
                        pushIntent.setPackage(context.getPackageName());
                        pushIntent.putExtra("notification", data);
                        context.sendBroadcast(pushIntent);
                    } else {
                        launchApp(context, data);
                    }
                }
            } catch (Exception e) {
                Logger2.error(this, "push message receiver exception:" + e);
            }
        }
    }

    public boolean isAppRunning(Context context, String pkgName) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (int i = 0; i < list.size(); i++) {
            // Only an exact name match counts, so a process named with a suffix such as ":push" is
            // not treated as the app.
            if (list.get(i).processName.equals(pkgName)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    private void launchApp(Context context, String data) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.yy.a.fe");
        intent.putExtra("from_push", true);
        intent.putExtra("notification", data);
        // RESET_TASK_IF_NEEDED lets an existing task for the app be reset when it is brought
        // forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }
}
