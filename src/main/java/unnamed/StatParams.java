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

	@Override
	public String toString() {
		return values.toString();
	}
}
