/* Stand-in for the Hiido statistics SDK's log writer (com.yy.hiidostatis, not published; the type lost its package
 * in the decompiled app): where the SDK's own log lines go. */
package unnamed;

public interface LogWriter {
    void write(int level, String log);

    boolean outputDebug();
}
