package unnamed;

import java.util.Collection;

/** A list adapter over a list of items (the older screens' name); subclasses make the item views. */
public abstract class ItemAdapter<T> extends BaseListAdapter<T> {

	public void setItems(Collection<? extends T> data) {
		setData(data);
	}
}
