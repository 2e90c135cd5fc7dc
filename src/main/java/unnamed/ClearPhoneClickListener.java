package unnamed;

import android.view.View;

import com.yy.a.fe.activity.invest.VerifyFragment;

public class ClearPhoneClickListener implements View.OnClickListener {
    final VerifyFragment fragment;

    public ClearPhoneClickListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VerifyFragment.getPhoneInput(fragment).setText("");
    }
}
