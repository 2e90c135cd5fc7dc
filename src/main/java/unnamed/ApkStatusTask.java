/*
 * Delivers the final APK download result when run. On success it first sets params.state to 2, so
 * a listener that reads the state already sees the new value, then passes success and resultCode
 * to the listener if one is set.
 */
package unnamed;

class ApkStatusTask implements Runnable {

    final ApkDownloadTask task;
    final boolean success;
    final int resultCode;

    ApkStatusTask(ApkDownloadTask task, boolean success, int resultCode) {
        this.task = task;
        this.success = success;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        if (success) {
            task.params.state = 2;
        }
        if(task.listener != null) {
            task.listener.onDownloadApkStatus(success, resultCode, null);
        }
    }
}
