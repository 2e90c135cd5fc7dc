package unnamed;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * Order of the accessTime field, most recently visited channel first; serves the item classes of both Parser copies
 * (com.yy.a.util.Parser and com.yy.a.model.util.Parser), which name it alike.
 */
public class ChannelInfoComparator<T> implements Comparator<T> {

	@Override
	public int compare(T a, T b) {
		long x = key(a);
		long y = key(b);
		return x < y ? 1 : (x == y ? 0 : -1);
	}

	private static long key(Object item) {
		if (item == null) {
			return 0L;
		}
		try {
			Field field = item.getClass().getField("accessTime");
			Object value = field.get(item);
			return value instanceof Number ? ((Number) value).longValue() : 0L;
		} catch (Exception e) {
			return 0L;
		}
	}
}
