package unnamed;

import com.yy.a.fe.app.YYSdkConfig;
import com.yy.a.fe.statistics.EventId;
import com.yy.hiidostatis.api.HiidoSDK;

/** Reports the app's click events to Hiido. */
public class StatisticsManager {

	private static final StatisticsManager INSTANCE = new StatisticsManager();

	public static StatisticsManager getInstance() {
		return INSTANCE;
	}

	private long uid() {
		return YYSdkConfig.INSTANCE.getUid();
	}

	public void reportEvent(EventId event) {
		if (event != null) {
			HiidoSDK.a().a(uid(), event.getKey(), event.getLabel());
		}
	}

	public void report(EventId event) {
		reportEvent(event);
	}

	public void reportBannerClick(String name) {
		HiidoSDK.a().a(uid(), EventId.E_1_2.getKey(), name);
	}

	public void reportEntranceClick(String name) {
		if (name != null) {
			HiidoSDK.a().a(uid(), name, null);
		}
	}
}
