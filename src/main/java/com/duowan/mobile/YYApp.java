package com.duowan.mobile;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CrashHandler;
import unnamed.InitTask;
import unnamed.Logger2;
import unnamed.ExecutorFactory;

/**
 * Initialization routine
 */
public class YYApp {
    public static SurfaceView videoSurfaceView = null;
    public static Surface videoSurface = null;

    public static AtomicBoolean initReady = new AtomicBoolean();
    public static AtomicBoolean initInProgress = new AtomicBoolean(false);
    public static Context appContext;
    public static String abstractPathlibSL;
    public static String abstractPathlibEGL;
    public static boolean started = Boolean.FALSE;

    public static Handler mainHandler;

    private static AtomicReference<YYApp> instance = new AtomicReference<YYApp>();
    private static AtomicReference<IYYSdkMsgListener> msgListener = new AtomicReference<IYYSdkMsgListener>();

    public static AtomicBoolean startPending = new AtomicBoolean(true);

    private static final int platformVersion = Build.VERSION.SDK_INT;
    private static CrashHandler crashHandler;

    public YYApp(Context context, IYYSdkMsgListener listener, Boolean createCrashHandler) {
        instance.set(this);
        msgListener.set(listener);
        appContext = context;
        mainHandler = new Handler();


        if (createCrashHandler) {
        	Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        	crashHandler = new CrashHandler(handler, context);
        	Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
    }

    public interface IYYSdkMsgListener {
        public enum YYSdkMsgType {
            TYPE_CHANNEL,
            TYPE_IM
        }

        /**
         * Handle common message from YYSL SDK
         * @param msgType category of this type
         * @param eventType detail information
         * @param obj content
         */
        public void onYYSdkMessage(YYSdkMsgType msgType, int eventType, Object... obj);
    }

    private void startInitialization() {
        if (startPending.compareAndSet(true, false)) {
            Logger2.info("startup", "ready to start init");
            syncInit();
            ExecutorFactory.create().executeTask(new InitTask(this));
        }
    }

    private void syncInit() {
        long start = System.currentTimeMillis();
        Logger2.info("startup", "init begin");
        initLibPaths();
        Logger2.debug("startup", "sync init done,%d", System.currentTimeMillis() - start);
    }

    private void initLibPaths() {
        Logger2.info("startup", "PLATFORM_VERSION = %d", platformVersion);
        File libPath;
        if (platformVersion >= 9) {
            try {
                PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),0);
                ApplicationInfo appInfo = info.applicationInfo;
                libPath = findNativeLib(appInfo, "libsldev.so", true);
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.debug(this, "Can not find version of current package, fallback");
                String libSL = appContext.getFilesDir().getParent() + File.separator + "lib" + File.separator + "libsldev.so";
                libPath = new File(libSL);
            }
            Logger2.debug(this, "Get abs path of libsldev.so " + libPath.getAbsolutePath());
            abstractPathlibSL = libPath.getAbsolutePath();
        }
        Logger2.info("startup", "abstractPathlibSL = " + abstractPathlibSL);
        if (platformVersion >= 9) {
            try {
                PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),0);
                ApplicationInfo appInfo = info.applicationInfo;
                libPath = findNativeLib(appInfo, "libegldev.so",true);
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.debug(this, "Can not find version of current package, fallback");
                String pathStr = appContext.getFilesDir().getParent() + File.separator + "lib" + File.separator + "libegldev.so";
                libPath = new File(pathStr);
            }
            Logger2.debug(this, "Get abs path of libegldev.so " + libPath.getAbsolutePath());
            abstractPathlibEGL = libPath.getAbsolutePath();
        }
        Logger2.info("startup", "abstractPahtLibEGL = " + abstractPathlibEGL);
    }

    private File findNativeLib(ApplicationInfo app, String soName, boolean fallback) {
        File libPath = null;
        Logger2.debug(this, "Dir " + app.dataDir);
        try {
            Class appClass = ApplicationInfo.class;
            Field field = appClass.getField("nativeLibraryDir");
            libPath = new File((String) field.get(app), soName);
            if (libPath.exists()) {
                Logger2.debug(this, "Found native lib using clean way");
            } else {
                libPath = null;
            }
        } catch (Exception e) {
            Logger2.debug(this, "Cant get field for native lib dir", e);
        }

        if (libPath == null && fallback) {
            String pathStr = app.dataDir + File.separator + "lib" + File.separator + soName;
            libPath = new File(pathStr);
        }
        return libPath;
    }

    public void startSdk() {
        startInitialization();
        started = Boolean.FALSE;
    }
}
