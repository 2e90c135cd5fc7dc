package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yy.a.fe.R;
import com.yy.a.widget.dialog.Dialogs;

/**
 * The dialogs of the securities account verify screen: the reward got, the account failed, not bound or in error.
 */
public class InvestDialogHelper {

    public static void showRewardDialog(Activity activity, String title, String message) {
        Dialogs.createConfirmDialogWithText(activity, title, message, null).show();
    }

    public static void showOpenFailedDialog(Activity activity) {
        show(activity, R.string.invest_open_failed);
    }

    public static void showUnboundDialog(Activity activity) {
        show(activity, R.string.invest_unbound);
    }

    public static void showAccountErrorDialog(Context context) {
        show(context, R.string.invest_account_error);
    }

    private static void show(Context context, int messageResId) {
        if (context != null) {
            Dialogs.createConfirmDialog(context, R.string.invest_dialog_title, messageResId, null).show();
        }
    }
}
