package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Key/value parameters of a statistics event. */
public class StatParams {

	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public StatParams put(String key, long value) {
		values.put(key, String.valueOf(value));
		return this;
	}

	public StatParams put(String key, String value) {
		values.put(key, value);
		return this;
	}

	public String get(String key) {
		return values.get(key);
	}

	public Map<String, String> toMap() {
		return new LinkedHashMap<String, String>(values);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
