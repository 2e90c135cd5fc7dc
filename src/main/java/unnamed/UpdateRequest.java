/*
 * Builds one report to the update server and sends it as a URL with query parameters. Callers fill
 * a Builder, field by field or from an UpdateInfo through applyConfig, then call build(), which
 * applies a default and copies the builder into a request with final fields. send() then assembles
 * the URL and passes it to HttpClient3. Int setters convert their values to decimal text, and any
 * field left unset stays null.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * request to notify the server
 */
class UpdateRequest {

    private final String appKey;
    private final String channel;
    private final String version;
    private final String sourceVersion;
    private final String userId;
    private final String deviceId;
    private final String userName;
    private final String forceLevel;
    private final String resultCode;
    private final String targetVersion;
    private final String ruleId;
    private final String channelTag;
    private final String sdkVersion;
    private final Context context;

    /**
     * Copies every builder field, so changing the builder after build() does not affect this
     * request.
     */
    public UpdateRequest(Builder builder) {
        this.appKey = builder.appKey;
        this.channel = builder.channel;
        this.version = builder.version;
        this.sourceVersion = builder.sourceVersion;
        this.userId = builder.userId;
        this.deviceId = builder.deviceId;
        this.userName = builder.userName;
        this.forceLevel = builder.forceLevel;
        this.resultCode = builder.resultCode;
        this.targetVersion = builder.targetVersion;
        this.ruleId = builder.ruleId;
        this.channelTag = builder.channelTag;
        this.context = builder.context;
        this.sdkVersion = builder.sdkVersion;
    }

    /**
     * Starts the URL with the report host from AppUtils, adds the fields through UrlParamsBuilder,
     * and passes the finished URL to HttpClient3.request with a null second argument.
     */
    public void send() {
        String host = AppUtils.getReportHost();
        UrlParamsBuilder urlBuilder = new UrlParamsBuilder();
        urlBuilder.prepend(host);

        // The timestamp is taken at send time, not build time, and feeds both the signature and
        // appendType, so the two always carry the same value.
        String timeStamp = new SimpleDateFormat("yyyyMMddhhmmss", Locale.CHINA).format(new Date());
        String uinfoMc = AppUtils.encode(this.sdkVersion);
        String uinfoSp = AppUtils.getUinfoSp(context);
        String uinfoNs = AppUtils.getUinfoNs(context);
        // The signature covers targetVersion, version, the timestamp and channelTag, in that
        // order; changing the inputs or their order changes what the server receives through
        // appendName.
        String name = AppUtils.sign(targetVersion, version, timeStamp, channelTag);
        // Slots do not go to same-named parameters: appKey goes to appendRandom, channel to
        // appendSign, version to appendSourceVersion, sourceVersion to appendTargetVersion,
        // userName to appendGuid, targetVersion to appendPid and ruleId to appendChannelName.
        String request = urlBuilder.appendRandom(appKey)
                .appendName(name).appendGuid(userName).appendSign(channel).appendSourceVersion(version)
                .appendTargetVersion(sourceVersion).appendUid(userId).appendYid(deviceId).appendFormat(forceLevel)
                .appendScode(resultCode).appendPid(targetVersion).appendType(timeStamp).appendUinfoMc(uinfoMc)
                .appendChannelName(ruleId).appendUinfoSp(uinfoSp).appendUinfoNs(uinfoNs).toUrl();
        HttpClient3.request(request, null);
    }


    /**
     * userId, deviceId and sdkVersion have no setters here and are filled only by applyConfig.
     */
    static class Builder {

        private String appKey;
        private String channel;
        private String version;
        private String sourceVersion;
        private String userId;
        private String deviceId;
        private String userName;
        private String forceLevel;
        private String resultCode;
        private String targetVersion;
        private String ruleId;
        private String channelTag;
        private Context context;
        private String sdkVersion;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Stored as decimal text, e.g. setChannel(1) stores "1".
         */
        public Builder setChannel(int channel) {
            this.channel = Integer.toString(channel);
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setSourceVersion(String sourceVersion) {
            this.sourceVersion = sourceVersion;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setForceLevel(String forceLevel) {
            this.forceLevel = forceLevel;
            return this;
        }

        /**
         * Stored as decimal text, e.g. 308 becomes "308".
         */
        public Builder setResultCode(int resultCode) {
            this.resultCode = Integer.toString(resultCode);
            return this;
        }

        public Builder setTargetVersion(String targetVersion) {
            this.targetVersion = targetVersion;
            return this;
        }

        public Builder setChannelTag(String channelTag) {
            this.channelTag = channelTag;
            return this;
        }

        public Builder setRuleId(String ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Overwrites nine slots from info and info.config in one call, so earlier setter calls for
         * those slots are replaced; call a setter after applyConfig to override a value.
         * info.config must be non-null, or the first line throws NullPointerException.
         */
        public Builder applyConfig(UpdateInfo info) {
            this.ruleId = info.config.ruleId;
            this.userName = info.config.userName;
            this.targetVersion = info.config.appKey;
            this.version = info.config.sourceVersion;
            this.channelTag = info.config.channel;
            this.sdkVersion = info.config.sdkVersion;
            this.appKey = info.tmpFileName;
            this.sourceVersion = info.apkUrl;
            this.forceLevel = info.savePath;
            // A count of zero is treated as absent. For example, downloadedBytes of 0 leaves
            // userId null, while 1048576 stores "1048576".
            if (info.downloadedBytes != 0L) {
                this.userId = Long.toString(info.downloadedBytes);
            }
            if (info.totalBytes != 0L) {
                this.deviceId = Long.toString(info.totalBytes);
            }
            return this;
        }

        /**
         * Defaults are filled in before copying, so a built request never holds a null appKey.
         */
        public UpdateRequest build() {
            applyDefaults();
            return new UpdateRequest(this);
        }

        /**
         * When no appKey has been set, either by setAppKey or by applyConfig, a fixed fallback
         * string is used instead.
         */
        private void applyDefaults() {
            if(appKey == null) {
                appKey = "999998";
            }
        }

    }

}
