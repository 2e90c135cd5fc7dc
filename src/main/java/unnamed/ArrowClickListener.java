package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.rewards.RewardsDetailItem;

import java.util.List;

/**
 * The arrow under the first five rewards lists the rest.
 */
public class ArrowClickListener implements View.OnClickListener {
    final RewardsDetailItem item;

    public ArrowClickListener(RewardsDetailItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        List<?> rewards = RewardsDetailItem.getRewards(item);
        if (rewards == null) {
            return;
        }
        for (int i = RewardsDetailItem.getContainer(item).getChildCount(); i < rewards.size(); i++) {
            RewardsDetailItem.RewardItemView view = item.new RewardItemView(item.getContext());
            view.bindReward((AwardItem) rewards.get(i));
            RewardsDetailItem.getContainer(item).addView(view);
        }
        RewardsDetailItem.getArrowLayout(item).setVisibility(View.GONE);
    }
}
