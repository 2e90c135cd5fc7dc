package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.MyAwardFragment;

/**
 * Withdraw confirmed: checks the money transferred in, then the account registered, then withdraws.
 */
public class WithdrawConfirmListener implements View.OnClickListener {
    final MyAwardFragment fragment;

    public WithdrawConfirmListener(MyAwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogModel.showDialog(MyAwardFragment.getLoadingDialog(fragment));
        fragment.rewardsModel.isTransferInEnough();
    }
}
