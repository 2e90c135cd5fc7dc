/* Stand-in for the Hiido statistics SDK's utilities (com.yy.hiidostatis, not published; the class lost its package
 * in the decompiled app): only what the app's copies of its classes call. */
package unnamed;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** now, in milliseconds */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
