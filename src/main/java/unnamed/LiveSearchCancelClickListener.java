/*
 * Leaves search mode in the live fragment: it hides the recent list, search text container and
 * back icon, shows the default guide text, and puts back the fixed placeholder text. It also makes
 * the input unfocusable and hides the soft keyboard.
 */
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
        // 8 is View.GONE and 0 is View.VISIBLE.
        LiveFragment.recentHistoryListOf(fragment).setVisibility(8);
        LiveFragment.defaultGuideTextOf(fragment).setVisibility(0);
        LiveFragment.searchTextContainerOf(fragment).setVisibility(8);
        LiveFragment.backIconOf(fragment).setVisibility(8);
        LiveFragment.inputEditTextOf(fragment).setText("\u8f93\u5165\u9891\u9053ID\u770b\u76f4\u64ad");
        // Focus is turned off so the next tap goes to the focus listener, not into text entry.
        LiveFragment.inputEditTextOf(fragment).setFocusable(false);
        LiveFragment.inputEditTextOf(fragment).setFocusableInTouchMode(false);
        InputMethodUtil.hideSoftInput(fragment.getActivity(), LiveFragment.inputEditTextOf(fragment));
    }

}
