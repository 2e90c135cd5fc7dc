package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.apply.ApplyCompleteFragment;

/**
 * After signing up: to the trade tab's virtual trade.
 */
public class SignUpButtonClickListener implements View.OnClickListener {
    final ApplyCompleteFragment fragment;

    public SignUpButtonClickListener(ApplyCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
