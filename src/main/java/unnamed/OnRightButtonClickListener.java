package unnamed;

import android.view.View;

import com.yy.a.fe.activity.optional.OptionalStockEditActivity;

/** "Done": saves the edited list (its order, without the removed stocks) while a loading dialog shows. */
public class OnRightButtonClickListener implements View.OnClickListener {
    private final OptionalStockEditActivity activity;

    public OnRightButtonClickListener(OptionalStockEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OptionalStockEditActivity.accessDialogModel(activity).showDialog(OptionalStockEditActivity.accessLoadingDialog(activity));
        OptionalStockEditActivity.accessOptionalStockModel(activity)
                .editOptionalStocks(OptionalStockEditActivity.accessAdapter(activity).getCodes());
    }
}
