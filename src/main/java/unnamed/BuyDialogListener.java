package unnamed;

import com.yy.a.fe.activity.optional.GuessActivity;
import com.yy.a.widget.dialog.Dialogs;

/** The "not enough likes" notice of a bet: confirming opens the top-up screen. */
public class BuyDialogListener implements Dialogs.ConfirmDialog.ConfirmListener {
    private final GuessActivity activity;

    public BuyDialogListener(GuessActivity activity) {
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
