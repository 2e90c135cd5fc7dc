package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.profile.MyAwardFragment;
import com.yy.a.fe.activity.stock.rewards.MyMatchRewardsActivity;

/**
 * A stock match award given out: the match rewards and the account they went to.
 */
public class AwardItemClickListener implements View.OnClickListener {
    final MyAwardFragment.AwardAdapter adapter;

    public AwardItemClickListener(MyAwardFragment.AwardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        MyAwardFragment fragment = adapter.getFragment();
        fragment.startActivity(new Intent(fragment.getActivity(), MyMatchRewardsActivity.class));
    }
}
