package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the http service finds its proxy list. The setting is the system property {@value #PROXY_PROPERTY}: either
 * "host:port" (every request goes through that http proxy) or a proxy list as {@link ProxyListParser} reads it.
 * {@value #HEADER_PROPERTY} may add a "Name: value" header to proxied requests. Unset: no proxy.
 */
public class ProxyConfigManager {

	public static final String PROXY_PROPERTY = "yyfe.http.proxy";
	public static final String HEADER_PROPERTY = "yyfe.http.proxy.header";

	private static final ProxyConfigManager INSTANCE = new ProxyConfigManager();

	public static ProxyConfigManager getInstance() {
		return INSTANCE;
	}

	/** the proxy list, or null when none is set */
	public String getProxyConfig() {
		String setting = System.getProperty(PROXY_PROPERTY);
		if (setting == null || setting.trim().length() == 0) {
			return null;
		}
		setting = setting.trim();
		if (setting.startsWith("[")) {
			return setting;
		}
		int colon = setting.lastIndexOf(':');
		if (colon <= 0) {
			Logger2.error(this, "proxy setting %s is not host:port", setting);
			return null;
		}
		try {
			JSONObject entry = new JSONObject();
			entry.put("mode", 0);
			entry.put("host", setting.substring(0, colon));
			entry.put("port", Integer.parseInt(setting.substring(colon + 1)));
			String header = System.getProperty(HEADER_PROPERTY);
			if (header != null) {
				entry.put("header", header);
			}
			return new JSONArray().put(entry).toString();
		} catch (NumberFormatException e) {
			Logger2.error(this, "proxy setting %s has no port", setting);
		} catch (JSONException e) {
			Logger2.error(this, "proxy setting %s", setting, e);
		}
		return null;
	}
}
