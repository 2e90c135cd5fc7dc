package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.main.MainFragment;
import com.yy.a.fe.activity.message.TradeMessageListActivity;
import com.yy.a.fe.statistics.EventId;

/** The message button of the home page's title: the message center (after signing in). */
public class ReturnClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final EventId event;

    public ReturnClickListener(MainFragment fragment, EventId event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(event);
        AwardNavigator.startWithLogin("login_from_message", fragment.getActivity(), TradeMessageListActivity.class);
    }
}
