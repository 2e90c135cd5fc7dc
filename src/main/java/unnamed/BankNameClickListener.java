package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.rewards.RegisterBankCardActivity;

/**
 * Picks the bank of the card from the banks the rewards can be paid to.
 */
public class BankNameClickListener implements View.OnClickListener {
    final RegisterBankCardActivity activity;

    public BankNameClickListener(RegisterBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String[] banks = activity.getResources().getStringArray(R.array.credit_bank_array);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.including_bank)
                .setItems(banks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.setBankName(banks[which]);
                    }
                })
                .show();
    }
}
