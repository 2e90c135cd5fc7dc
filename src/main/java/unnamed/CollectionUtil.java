package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtil {

	public static boolean isEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	public static boolean isEmpty(Map<?, ?> m) {
		return m == null || m.isEmpty();
	}

	public static boolean isEmpty(CharSequence s) {
		return s == null || s.length() == 0;
	}

	public static <T> List<T> toList(Collection<? extends T> c) {
		return ListUtils.toList(c);
	}
}
