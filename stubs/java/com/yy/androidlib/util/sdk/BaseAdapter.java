/* Stand-in for YY's androidlib BaseAdapter<T> (not published): a list adapter over a List<T> set by setItems;
 * subclasses write getView. */
package com.yy.androidlib.util.sdk;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    private List<T> items = new ArrayList<T>();

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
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
