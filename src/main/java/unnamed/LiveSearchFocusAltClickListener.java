package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.LiveFragment;

public class LiveSearchFocusAltClickListener implements View.OnClickListener {

	final LiveFragment fragment;

	public LiveSearchFocusAltClickListener(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		LiveFragment.getInputEditText(fragment).setText("");
		LiveFragment.getInputEditText(fragment).setFocusable(true);
		LiveFragment.getInputEditText(fragment).setFocusableInTouchMode(true);
		LiveFragment.getInputEditText(fragment).requestFocus();
		InputMethodUtil.showSoftInput(fragment.getActivity(),
				LiveFragment.getInputEditText(fragment));

		if (LiveFragment.getRecentAdapter(fragment).getCount() > 0) {
			LiveFragment.getRecentHistoryList(fragment).setVisibility(0);
		} else {
			LiveFragment.getRecentHistoryList(fragment).setVisibility(8);
		}
	}

}
