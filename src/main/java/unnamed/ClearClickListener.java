package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.apply.ApplyFragment;

public class ClearClickListener implements View.OnClickListener {
    final ApplyFragment fragment;

    public ClearClickListener(ApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ApplyFragment.getPhoneEdit(fragment).setText("");
    }
}
