package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.apply.ApplyFragment;

/**
 * Leaves the sign-up screen.
 */
public class ConfirmClickListener implements View.OnClickListener {
    final ApplyFragment fragment;

    public ConfirmClickListener(ApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
