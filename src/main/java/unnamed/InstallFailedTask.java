/*
 * Passes the failure code to the owning InstallApkTask's callback with null as the second
 * argument, and skips the call when no callback is set.
 */
package unnamed;

class InstallFailedTask implements Runnable {

    final InstallApkTask owner;
    final int errorCode;

    InstallFailedTask(InstallApkTask owner, int errorCode) {
        this.owner = owner;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        if(owner.callback != null) {
            owner.callback.onInstallFailed(errorCode, null);
        }
    }
}
