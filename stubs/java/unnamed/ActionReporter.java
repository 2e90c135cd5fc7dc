/* Stand-in for the Hiido statistics SDK's action reporter (com.yy.hiidostatis, not published; the class lost its
 * package in the decompiled app). Nothing leaves the device: a report is written to the log with the actions
 * gathered since the last one, and its time kept. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActionReporter {
    private final List<String> actions = new ArrayList<String>();
    private long lastReportTime;
    private boolean reported;

    public synchronized void addAction(String action) {
        actions.add(action);
    }

    public synchronized boolean hasReported() {
        return reported;
    }

    public synchronized long getLastReportTime() {
        return lastReportTime;
    }

    /** reports the gathered actions; when forced also with none gathered */
    public synchronized void report(boolean force) {
        if (actions.isEmpty() && !force && reported) {
            return;
        }
        ReportLog.info("ActionReport %d actions: %s", actions.size(), actions);
        actions.clear();
        reported = true;
        lastReportTime = CommonUtil.currentTime();
    }
}
