/*
 * Splits a list of emoticon items across pager pages, each page a freshly inflated GridView backed
 * by its own EmoticonGridAdapter holding that page's slice. The icon type fixed at construction
 * sets the cells per page and the column count, and PNG pages take one item fewer than their
 * cells. setItems swaps the list and notifies the pager, and getCount and instantiateItem must
 * slice with the same per-page count.
 */
package com.yy.a.widget.emoticon;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import com.yy.a.fe.R;
import unnamed.EmoticonGridAdapter;

public class EmoticonPageAdapter extends PagerAdapter {

	public enum IconType {
		PNG, GIF
	}

	private int itemsPerPage;
	private int columns;

	private List<Emoticon.EmoticonItem> items = new ArrayList<Emoticon.EmoticonItem>();
	private EmoticonGridAdapter.OnEmoticonClickListener listener;
	private IconType iconType;

	public EmoticonPageAdapter(IconType iconType) {
		this.iconType = iconType;

		// GIF pages are 8 cells in 4 columns (two rows); PNG pages are 21 cells in 7 columns
		// (three rows).
		if (iconType == IconType.GIF) {
			itemsPerPage = 8;
			columns = 4;
		} else {
			itemsPerPage = 21;
			columns = 7;
		}

	}

	public void setListener(EmoticonGridAdapter.OnEmoticonClickListener l) {
		this.listener = l;
	}

	public void setItems(List<Emoticon.EmoticonItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Rounds up so a partial last page still counts; for example, 45 PNG items at 20 per page
		// give ceil(2.25) = 3 pages, and an empty list gives 0.
		return (int) Math.ceil((double) items.size() / (iconType == IconType.PNG ? itemsPerPage - 1 : itemsPerPage));
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		Context context = container.getContext();

		EmoticonGridAdapter adapter = new EmoticonGridAdapter(context, iconType);
		adapter.setListener(listener);

		int startIdx;
		int endIdx;

		// a PNG page holds one emoticon fewer than its cells
		if (iconType == IconType.PNG) {
			// For PNG page 2 with 45 items, start is 40 and end is min(60, 45) = 45, so the last
			// page holds 5.
			startIdx = position * (itemsPerPage - 1);
			endIdx = Math.min(startIdx + itemsPerPage - 1, items.size());
		} else {
			startIdx = position * itemsPerPage;
			endIdx = Math.min(startIdx + itemsPerPage, items.size());
		}

		// subList returns a view of items rather than a copy.
		adapter.setItems(items.subList(startIdx, endIdx));

		LayoutInflater inflater = LayoutInflater.from(context);
		View convertView = inflater.inflate(R.layout.emoticon_grid, null);
		GridView gridView = (GridView) convertView.findViewById(R.id.emoticons_grid);
		gridView.setNumColumns(columns);

		gridView.setAdapter(adapter);

		// The same view is added and returned, so isViewFromObject's identity check matches it and
		// destroyItem can remove it.
		container.addView(convertView);
		return convertView;
	}

	 @Override  
     public void destroyItem(ViewGroup container, int position, Object object)   
     {
         container.removeView((View) object);
     }

}
