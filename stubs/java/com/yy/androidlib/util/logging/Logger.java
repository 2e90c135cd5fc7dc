/* Stand-in for YY's androidlib Logger (not published): static, tag-first logging with printf-style messages
 * (a trailing Throwable argument is logged with its stack trace), written through an Appender (by default
 * android.util.Log). a(String, Throwable) and b(Object, String[, Throwable]) are obfuscated error variants. */
package com.yy.androidlib.util.logging;

import android.util.Log;

public class Logger {

    public enum Level {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    public interface Appender {
        void write(Level level, Object tag, String msg);
    }

    private static final Appender LOG_APPENDER = new Appender() {
        @Override
        public void write(Level level, Object tag, String msg) {
            String t = tagName(tag);
            switch (level) {
                case VERBOSE:
                    Log.v(t, msg);
                    break;
                case DEBUG:
                    Log.d(t, msg);
                    break;
                case INFO:
                    Log.i(t, msg);
                    break;
                case WARN:
                    Log.w(t, msg);
                    break;
                default:
                    Log.e(t, msg);
                    break;
            }
        }
    };

    private static volatile Appender appender = LOG_APPENDER;

    static String tagName(Object tag) {
        if (tag == null) {
            return "Logger";
        }
        if (tag instanceof String) {
            return ((String) tag).length() == 0 ? "Logger" : (String) tag;
        }
        if (tag instanceof Class) {
            return ((Class<?>) tag).getSimpleName();
        }
        return tag.getClass().getSimpleName();
    }

    private static void log(Level level, Object tag, String format, Object... args) {
        String msg = format == null ? "null" : format;
        Throwable t = null;
        if (args != null && args.length > 0) {
            if (args[args.length - 1] instanceof Throwable) {
                t = (Throwable) args[args.length - 1];
            }
            try {
                msg = String.format(msg, args);
            } catch (RuntimeException e) {
                // a message that is not a format: keep it as written
            }
        }
        if (t != null) {
            msg = msg + "\n" + Log.getStackTraceString(t);
        }
        appender.write(level, tag, msg);
    }

    public static void verbose(Object tag, String format, Object... args) {
        log(Level.VERBOSE, tag, format, args);
    }

    public static void debug(Object tag, String format, Object... args) {
        log(Level.DEBUG, tag, format, args);
    }

    public static void info(Object tag, String format, Object... args) {
        log(Level.INFO, tag, format, args);
    }

    public static void warn(Object tag, String format, Object... args) {
        log(Level.WARN, tag, format, args);
    }

    public static void error(Object tag, String format, Object... args) {
        log(Level.ERROR, tag, format, args);
    }

    public static void error(Object tag, Throwable t) {
        log(Level.ERROR, tag, String.valueOf(t), t);
    }

    public static void a(String tag, Throwable t) {
        error(tag, t);
    }

    public static void b(Object tag, String msg) {
        log(Level.ERROR, tag, msg);
    }

    public static void b(Object tag, String msg, Throwable t) {
        log(Level.ERROR, tag, msg, t);
    }
}
