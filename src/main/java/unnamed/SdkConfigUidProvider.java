/*
 * Reads the current uid from the YYSdkConfig passed in, on every call.
 */
package unnamed;

import com.yy.a.fe.app.YYSdkConfig;

public class SdkConfigUidProvider implements UidProvider {
	public SdkConfigUidProvider(YYSdkConfig sdkConfig) {
		this.config = sdkConfig;
	}

	@Override
	public long getCurrentUid() {
		return YYSdkConfig.readUid(config);
	}

	final YYSdkConfig config;
}
