package unnamed;

/**
 * apk下载回调
 */
public interface DownloadListener2 {

    void onDownloadUpdateConfigStatus(int resultCode, String msg);

    void onDownloadApkProgress(long fileSize, long downloadSize);

    void onDownloadApkStatus(boolean isSuccess, int resultCode, UpdateInfo updateInfo);
}
