package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the proxy list: a JSON array of {"mode":0,"host":"h","port":p,"header":"Name: value"} ("mode" and
 * "header" optional).
 */
public class ProxyListParser {

	public static List<ProxyEntry> parse(String config) {
		List<ProxyEntry> entries = new ArrayList<ProxyEntry>();
		if (config == null || config.trim().length() == 0) {
			return entries;
		}
		try {
			JSONArray array = new JSONArray(config);
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.optJSONObject(i);
				if (obj == null) {
					continue;
				}
				String host = obj.optString("host", "");
				int port = obj.optInt("port", 0);
				if (host.length() == 0) {
					continue;
				}
				ProxyHeader header = null;
				String headerLine = obj.optString("header", "");
				int colon = headerLine.indexOf(':');
				if (colon > 0) {
					header = new ProxyHeader(headerLine.substring(0, colon).trim(), headerLine.substring(colon + 1).trim());
				}
				entries.add(new ProxyEntry(obj.optInt("mode", 0), new ProxyEntry.ProxyAddress(host, port), header));
			}
		} catch (JSONException e) {
			Logger2.error("ProxyListParser", "bad proxy list %s", config, e);
		}
		return entries;
	}
}
