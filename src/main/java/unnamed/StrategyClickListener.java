package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.teacher.PersonalHoldActivity;
import com.yy.a.fe.activity.teacher.TeamDetailActivity;

/**
 * The team's strategy picked: its current holdings.
 */
public class StrategyClickListener implements View.OnClickListener {
    final TeamDetailActivity activity;

    public StrategyClickListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String strategyId = TeamDetailActivity.getStrategyId(activity);
        if (ListUtils.isEmpty(strategyId)) {
            return;
        }
        Intent intent = new Intent(activity, PersonalHoldActivity.class);
        intent.putExtra(PersonalHoldActivity.STRATEGY_ID, strategyId);
        activity.startActivity(intent);
    }
}
