package unnamed;

import com.yy.a.fe.activity.stock.rewards.RegisterBankCardActivity;

/**
 * A new card number: the register button follows the form's state.
 */
public class CardNumberCallback implements CardNumberWatcher.Callback {
    final RegisterBankCardActivity activity;

    public CardNumberCallback(RegisterBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNumberChanged(String digits) {
        RegisterBankCardActivity.updateVerifyEnabled(activity, RegisterBankCardActivity.isFormValid(activity));
    }
}
