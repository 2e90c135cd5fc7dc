/*
 * Listener interfaces that UpdateManager notifies: download progress percent and result, a ready
 * APK URL, a failed update query, and no update needed.
 */
package unnamed;

public interface UpdateListeners {
    public interface DownloadProgressListener {
        public void onDownloadProgress(int progress);
        public void onDownloadRes(boolean flag);
    }

    public interface UpdateUrlListener {
        public void onUpdateAPkUrl();
    }

    public interface UpdateErrorListener {
        public  void onUpdateError();
    }

    public interface UpdateNoNeedListener {
        public void onUpdateNoNeed();
    }
}
