package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.yy.a.fe.activity.stock.rewards.RegisterBankCardActivity;

/**
 * The register button is enabled once every field of the bank form is filled in.
 */
public class FormTextWatcher implements TextWatcher {
    final RegisterBankCardActivity activity;

    public FormTextWatcher(RegisterBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        RegisterBankCardActivity.updateVerifyEnabled(activity, RegisterBankCardActivity.isFormValid(activity));
    }
}
