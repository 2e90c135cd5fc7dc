/*
 * Builds a tabbed pager of record categories: onCreateView wires an adapter, a page-change
 * listener and a tab strip to one ViewPager, and the adapter calls back through newPage into
 * createFragment for each page. TAB_ICONS and RECORD_TYPES are parallel arrays indexed by page
 * position, so their order and length must match. A type click jumps the pager to its page, and
 * stopping while the app is in the background clears the record model's caches.
 */
package com.yy.a.fe.activity.record;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.app.YYFEApp;
import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.a.sdk_module.model.record.RecordType;
import com.yy.a.widget.tab.PagerSlidingTabStrip;
import com.yy.androidlib.util.logging.Logger;

import unnamed.RecordCallbacks;
import unnamed.RecordPageChangeListener;
import unnamed.RecordPagerAdapter;

@InjectObserver
public class RecordContainerFragment extends BaseFragment implements
		RecordCallbacks.TypeClickListener {
	
	public static final String RECORD_TYPE_KEY = "record_type";
	
	private static final String TAG = "record container fragment";
	
	/**
	 * Indexed by page position alongside RECORD_TYPES; its length is the bound createFragment
	 * checks positions against.
	 */
	private static int[] TAB_ICONS = { 2131165713, 2131165312, 2131165837, 2131165841, 2131165429, 2131165672 };
	public static RecordType[] RECORD_TYPES = { RecordType.RECOMMEND, RecordType.DAILY, RecordType.TECHNICAL,
		RecordType.STOCK, RecordType.INDUSTRY, RecordType.OTHER };
	
	@InjectModel
	RecordModel recordModel;
	
	private FragmentStatePagerAdapter pagerAdapter;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;

	// Accessors used by the pager's adapter.
	public static Fragment newPage(RecordContainerFragment fragment, int position) {
		return fragment.createFragment(position);
	}

	/**
	 * Hands out the static array itself, so a caller that writes into it changes the tabs for
	 * every instance.
	 */
	public static int[] getTabTitles() {
		return TAB_ICONS;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View contentView = inflater.inflate(R.layout.asset_container_fragment, container, false);
		pagerAdapter = new RecordPagerAdapter(this, getChildFragmentManager());
		tabStrip = (PagerSlidingTabStrip) contentView.findViewById(R.id.asset_tabs);
		viewPager = (ViewPager) contentView.findViewById(R.id.asset_view_pager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(new RecordPageChangeListener(this));
		tabStrip.setTextSize(15);
		// The pager already has its adapter at this point, so the strip is attached to a pager
		// that can report its pages.
		tabStrip.setViewPager(viewPager);
		tabStrip.setTextColorResource(R.drawable.btn_term_text);
		return contentView;
	}
	
	private Fragment createFragment(int position) {
		Fragment fragment;
		// An out-of-range position, such as 6 with six tabs, is logged and yields null instead of
		// throwing.
		if (position < 0 || position >= TAB_ICONS.length) {
			Logger.error(TAG,"out of array arrange,tab items size:%d,pos:%d",
					TAB_ICONS.length,position);
			fragment = null;
		} else {
			RecordType type = RECORD_TYPES[position];
			// Positions 0 and 1 (RECOMMEND, DAILY) get an expandable list; position 3 maps to
			// STOCK and a plain list told its position 3.
			if (position == 0 || position == 1) {
				fragment = new RecordExpandableListFragment();
			} else {
				fragment = new RecordListFragment();
				((RecordListFragment) fragment).setSelectedPosition(position);
			}
			Bundle bundle = new Bundle();
			// The page reads its category back from its arguments under RECORD_TYPE_KEY.
			bundle.putSerializable(RECORD_TYPE_KEY, type);
			fragment.setArguments(bundle);
		}
		return fragment;
	}

	@Override
	public void onRecordTypeClick(int position) {
		// Passing false switches pages without the scroll animation.
		viewPager.setCurrentItem(position, false);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Caches survive a stop caused by moving within the app and are dropped only once it
		// leaves the foreground.
		if (!YYFEApp.isAppOnForeground(getActivity())) {
			recordModel.clearCaches();
		}
	}

}
