/*
 * Sends one report with channel 1 and result code 901, built from the constructor values and the
 * four entries that InstallApkTask.reportStats saved in PrefsStore. After sending it clears the
 * store, so the same saved entries are not read by a later run.
 */
package unnamed;

import android.content.Context;

/**
 * 上报统计数据
 */
class ReportStatTask implements Runnable {

    private String appKey;
    private String channel;
    private String packageName;
    private String versionName;
    private Context context;

    public ReportStatTask(Context context, String appKey, String channel, String versionName,
            String packageName) {
        this.appKey = appKey;
        this.channel = channel;
        this.packageName = packageName;
        this.versionName = versionName;
        this.context = context;
    }

    @Override
    public void run() {
        PrefsStore prefsStore = new PrefsStore(context);
        String ruleId = prefsStore.getString("pref_ruleid");
        String sourceVersion = prefsStore.getString("pref_source_ver");
        String targetVersion = prefsStore.getString("pref_target_ver");
        String forceLevel = prefsStore.getString("pref_force_level");

        // Each value fills the builder slot it is passed to, not the one its name suggests: appKey
        // goes to setUserName and channel to setTargetVersion. UpdateRequest.send then decides
        // which URL parameter each slot becomes.
        new UpdateRequest.Builder()
                .setContext(context)
                .setUserName(appKey)
                .setTargetVersion(channel)
                .setAppKey(ruleId)
                .setVersion(sourceVersion)
                .setSourceVersion(targetVersion)
                .setForceLevel(forceLevel)
                .setRuleId(packageName)
                .setChannel(1)
                .setResultCode(901)
                .setChannelTag(versionName)
                .build()
                .send();
        // Clearing runs only after send returns, so an exception from send leaves the saved
        // entries in place.
        prefsStore.edit().clear().commit();
    }

}
