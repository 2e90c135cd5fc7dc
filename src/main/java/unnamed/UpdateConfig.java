package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 升级sdk的配置
 */
public class UpdateConfig {

    public static final String SDK_VERSION = "1.0.0";

    Context context;
    String workPath;
    UpdateLogHandler logger;
    /** 产品id */
    String appKey;
    /** 当前版本 */
    String sourceVersion;
    /** 渠道 */
    String channel;
    /** 包名 */
    String ruleId;
    String sdkVersion = SDK_VERSION;
    String userName = "";

    private UpdateConfig() {
    }

    public String getWorkPath() {
        return workPath;
    }

    public String getAppId() {
        return appKey;
    }

    public String getSourceVersion() {
        return sourceVersion;
    }

    public static class Builder {
        private final UpdateConfig config = new UpdateConfig();

        public Builder(Context context) {
            config.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            config.ruleId = context.getPackageName();
            config.channel = "official";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                config.sourceVersion = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                config.sourceVersion = "";
            }
            if (config.sourceVersion == null) {
                config.sourceVersion = "";
            }
        }

        public Builder setWorkPath(String workPath) {
            config.workPath = workPath;
            return this;
        }

        public Builder setLogger(UpdateLogHandler logger) {
            config.logger = logger;
            return this;
        }

        public Builder setAppId(String appId) {
            config.appKey = appId;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setSourceVersion(String sourceVersion) {
            config.sourceVersion = sourceVersion;
            return this;
        }

        public UpdateConfig build() {
            if (config.workPath == null) {
                config.workPath = config.context.getFilesDir().getAbsolutePath() + "/update/";
            }
            return config;
        }
    }
}
