package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.rewards.RegisterBankCardActivity;

public class RegisterBankBackClickListener implements View.OnClickListener {
    final RegisterBankCardActivity activity;

    public RegisterBankBackClickListener(RegisterBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
