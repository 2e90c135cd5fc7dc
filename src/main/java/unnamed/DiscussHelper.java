package unnamed;

/** Reads a stock named in a discussion as $name(code)$. */
public class DiscussHelper {

    public static String getStockName(String text) {
        String label = strip(text);
        int open = label.lastIndexOf('(');
        return open >= 0 ? label.substring(0, open) : label;
    }

    public static String getStockCode(String text) {
        String label = strip(text);
        int open = label.lastIndexOf('(');
        int close = label.lastIndexOf(')');
        return open >= 0 && close > open ? label.substring(open + 1, close) : "";
    }

    private static String strip(String text) {
        String label = text == null ? "" : text.trim();
        if (label.startsWith("$")) {
            label = label.substring(1);
        }
        if (label.endsWith("$")) {
            label = label.substring(0, label.length() - 1);
        }
        return label;
    }
}
