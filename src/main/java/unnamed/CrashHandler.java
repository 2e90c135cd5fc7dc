package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception to a crash log under the app's files dir, then hands it on to the handler that was
 * installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String CRASH_DIR = "crash";

    private final Thread.UncaughtExceptionHandler previous;
    private final Context context;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, Context context) {
        this.previous = previous;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            File log = writeCrashLog(thread, ex);
            Logger2.error(this, "crash written to %s", log.getAbsolutePath());
        } catch (Throwable t) {
            Logger2.error(this, t);
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }

    File writeCrashLog(Thread thread, Throwable ex) throws java.io.IOException {
        File dir = new File(context.getFilesDir(), CRASH_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Date now = new Date();
        File log = new File(dir, "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(now) + ".txt");
        PrintWriter writer = new PrintWriter(new FileWriter(log));
        try {
            writer.println("time: " + now);
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", android " + Build.VERSION.RELEASE);
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
        } finally {
            writer.close();
        }
        return log;
    }
}
