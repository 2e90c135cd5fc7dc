/*
 * Counter callback that asks the ActionReporter to report on a count when it has never reported or
 * its last report is old enough. Otherwise it only counts the skipped call.
 */
package unnamed;

import com.yy.hiidostatis.api.HiidoSDK;

public class ReportCounterCallback implements Counter.Callback {
    final HiidoSDK sdk;
    final ActionReporter reporter;
    final int threshold;

    /**
     * Number of onCount calls skipped because the last report was too recent; it is only logged.
     */
    private int count;

    public ReportCounterCallback(final HiidoSDK sdk, final ActionReporter reporter, final int threshold) {
        this.sdk = sdk;
        this.reporter = reporter;
        this.threshold = threshold;

        this.count = 0;
    }

    @Override
    public void onCount(int count) {
        ReportLog.info("ActionReport Counter callback %d times, ignored %d times.", count, this.count);

        if (!reporter.hasReported()) {
            reporter.report(false);
            return;
        }

        // report once at least a quarter of the threshold has passed since the last report
        final long diff = CommonUtil.currentTime() - reporter.getLastReportTime();
        // Uses integer division: threshold 100 needs a gap of 25, and any threshold below 4 gives
        // 0, so every call reports.
        if (diff >= (threshold / 4)) {
            reporter.report(false);
            return;
        }
        this.count++;
    }
}
