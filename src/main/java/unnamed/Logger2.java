package unnamed;

import java.util.IllegalFormatException;

import android.util.Log;

public class Logger2 {

	private static final String TAG = "YYFE";

	public static void verbose(Object tag, String format, Object... args) {
		write(Log.VERBOSE, tag, format, args);
	}

	public static void verbose(Object tag, Throwable t) {
		write(Log.VERBOSE, tag, "", t);
	}

	public static void debug(Object tag, String format, Object... args) {
		write(Log.DEBUG, tag, format, args);
	}

	public static void info(Object tag, String format, Object... args) {
		write(Log.INFO, tag, format, args);
	}

	public static void warn(Object tag, String format, Object... args) {
		write(Log.WARN, tag, format, args);
	}

	public static void error(Object tag, String format, Object... args) {
		write(Log.ERROR, tag, format, args);
	}

	public static void error(Object tag, Throwable t) {
		write(Log.ERROR, tag, "", t);
	}

	public static void exception(Object tag, Throwable t) {
		write(Log.ERROR, tag, "exception", t);
	}

	public static void log(Object tag, String format, Object... args) {
		write(Log.INFO, tag, format, args);
	}

	public static void b(Object tag, String format, Object... args) {
		debug(tag, format, args);
	}

	public static void c(Object tag, String format, Object... args) {
		info(tag, format, args);
	}

	public static void d(Object tag, String format, Object... args) {
		debug(tag, format, args);
	}

	public static void i(Object tag, String format, Object... args) {
		info(tag, format, args);
	}

	public static void w(Object tag, String format, Object... args) {
		warn(tag, format, args);
	}

	public static void e(Object tag, String format, Object... args) {
		error(tag, format, args);
	}

	private static void write(int level, Object tag, String format, Object... args) {
		Throwable t = null;
		if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
			t = (Throwable) args[args.length - 1];
		}
		String msg = format(format, args);
		String name = tagName(tag);
		if (t != null) {
			msg = msg + '\n' + Log.getStackTraceString(t);
		}
		Log.println(level, TAG, "[" + name + "] " + msg);
	}

	private static String format(String format, Object... args) {
		if (format == null) {
			return "";
		}
		if (args == null || args.length == 0) {
			return format;
		}
		try {
			return String.format(format, args);
		} catch (IllegalFormatException e) {
			StringBuilder sb = new StringBuilder(format);
			for (Object arg : args) {
				sb.append(' ').append(arg);
			}
			return sb.toString();
		}
	}

	private static String tagName(Object tag) {
		if (tag == null) {
			return "";
		}
		if (tag instanceof String) {
			return (String) tag;
		}
		if (tag instanceof Class) {
			return ((Class<?>) tag).getSimpleName();
		}
		String name = tag.getClass().getSimpleName();
		return name.length() > 0 ? name : tag.getClass().getName();
	}
}
