/*
 * Picks the tapped account from the login dropdown, fills the form with it through the activity,
 * and closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.login.LoginActivity;
import com.yy.sdk.TypeInfo;

public class AccountItemClickListener implements AdapterView.OnItemClickListener {

    final LoginActivity activity;

    public AccountItemClickListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The row position indexes the activity's account list directly, so rows must stay in the
        // same order as that list.
        TypeInfo.AccountInfo info = (TypeInfo.AccountInfo) LoginActivity.getAccountList(activity).get(i);
        // A null entry is ignored and the popup stays open.
        if (info != null) {
            LoginActivity.selectAccount(activity, info);
            LoginActivity.getAccountPopup(activity).dismiss();
        }
    }
}
