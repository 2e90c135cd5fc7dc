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
        String s = LiveFragment.getInputEditText(fragment).getText().toString();
        boolean flag = LiveFragment.checkChannelId(fragment, s);
        if (flag) {
            LiveFragment.getInputEditText(fragment).setFocusable(false);
            LiveFragment.getInputEditText(fragment).setFocusableInTouchMode(false);
            InputMethodUtil.hideSoftInput(fragment.getActivity(), LiveFragment.getInputEditText(fragment));
            LiveFragment.getRecentHistoryList(fragment).setVisibility(8);
            long l = Long.valueOf(s).longValue();
            Navigator.joinChannel(fragment.getActivity(), l, l, null, "enter_channel_from_search_id");
        } else {
            LiveFragment.getDefaultGuideText(fragment).setVisibility(8);
            LiveFragment.getSearchTextContainer(fragment).setVisibility(0);
            LiveFragment.getBackIcon(fragment).setVisibility(0);
        }
        LiveFragment.getInputEditText(fragment).setText("\u8f93\u5165\u9891\u9053ID\u770b\u76f4\u64ad");
    }

}
