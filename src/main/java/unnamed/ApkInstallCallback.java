package unnamed;

/**
 * apk安装回调（UpdateSdk.installApk）
 */
public interface ApkInstallCallback extends InstallListener {
}
