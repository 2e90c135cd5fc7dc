package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.yy.a.fe.activity.stock.apply.ApplyFragment;

/**
 * The sign-up button is enabled once the phone and the SMS code are filled in.
 */
public class InputWatcher implements TextWatcher {
    final ApplyFragment fragment;

    public InputWatcher(ApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ApplyFragment.getSubmitButton(fragment).setEnabled(ApplyFragment.isFormValid(fragment));
    }
}
