package unnamed;

import android.view.View;

import com.yy.a.fe.activity.invest.NoOpenFragment;

/**
 * Not opening an account now: back to the verify form.
 */
public class NoOpenCancelListener implements View.OnClickListener {
    final NoOpenFragment fragment;

    public NoOpenCancelListener(NoOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() instanceof InvestCallbacks.VerifyHost) {
            ((InvestCallbacks.VerifyHost) fragment.getActivity()).reVerify();
        }
    }
}
