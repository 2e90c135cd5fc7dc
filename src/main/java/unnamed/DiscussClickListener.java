package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.community.DiscussCommentEditActivity;
import com.yy.a.fe.activity.stock.StockDetailActivity;

/** "Discuss" on the stock screen: writes a discussion of the stock (signed in); the screen reloads them after. */
public class DiscussClickListener implements View.OnClickListener {
    private final StockDetailActivity activity;

    public DiscussClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!StockDetailActivity.getLoginModel(activity).isLoggedIn()) {
            StockDetailActivity.showConfirmDialogOf(activity);
            return;
        }
        Intent intent = new Intent(activity, DiscussCommentEditActivity.class);
        intent.putExtra(StockDetailActivity.STOCK_CODE, StockDetailActivity.getStockCode(activity));
        intent.putExtra(StockDetailActivity.STOCK_NAME, StockDetailActivity.getStockName(activity));
        activity.startActivityForResult(intent, 1024);
    }
}
