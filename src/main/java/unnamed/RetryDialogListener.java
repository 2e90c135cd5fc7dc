package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.MyAwardFragment;

/**
 * Closes the awards screen's message.
 */
public class RetryDialogListener implements View.OnClickListener {
    final MyAwardFragment fragment;

    public RetryDialogListener(MyAwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogModel.dismissDialog();
    }
}
