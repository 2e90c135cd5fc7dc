package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class DurationFormatter {

	/** play time: "mm:ss", or "H:mm:ss" from one hour on; a pattern, when given, is applied in UTC */
	public static String format(long durationMillis, String pattern) {
		if (durationMillis < 0) {
			durationMillis = 0;
		}
		if (pattern != null) {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
			return sdf.format(new Date(durationMillis));
		}
		long seconds = durationMillis / 1000;
		long h = seconds / 3600;
		long m = (seconds % 3600) / 60;
		long s = seconds % 60;
		if (h > 0) {
			return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
		}
		return String.format(Locale.US, "%02d:%02d", m, s);
	}

	public static String format(int digits, double value) {
		return formatDecimal(digits, value);
	}

	/** groups the integer part of a number in thousands: "1234567.5" -> "1,234,567.5" */
	public static String format(String number) {
		return formatNumber(number);
	}

	public static String formatNumber(String number) {
		if (number == null || number.length() == 0) {
			return number;
		}
		String sign = "";
		String s = number.trim();
		if (s.startsWith("-") || s.startsWith("+")) {
			sign = s.substring(0, 1);
			s = s.substring(1);
		}
		int dot = s.indexOf('.');
		String intPart = dot < 0 ? s : s.substring(0, dot);
		String rest = dot < 0 ? "" : s.substring(dot);
		for (int i = 0; i < intPart.length(); i++) {
			if (!Character.isDigit(intPart.charAt(i))) {
				return number;
			}
		}
		StringBuilder sb = new StringBuilder();
		int n = intPart.length();
		for (int i = 0; i < n; i++) {
			sb.append(intPart.charAt(i));
			int left = n - i - 1;
			if (left > 0 && left % 3 == 0) {
				sb.append(',');
			}
		}
		return sign + sb + rest;
	}

	public static String formatNumber(int digits, double value) {
		return formatNumber(formatDecimal(digits, value));
	}

	public static String formatAmount(String amount) {
		return formatNumber(amount);
	}

	public static String formatDecimal(int digits, double value) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return String.valueOf(value);
		}
		return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
	}

	public static String formatIncome(double income) {
		return formatAmount(formatDecimal(2, income));
	}

	public static String formatRatio(double ratio) {
		return formatDecimal(2, ratio) + "%";
	}

	public static String formatLevel(String level) {
		return "LV" + level;
	}

	public static String toDisplayText(String text) {
		if (text == null || text.length() == 0) {
			return "--";
		}
		return formatNumber(text);
	}

	/** "$name(code)$" as highlighted in comments */
	public static String getStockName(String text) {
		if (text == null) {
			return "";
		}
		String s = strip(text);
		int p = s.indexOf('(');
		return p < 0 ? s : s.substring(0, p);
	}

	public static String getStockCode(String text) {
		if (text == null) {
			return "";
		}
		String s = strip(text);
		int p = s.indexOf('(');
		int q = s.lastIndexOf(')');
		if (p < 0 || q <= p) {
			return "";
		}
		return s.substring(p + 1, q);
	}

	private static String strip(String text) {
		String s = text.trim();
		if (s.startsWith("$")) {
			s = s.substring(1);
		}
		if (s.endsWith("$")) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

	/** text with [start,end) drawn at sizePx in the colour colorRes */
	public static SpannableString formatSpan(Context context, String text, int start, int end, int sizePx,
			int colorRes) {
		SpannableString ss = new SpannableString(text);
		start = Math.max(0, Math.min(start, text.length()));
		end = Math.max(start, Math.min(end, text.length()));
		ss.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	public static SpannableString buildSpan(Context context, String text, int start, int end, int sizePx,
			int colorRes) {
		return formatSpan(context, text, start, end, sizePx, colorRes);
	}

	public static SpannableString buildSizedSpan(Context context, String text, int start, int end, int sizePx,
			int colorRes) {
		return formatSpan(context, text, start, end, sizePx, colorRes);
	}

	public static SpannableString buildSizedText(Context context, String text, int start, int end, int sizePx,
			int colorRes) {
		return formatSpan(context, text, start, end, sizePx, colorRes);
	}

	public static SpannableString styleSpan(Context context, String text, int start, int end, int sizePx,
			int colorRes) {
		return formatSpan(context, text, start, end, sizePx, colorRes);
	}
}
