package unnamed;

import android.support.v4.util.LongSparseArray;

/** Items indexed by a long id (channel id, news id...). */
public class IndexMap<T> extends LongSparseArray<T> {

	public IndexMap() {
		super();
	}

	public IndexMap(int initialCapacity) {
		super(initialCapacity);
	}
}
