package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.stock.rewards.MyMatchRewardsActivity;
import com.yy.a.fe.activity.stock.rewards.RegisterBankCardActivity;

/**
 * Registers the bank account the rewards are paid to.
 */
public class VerifyIdentifyClickListener implements View.OnClickListener {
    final MyMatchRewardsActivity activity;

    public VerifyIdentifyClickListener(MyMatchRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyMatchRewardsActivity.getActivity(activity).startActivity(new Intent(activity, RegisterBankCardActivity.class));
    }
}
