package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import android.support.v4.util.LongSparseArray;

public class ChatItemUtil {

	public static boolean isEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}

	@SafeVarargs
	public static <T> List<T> asList(T... items) {
		if (items == null) {
			return new ArrayList<T>();
		}
		return new ArrayList<T>(Arrays.asList(items));
	}

	public static <T> List<T> sortList(Comparator<? super T> comparator, List<T> list) {
		Collections.sort(list, comparator);
		return list;
	}

	public static <T> List<T> limit(int max, List<T> list) {
		return ListUtils.limit(max, list);
	}

	public static class Converter {

		public static <T> List<T> toList(LongSparseArray<T> array) {
			return ListUtils.SparseArrays.toList(array);
		}
	}
}
