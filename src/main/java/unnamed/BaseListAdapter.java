package unnamed;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A list adapter over a list of items; subclasses make the item views. */
public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected final List<T> items = new ArrayList<T>();

	public void setData(Collection<? extends T> data) {
		items.clear();
		if (data != null) {
			items.addAll(data);
		}
		notifyDataSetChanged();
	}

	public void addData(Collection<? extends T> data) {
		if (data != null) {
			items.addAll(data);
		}
		notifyDataSetChanged();
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	public List<T> getData() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return position >= 0 && position < items.size() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
