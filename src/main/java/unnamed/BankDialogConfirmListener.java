package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.rewards.RegisterBankCardActivity;
import com.yy.a.fe.widget.dialog.BankDialog;

/** Confirms the picked bank: the card's bank on the registration screen; the picker closes. */
public class BankDialogConfirmListener implements View.OnClickListener {
    final BankDialog dialog;

    public BankDialogConfirmListener(BankDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((RegisterBankCardActivity) dialog.getActivity()).setBankName(BankDialog.getBankName(dialog));
        dialog.dismiss();
    }
}
