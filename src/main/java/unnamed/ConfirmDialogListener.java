/*
 * Confirm-dialog listener whose behaviour depends on the constructor used. Built with a
 * StockDetailActivity, confirming navigates to login tagged login_from_stock_detail and cancelling
 * does nothing. Built with a ChannelActivity and a dialog, confirming dismisses that dialog and
 * cancelling finishes the activity.
 */
package unnamed;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.activity.stock.StockDetailActivity;
import com.yy.a.widget.dialog.Dialogs;

public class ConfirmDialogListener implements Dialogs.ConfirmDialog.ConfirmListener {
	final ChannelActivity activity;
	final Dialogs.ConfirmDialog dialog;
	// the stock screen asking to sign in first (StockDetailActivity.showConfirmDialog)
	StockDetailActivity stockActivity;

	public ConfirmDialogListener(StockDetailActivity stockActivity) {
		this.activity = null;
		this.dialog = null;
		this.stockActivity = stockActivity;
	}

	public ConfirmDialogListener(ChannelActivity activity, Dialogs.ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onConfirmed() {
		// stockActivity selects the mode; the channel constructor never assigns it, so it stays
		// null there.
		if (stockActivity != null) {
			LoginNavigator.navigateToLogin(stockActivity, "login_from_stock_detail");
			return;
		}
		dialog.dismiss();
	}

	@Override
	public void onCanceled() {
		if (stockActivity != null) {
			return;
		}
		activity.finish();
	}
}
