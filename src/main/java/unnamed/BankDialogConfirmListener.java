package unnamed;

import android.view.View;

import com.yy.a.fe.widget.dialog.BankDialog;

/** Confirms the picked bank (kept by the dialog) and closes the picker. */
public class BankDialogConfirmListener implements View.OnClickListener {
    final BankDialog dialog;

    public BankDialogConfirmListener(BankDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Logger2.info(this, "bank picked: %s", BankDialog.getBankName(dialog));
        dialog.dismiss();
    }
}
