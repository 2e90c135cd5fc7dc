package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.LiveFragment;

public class LiveSearchCancelClickListener implements View.OnClickListener {

    final LiveFragment fragment;

    public LiveSearchCancelClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LiveFragment.getRecentHistoryList(fragment).setVisibility(8);
        LiveFragment.getDefaultGuideText(fragment).setVisibility(0);
        LiveFragment.getSearchTextContainer(fragment).setVisibility(8);
        LiveFragment.getBackIcon(fragment).setVisibility(8);
        LiveFragment.getInputEditText(fragment).setText("\u8f93\u5165\u9891\u9053ID\u770b\u76f4\u64ad");
        LiveFragment.getInputEditText(fragment).setFocusable(false);
        LiveFragment.getInputEditText(fragment).setFocusableInTouchMode(false);
        InputMethodUtil.hideSoftInput(fragment.getActivity(), LiveFragment.getInputEditText(fragment));
    }

}
