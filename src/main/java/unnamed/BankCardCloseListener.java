package unnamed;

import android.view.View;

import com.yy.a.fe.widget.dialog.BankCardInfoDialog;

/** Closes the bank card details. */
public class BankCardCloseListener implements View.OnClickListener {
    final BankCardInfoDialog dialog;

    public BankCardCloseListener(BankCardInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
