/*
 * Routes messages from the shared Logger to the native Core.log, and works out where log files go
 * on external storage. write maps each Logger level to an int from 0 (VERBOSE) to 4 (ERROR), and
 * any other level goes to Android's logcat as a warning. The log root and session directories are
 * built lazily from static fields and then cached, so init must set the app name before the first
 * directory lookup.
 */
package com.yy.sdk;

import android.os.Environment;
import android.util.Log;

import com.yy.androidlib.util.logging.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SdkAppender implements Logger.Appender {

  public static String appName = "undefined";
  public static String logRootPath = null;
  public static String logPath = null;

  @Override
  public void write(Logger.Level level, Object obj, String msg) {
     switch (level) {
       case VERBOSE:
         Core.log(0, msg);
         break;
       case DEBUG:
         Core.log(1, msg);
         break;
       case INFO:
         Core.log(2, msg);
         break;
       case WARN:
         Core.log(3, msg);
         break;
       case ERROR:
         Core.log(4, msg);
         break;
       default:
         Log.w("SdkAppender",
                 String.format("try to write log with unknown level, level: %s, message: %s", level, msg));
         break;
     }
  }

  public static void init(String name) {
    appName = name;
  }

  /**
   * Adds a timestamp, to the second, to the root on the first call and reuses it afterwards, so
   * the whole loaded class shares one session directory; a root of "/x/app/log/" gives
   * "/x/app/log/<yyyy_MM_dd_HH_mm_ss>/".
   */
  public static String getLogDir() {
    if (logPath == null) {
      Date date = new Date();
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
      String day = sdf.format(date);
      logPath = getLogRootDir() + day + File.separator;
    }
    return logPath;
  }

  /**
   * Cached after the first call, so a later init with a new name does not move the root.
   */
  public static String getLogRootDir() {
    if (logRootPath == null) {
      logRootPath = Environment.getExternalStorageDirectory().getPath() + File.separator + appName
              + File.separator + "log" + File.separator;
    }
    return logRootPath;
  }
}
