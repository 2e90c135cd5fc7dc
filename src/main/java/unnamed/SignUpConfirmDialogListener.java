package unnamed;

import com.yy.a.fe.activity.profile.MyStockMatchResultActivity;
import com.yy.a.fe.activity.stock.StockIncomeMatchDetailActivity;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.widget.dialog.Dialogs;

/**
 * A player of an earlier season on the match page: see the old results, or sign up again with the same phone.
 */
public class SignUpConfirmDialogListener implements Dialogs.ConfirmDialog.ConfirmListener {
    final StockIncomeMatchDetailActivity activity;

    public SignUpConfirmDialogListener(StockIncomeMatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        AwardNavigator.startActivity(activity, MyStockMatchResultActivity.class);
    }

    @Override
    public void onCanceled() {
        BaseModel.getModel(SignUpModel.class).signUpForOldPlayer();
    }
}
