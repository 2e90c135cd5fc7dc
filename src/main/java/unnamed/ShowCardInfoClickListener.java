package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.rewards.MyMatchRewardsActivity;

/**
 * Shows the registered bank account.
 */
public class ShowCardInfoClickListener implements View.OnClickListener {
    final MyMatchRewardsActivity activity;

    public ShowCardInfoClickListener(MyMatchRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyMatchRewardsActivity.getRewardsModel(activity).queryBankAccount();
    }
}
