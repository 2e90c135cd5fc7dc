package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Keeps the last {@code capacity} items added (the oldest drop out first). */
public class RingBuffer<T> {
	private final LinkedList<T> items = new LinkedList<T>();
	private final int capacity;

	public RingBuffer(T[] initial, int capacity) {
		this.capacity = capacity;
		if (initial != null) {
			for (T item : initial) {
				add(item);
			}
		}
	}

	public synchronized void add(T item) {
		items.addLast(item);
		while (items.size() > capacity) {
			items.removeFirst();
		}
	}

	public synchronized T get(int index) {
		return index >= 0 && index < items.size() ? items.get(index) : null;
	}

	public synchronized int size() {
		return items.size();
	}

	/** how many more items fit before the oldest drop out */
	public synchronized int storedSize() {
		return capacity - items.size();
	}

	public synchronized void clear() {
		items.clear();
	}

	public synchronized List<T> getItems() {
		return new ArrayList<T>(items);
	}
}
