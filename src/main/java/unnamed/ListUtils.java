package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import android.support.v4.util.LongSparseArray;

public class ListUtils {

	public static boolean isEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	public static boolean isEmpty(Map<?, ?> m) {
		return m == null || m.isEmpty();
	}

	public static boolean isEmpty(CharSequence s) {
		return s == null || s.length() == 0;
	}

	public static boolean isEmpty(Object[] a) {
		return a == null || a.length == 0;
	}

	public static <T> List<T> sort(Comparator<? super T> comparator, List<T> list) {
		Collections.sort(list, comparator);
		return list;
	}

	public static <T> List<T> limit(int max, List<T> list) {
		if (list == null || list.size() <= max) {
			return list;
		}
		return new ArrayList<T>(list.subList(0, max));
	}

	public static <T> List<T> listOf(T item) {
		List<T> list = new ArrayList<T>();
		list.add(item);
		return list;
	}

	public static <T> List<T> asList(T[] array) {
		if (array == null) {
			return new ArrayList<T>();
		}
		return new ArrayList<T>(Arrays.asList(array));
	}

	public static <T> ArrayList<T> toArrayList(Collection<? extends T> c) {
		ArrayList<T> list = new ArrayList<T>();
		if (c != null) {
			list.addAll(c);
		}
		return list;
	}

	public static <T> List<T> toList(Collection<? extends T> c) {
		return toArrayList(c);
	}

	public static List<Integer> toList(int[] array) {
		List<Integer> list = new ArrayList<Integer>();
		if (array != null) {
			for (int i : array) {
				list.add(i);
			}
		}
		return list;
	}

	/** a one-item list; the caller names the element type */
	@SuppressWarnings("unchecked")
	public static <T> List<T> toList(Object item) {
		List<T> list = new ArrayList<T>();
		list.add((T) item);
		return list;
	}

	public static class SparseArrays {

		public static <T> List<T> toList(LongSparseArray<T> array) {
			List<T> list = new ArrayList<T>();
			if (array != null) {
				for (int i = 0; i < array.size(); i++) {
					list.add(array.valueAt(i));
				}
			}
			return list;
		}
	}

	public static class Converter {

		public static <T> List<T> toList(LongSparseArray<T> array) {
			return SparseArrays.toList(array);
		}
	}
}
