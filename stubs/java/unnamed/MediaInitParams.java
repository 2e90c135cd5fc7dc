/* Stand-in for the YY media SDK's MediaInitParams (yymediasdk, not published): what MediaManager.init is given
 * (ChannelSessionProxy.onInitMediaInterface fills the builder). */
package unnamed;

public class MediaInitParams {
    public final String appName;
    public final String appVersion;
    public final int platform;
    public final byte[] logRootDir;

    private MediaInitParams(MediaInitParamsBuilder builder) {
        appName = builder.appName;
        appVersion = builder.appVersion;
        platform = builder.platform;
        logRootDir = builder.logRootDir;
    }

    public static class MediaInitParamsBuilder {
        public String appName;
        public String appVersion;
        public int platform;
        public byte[] logRootDir;

        public MediaInitParams build() {
            return new MediaInitParams(this);
        }
    }
}
