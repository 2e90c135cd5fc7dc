package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.rewards.RegisterBankCardActivity;

/**
 * Registers the bank account of the form for the signed-in user.
 */
public class VerifyClickListener implements View.OnClickListener {
    final RegisterBankCardActivity activity;

    public VerifyClickListener(RegisterBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputUtils.hideKeyboard(RegisterBankCardActivity.getActivity(activity));
        RegisterBankCardActivity.getRewardsModel(activity).registerBankAccount(
                RegisterBankCardActivity.getLoginModel(activity).getUid(),
                RegisterBankCardActivity.getCardholderName(activity).getText().toString().trim(),
                RegisterBankCardActivity.getBankName(activity).getText().toString(),
                RegisterBankCardActivity.getBranchBankName(activity).getText().toString().trim(),
                RegisterBankCardActivity.getCardNumber(activity).getText().toString().replace(" ", ""),
                RegisterBankCardActivity.getIdentifyNumber(activity).getText().toString().replace(" ", ""));
    }
}
