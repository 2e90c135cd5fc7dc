/*
 * Forwards a config status code and message to the listener of the download task behind the owning
 * ConfigStatusNotifier, and does nothing when that listener is null.
 */
package unnamed;

class UpdateConfigStatusTask implements Runnable {

    final ApkDownloadTask.ConfigStatusNotifier owner;
    final int code;
    final String message;

    UpdateConfigStatusTask(ApkDownloadTask.ConfigStatusNotifier owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (owner.task.listener != null) {
            owner.task.listener.onDownloadUpdateConfigStatus(code, message);
        }
    }
}
