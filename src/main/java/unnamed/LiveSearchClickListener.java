/*
 * Submits the channel id typed in the live fragment. Valid text closes the keyboard and recent
 * list and joins that channel; invalid text switches the view to the search state. Both paths
 * reset the input to the fixed placeholder text.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.LiveFragment;

public class LiveSearchClickListener implements View.OnClickListener {

    final LiveFragment fragment;

    public LiveSearchClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The text is read first because both branches overwrite it with the placeholder at the
        // end.
        String s = LiveFragment.inputEditTextOf(fragment).getText().toString();
        boolean flag = LiveFragment.checkChannelId(fragment, s);
        if (flag) {
            LiveFragment.inputEditTextOf(fragment).setFocusable(false);
            LiveFragment.inputEditTextOf(fragment).setFocusableInTouchMode(false);
            InputMethodUtil.hideSoftInput(fragment.getActivity(), LiveFragment.inputEditTextOf(fragment));
            LiveFragment.recentHistoryListOf(fragment).setVisibility(8);
            // Long.valueOf throws NumberFormatException for text that is not a decimal long; this
            // branch runs only when checkChannelId returned true.
            long l = Long.valueOf(s).longValue();
            // The same id serves as both channel ids; text "888" joins 888/888.
            Navigator.joinChannel(fragment.getActivity(), l, l, null, "enter_channel_from_search_id");
        } else {
            LiveFragment.defaultGuideTextOf(fragment).setVisibility(8);
            LiveFragment.searchTextContainerOf(fragment).setVisibility(0);
            LiveFragment.backIconOf(fragment).setVisibility(0);
        }
        LiveFragment.inputEditTextOf(fragment).setText("\u8f93\u5165\u9891\u9053ID\u770b\u76f4\u64ad");
    }

}
