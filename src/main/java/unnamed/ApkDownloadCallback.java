package unnamed;

/**
 * apk下载回调（UpdateSdk.downloadApk）
 */
public interface ApkDownloadCallback extends DownloadListener2 {
}
