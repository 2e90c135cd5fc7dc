package unnamed;

import com.yy.a.fe.activity.optional.GuessActivity;
import com.yy.a.widget.dialog.Dialogs;

/** Confirming a likes purchase pays it through the pay model. */
public class ConfirmBuyListener implements Dialogs.ConfirmDialog.ConfirmListener {
    private final GuessActivity activity;
    private final BuyUseGiftConfirm confirm;

    public ConfirmBuyListener(GuessActivity activity, BuyUseGiftConfirm confirm) {
        this.activity = activity;
        this.confirm = confirm;
    }

    @Override
    public void onConfirmed() {
        GuessActivity.accessPayModel(activity).confirmBuyUseGift(confirm);
    }

    @Override
    public void onCanceled() {
    }
}
