package unnamed;

/**
 * 升级sdk的日志输出，level 取 android.util.Log 的级别
 */
public interface UpdateLogHandler {

    void log(int level, String format, Object... args);
}
