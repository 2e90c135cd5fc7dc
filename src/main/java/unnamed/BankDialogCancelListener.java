package unnamed;

import android.view.View;

import com.yy.a.fe.widget.dialog.BankDialog;

/** Closes the bank picker. */
public class BankDialogCancelListener implements View.OnClickListener {
    final BankDialog dialog;

    public BankDialogCancelListener(BankDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
