/*
 * Application entry point that sets up shared app state once per process and exposes it through
 * static accessors. onCreate stores the application and a main-thread Handler, then, only in the
 * main process, starts the event bus, reads the status bar height, registers a connectivity
 * receiver and subscribes to activity lifecycle callbacks. Those callbacks keep activityList
 * ordered by most recent start, which getTopActivity reads. Static helpers answer debug, version
 * and foreground queries and depend on onCreate having set gContext first.
 */
package com.yy.a.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import com.yy.a.service.NetworkBroadcast;
import com.yy.androidlib.util.logging.Logger;

import java.util.LinkedList;
import java.util.List;

import unnamed.EventBusHelper;
import unnamed.MemoryManager;

public class CommonApp extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    private static Application gContext;
    public static Handler mHandler;
    public static int statusBarH = 0;
    private static String versionName;
    /**
     * Cached foreground flag; it starts true and changes only when checkAppState is called.
     */
    private static Boolean isForeGround = true;//应用是否处于前台
    /**
     * Ordered by last start: the most recently started activity is at the end, and each activity
     * appears at most once.
     */
    public static List<Activity> activityList = new LinkedList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();

        gContext = this;
        mHandler = new Handler();

        // Other processes of the app get only the context and handler, not the event bus, receiver
        // or lifecycle tracking.
        if (isMainProcess(this)) {
            EventBusHelper.init(this, mHandler);
            initStatusBarHeight();
            registerNetworkReceiver();
            // Activity lifecycle callbacks need API 14; below it activityList stays empty and
            // getTopActivity returns null.
            if (Build.VERSION.SDK_INT >= 14) {
                registerActivityLifecycleCallbacks(this);
            }
        }
    }

    /**
     * Finds the entry whose pid matches this process and compares its name with the fixed process
     * name; a null list or no matching pid counts as the main process.
     */
    private static boolean isMainProcess(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == android.os.Process.myPid()) {
                return "com.yy.a.fe".equals(appProcess.processName);
            }
        }
        return true;
    }

    public void initStatusBarHeight(){
        if (Build.VERSION.SDK_INT >= 19) {
            // An id of 0 means the platform dimension was not found, so statusBarH keeps 0, as it
            // also does below API 19.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if(resourceId > 0){
                statusBarH = getResources().getDimensionPixelSize(resourceId);
            }
        }
    }

    public static Application getContext() {
        return gContext;
    }

    public static Handler getMainHandler() {
        return mHandler;
    }

    public static boolean isDebugMode() {
        PackageManager pm = gContext.getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo(
                    gContext.getPackageName(), PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException e) {
            Logger.error(CommonApp.class, "isDebugMode call error!", e);
        }

        // A failed lookup leaves ai null, which reports not debuggable.
        boolean debuggable = (ai != null) && ((ai.flags & ApplicationInfo.FLAG_DEBUGGABLE)>0);
        Logger.verbose(CommonApp.class, "isDebugMode debuggable = %b", debuggable);
        return debuggable;
    }

    public static String getVersion() {
        // Computed once and cached, so later calls skip the package lookup.
        if (versionName == null) {
            PackageManager pm = gContext.getPackageManager();
            PackageInfo info = null;
            try {
                info = pm.getPackageInfo(gContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error(CommonApp.class, "getVersion call error!", e);
            }
            if (info != null) {
                versionName = info.versionName;
            }
            //将版本号末尾的-SNAPSHOT去掉
            if (versionName.endsWith("-SNAPSHOT")) {
                versionName = versionName.replace("-SNAPSHOT", "");
            }
        }
        return versionName;
    }

    public static Activity getTopActivity(){
        // The last element is the most recently started activity that has not been destroyed, so
        // it may already be stopped.
        if (activityList != null && activityList.size() > 0){
            return activityList.get(activityList.size() - 1);
        }
        return null;
    }

    /**
     * 注册网络状态变化广播
     */
    private void registerNetworkReceiver(){
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        NetworkBroadcast receiver = new NetworkBroadcast();
        // Registered on the application, so it stays active for the life of the process.
        registerReceiver(receiver, filter);
    }

    public static Boolean isAtForeGround() {
        return isForeGround;
    }

    /**
     * Refreshes the cached flag that isAtForeGround returns; until this runs, that flag keeps its
     * previous value.
     */
    public static void checkAppState() {
        Boolean current = isAppOnForeground(CommonApp.getContext());
        if (current != isForeGround) {
            isForeGround = current;
        }
    }

    /**
     * 检查应用是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // Unlike isMainProcess, a missing process list here means not in foreground.
        if (appProcesses == null) {
            return false;
        }
        final String packageName = "com.yy.a.fe";
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.pid == android.os.Process.myPid() && appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the system trim level to the memory manager, which decides what to release.
        MemoryManager.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // On low memory the manager clears everything instead of trimming by level.
        MemoryManager.get(this).clearMemory();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Moving an already tracked activity to the end keeps the list free of duplicates and
        // makes a restarted activity the top one again.
        if (activityList.contains(activity)) {
            activityList.remove(activity);
            activityList.add(activity);
        } else {
            activityList.add(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Activities leave the list only when destroyed; stopping one does not remove it.
        activityList.remove(activity);
    }
}
