package unnamed;

import android.view.View;

import com.yy.a.fe.activity.invest.VerifyFragment;

public class ClearCodeClickListener implements View.OnClickListener {
    final VerifyFragment fragment;

    public ClearCodeClickListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VerifyFragment.getCodeInput(fragment).setText("");
    }
}
