/*
 * Forwards one download progress pair, current and total, to the owning ApkDownloadTask's listener
 * when run, and does nothing if no listener is set.
 */
package unnamed;

class ApkProgressTask implements Runnable {

    final ApkDownloadTask.DownloadFileHandler owner;
    final long current;
    final long total;

    ApkProgressTask(ApkDownloadTask.DownloadFileHandler owner, long current, long total) {
        this.owner = owner;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        if (owner.task.listener != null) {
            owner.task.listener.onDownloadApkProgress(current, total);
        }
    }
}
