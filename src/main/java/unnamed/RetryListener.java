package unnamed;

import com.yy.a.fe.activity.stock.rewards.MyMatchRewardsActivity;
import com.yy.a.fe.activity.teacher.TeamDetailActivity;
import com.yy.a.widget.ServerLoadingViewAnimator;

/**
 * Loads again after a failure: my match rewards, or a team's detail.
 */
public class RetryListener implements ServerLoadingViewAnimator.OnRetryClickListener {
    final MyMatchRewardsActivity rewardsActivity;
    final TeamDetailActivity teamActivity;

    public RetryListener(MyMatchRewardsActivity activity) {
        this.rewardsActivity = activity;
        this.teamActivity = null;
    }

    public RetryListener(TeamDetailActivity activity) {
        this.rewardsActivity = null;
        this.teamActivity = activity;
    }

    @Override
    public void onRetryClick() {
        if (rewardsActivity != null) {
            MyMatchRewardsActivity.getRewardsModel(rewardsActivity).queryRewardDetails();
        } else {
            TeamDetailActivity.getStockResultsModel(teamActivity).requestTeamDetails(
                    TeamDetailActivity.getUserInfoModel(teamActivity).getUid(), TeamDetailActivity.getTeamId(teamActivity));
        }
    }
}
