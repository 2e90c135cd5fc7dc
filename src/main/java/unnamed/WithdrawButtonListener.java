package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.MyAwardFragment;

/**
 * Withdraw an award: asks to confirm.
 */
public class WithdrawButtonListener implements View.OnClickListener {
    final MyAwardFragment.AwardAdapter adapter;
    final AwardItem award;

    public WithdrawButtonListener(MyAwardFragment.AwardAdapter adapter, AwardItem award) {
        this.adapter = adapter;
        this.award = award;
    }

    @Override
    public void onClick(View v) {
        MyAwardFragment fragment = adapter.getFragment();
        MyAwardFragment.setAward(fragment, award);
        MyAwardFragment.showWithdrawDialogFor(fragment);
    }
}
