package unnamed;

import com.yy.a.fe.activity.optional.GuessActivity;
import com.yy.a.widget.dialog.Dialogs;

/** Not enough Y coins: confirming opens the top-up screen. */
public class InsufficientListener implements Dialogs.ConfirmDialog.ConfirmListener {
    private final GuessActivity activity;

    public InsufficientListener(GuessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        Navigator.openMoney(GuessActivity.accessHostActivity(activity));
    }

    @Override
    public void onCanceled() {
    }
}
