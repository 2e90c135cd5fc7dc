package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import android.support.v4.util.LongSparseArray;

public class CollectionUtils {

	public static boolean isEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	public static boolean isEmpty(Object[] a) {
		return a == null || a.length == 0;
	}

	public static boolean isEmpty(CharSequence s) {
		return s == null || s.length() == 0;
	}

	public static <T> List<T> listOf(T item) {
		return ListUtils.listOf(item);
	}

	public static <T> List<T> toList(Collection<? extends T> c) {
		return ListUtils.toList(c);
	}

	public static <T> List<T> copyOf(Collection<? extends T> c) {
		return ListUtils.toList(c);
	}

	/** a sorted copy */
	public static <T> List<T> sorted(Comparator<? super T> comparator, Collection<? extends T> c) {
		List<T> list = ListUtils.toList(c);
		Collections.sort(list, comparator);
		return list;
	}

	public static <T> List<T> limit(int max, List<T> list) {
		return ListUtils.limit(max, list);
	}

	public static class Values {

		public static <T> List<T> of(LongSparseArray<T> array) {
			return ListUtils.SparseArrays.toList(array);
		}
	}
}
