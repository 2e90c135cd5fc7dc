package unnamed;

/**
 * apk安装失败回调
 */
public interface InstallListener {

    void onInstallFailed(int installResultCode, InstallFailReason installFailReason);
}
