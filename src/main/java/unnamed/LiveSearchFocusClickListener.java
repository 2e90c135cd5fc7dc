/*
 * Enters edit mode on the live search input: clears it, makes it focusable, focuses it and shows
 * the keyboard.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.LiveFragment;

public class LiveSearchFocusClickListener implements View.OnClickListener {

	final LiveFragment fragment;

	public LiveSearchFocusClickListener(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		LiveFragment.inputEditTextOf(fragment).setText("");
		LiveFragment.inputEditTextOf(fragment).setFocusable(true);
		LiveFragment.inputEditTextOf(fragment).setFocusableInTouchMode(true);
		LiveFragment.inputEditTextOf(fragment).requestFocus();
		InputMethodUtil.showSoftInput(fragment.getActivity(),
				LiveFragment.inputEditTextOf(fragment));
		// The recent list is shown only when it has entries; an empty adapter keeps it GONE.
		if (LiveFragment.recentAdapterOf(fragment).getCount() > 0) {
			LiveFragment.recentHistoryListOf(fragment).setVisibility(0);
		} else {
			LiveFragment.recentHistoryListOf(fragment).setVisibility(8);
		}
	}

}
