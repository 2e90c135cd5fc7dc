package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.StockDetailActivity;
import com.yy.a.sdk_module.model.optional.OptionalStockModel;

/** "Add to / remove from optional stocks" on the stock screen; signing in is asked for first. */
public class AddStockClickListener implements View.OnClickListener {
    private final StockDetailActivity activity;

    public AddStockClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!StockDetailActivity.getLoginModel(activity).isLoggedIn()) {
            StockDetailActivity.showConfirmDialogOf(activity);
            return;
        }
        OptionalStockModel model = StockDetailActivity.getOptionalStockModel(activity);
        String code = StockDetailActivity.getStockCode(activity);
        if (model.isOptionalStock(code)) {
            model.deleteSelfStock(code);
        } else {
            model.addSelfStock(code);
        }
    }
}
