package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.rewards.RegisterBankCardActivity;
import com.yy.a.fe.widget.dialog.BankDialog;

/**
 * Picks the bank of the card from the banks the rewards can be paid to (the bank wheel).
 */
public class BankNameClickListener implements View.OnClickListener {
    final RegisterBankCardActivity activity;

    public BankNameClickListener(RegisterBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialogModel.showDialog(new BankDialog());
    }
}
