/*
 * Bottom-sheet dialog for choosing a month. A tab strip over a ViewPager shows one page per year
 * key of dateMap, and each page is a grid of that year's months. The caller supplies the map
 * through setDateMap and the current pick through setYearMonth before the view is built.
 * onCreateView creates the YearPagerAdapter, binds the tab strip and the close button, and anchors
 * the window at the bottom. Each page gets its own MonthAdapter, which highlights the cell
 * matching the dialog's year and month, and its clicks go to a MonthItemClickListener given the
 * pager adapter, the page position and that MonthAdapter.
 */
package com.yy.a.fe.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.widget.tab.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.BaseListAdapter;
import unnamed.DateDialogCloseListener;
import unnamed.MonthItemClickListener;

public class DateDialog extends Dialogs.BaseDialogFragment {
	private YearPagerAdapter pagerAdapter;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;

	/**
	 * The currently picked year and month; together they decide which grid cell MonthAdapter
	 * highlights.
	 */
	private int year;
	private int month;

	public static int setYear(DateDialog dialog, int year) {
		dialog.year = year;
		return year;
	}

	public static int getYear(DateDialog dialog) {
		return dialog.year;
	}

	public static int setMonth(DateDialog dialog, int month) {
		dialog.month = month;
		return month;
	}

	public static int getMonth(DateDialog dialog) {
		return dialog.month;
	}

	/**
	 * The insertion order of the keys is the tab order, because pages index into keySet by
	 * position.
	 */
	private LinkedHashMap<Integer, ArrayList<Integer>> dateMap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.Dialog_Me_test);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = getLayoutInflater(savedInstanceState).inflate(R.layout.dialog_date_select, container, false);

		tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.date_view_indicator);
		viewPager = (ViewPager) view.findViewById(R.id.date_view_pager);

		pagerAdapter = new YearPagerAdapter();
		viewPager.setAdapter(pagerAdapter);

		tabStrip.setTextSize(17);
		tabStrip.setViewPager(viewPager);

		View close = view.findViewById(R.id.date_close);
		close.setOnClickListener(new DateDialogCloseListener(this));

		Dialog dialog = getDialog();
		if (dialog != null && dialog.getWindow() != null) {
			Window window = dialog.getWindow();
			window.setGravity(Gravity.BOTTOM);
			window.getAttributes().windowAnimations = R.style.BottomDialog_Animation;
		}
		return view;
	}


	@Override
	public void onStart() {
		super.onStart();
		if (getDialog() != null) {
			getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the adapter along with the view; the next onCreateView builds a fresh one.
		pagerAdapter = null;
	}

	public void setDateMap(LinkedHashMap<Integer, ArrayList<Integer>> dateMap) {
		// A null map while one is already set empties the existing map in place instead of
		// replacing it, so getCount then reports 0. A null map with none set just stores null.
		if (dateMap == null && this.dateMap != null) {
			this.dateMap.clear();
		} else {
			this.dateMap = dateMap;
		}
	}

	public void setYearMonth(int year, int month) {
		this.year = year;
		this.month = month;
	}


	public class YearPagerAdapter extends PagerAdapter {

		YearPagerAdapter() {}

		// Accessor used by the month click listener.
		public DateDialog getDialog() {
			return DateDialog.this;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.date_select_grid_layout, container, false);
			GridView grid = (GridView) view.findViewById(R.id.date_select_grid);
			MonthAdapter adapter = new MonthAdapter();
			// The page title string is parsed back into the year key. That year is stored as
			// selectedMonth, which getView compares with the dialog's year. Example: dateMap {1:
			// [3, 4], 2: [7]} gives titles "1" and "2", and position 1 gets year 2 and the month
			// list [7].
			adapter.setSelectedMonth(Integer.valueOf((String) getPageTitle(position)));
			adapter.setData(dateMap.get(Integer.valueOf((String) getPageTitle(position))));

			grid.setAdapter(adapter);
			grid.setOnItemClickListener(new MonthItemClickListener(this, position, adapter));
			// The pager expects instantiateItem to attach the page itself. The returned view is
			// also the key object that isViewFromObject matches.
			container.addView(view);
			return view;
		}

		@Override
		public CharSequence getPageTitle(int pos) {
			// With no map there are no pages, since getCount returns 0 as well.
			if (dateMap == null) {
				return "";
			}
			// Converts the key set to an array on each call, so pos picks the pos-th inserted
			// year.
			return String.valueOf(dateMap.keySet().toArray()[pos]);
		}

		@Override
		public int getCount() {
			return dateMap == null ? 0 : dateMap.keySet().size();
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			return view == o;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	public class MonthAdapter extends BaseListAdapter<Integer> {
		private int selectedMonth;

		MonthAdapter() {}

		@Override
		public View getView(final int pos, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Reuses the recycled row only when it carries a ViewHolder tag; otherwise it inflates
			// a new row and caches its label.
			if (convertView == null || (!(convertView.getTag() instanceof ViewHolder))) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_select_month_item, null);
				holder.label = (TextView) convertView.findViewById(R.id.date_month_text);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Items are month numbers, and the label appends 月, so 7 shows as "7月".
			final int month = (Integer) getItem(pos);
			holder.label.setText(String.valueOf(month) + "月");
			// Example: after setYearMonth(2, 7), only the 7 cell on the page for year 2 gets the
			// rounded highlight. Every other cell, on that page and on other pages, gets the plain
			// grey style.
			if (getYear(DateDialog.this) == selectedMonth && getMonth(DateDialog.this) == month) {
				holder.label.setTextColor(getResources().getColor(R.color.colorText01));
				holder.label.setBackgroundResource(R.drawable.shape_radius_bg_grey);
			} else {
				holder.label.setTextColor(getResources().getColor(R.color.colorText7));
				holder.label.setBackgroundResource(R.drawable.shape_bg_grey);
			}
			return convertView;
		}

		/**
		 * Receives the page's year, parsed from its title in instantiateItem, and keeps it in
		 * selectedMonth for the year comparison in getView.
		 */
		public void setSelectedMonth(int year) {
			this.selectedMonth = year;
		}

		class ViewHolder {
			public TextView label;
		}

	}

}
