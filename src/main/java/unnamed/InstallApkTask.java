/*
 * Checks a downloaded APK against its expected MD5 and, on a match, opens the system package
 * installer through a PendingIntent. On a mismatch it posts an install-failure task and sends a
 * result report instead. It relies on the params and post members inherited from BaseTask.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class InstallApkTask extends BaseTask {

    InstallListener callback;

    public InstallApkTask(RequestContext params, TaskExecutor.Notifier notifier,
            InstallListener callback) {
        super(params, notifier);
        this.callback = callback;
    }

    @Override
    public void run() {
        final String apkFilePath = AppUtils.getApkPath(params.info, params.context);
        File file = new File(apkFilePath);
        // A mismatch posts failure code 1 and reports result code 308 on channel 0.
        if (!isValidApk(file)) {
            AppLog.error("[Install APK] install apk invalid, path:%s", apkFilePath);
            postInstallFailed(1);
            reportError(0, 308);
        } else {
            reportStats();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the
            // current file URI is used.
            PendingIntent pendingIntent = PendingIntent.getActivity(params.context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                // Code 2 separates a cancelled send from a checksum mismatch.
                postInstallFailed(2);
            }
        }

    }

    private boolean isValidApk(File file) {
        // Ignoring case lets upper- and lower-case hex digests match.
        return Md5Util.fileMd5(file).equalsIgnoreCase(params.info.apkMd5);
    }

    private void postInstallFailed(int errorCode) {
        post(new InstallFailedTask(this, errorCode));
    }

    private void reportError(int channel, int resultCode) {
        new UpdateRequest.Builder().setContext(params.context).setChannel(channel).setResultCode(resultCode)
                .applyConfig(params.info).build().send();
    }

    private void reportStats() {
        PrefsStore prefsStore = new PrefsStore(params.context);
        Editor editor = prefsStore.edit();
        // Writes four info fields under these preference keys before the installer opens.
        editor.putString("pref_ruleid", params.info.tmpFileName)
                .putString("pref_force_level", params.info.savePath)
                .putString("pref_source_ver", params.info.config.sourceVersion)
                .putString("pref_target_ver", params.info.apkUrl).commit();
    }

}
