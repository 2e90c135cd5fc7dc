/*
 * Handles a tap on one account row's delete control in the login screen. It removes the account at
 * a stored list position from the account model and the activity's list, then refreshes the
 * dropdown. When no accounts remain it hides the arrow and clears both login fields, and it always
 * saves the login model afterwards.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.sdk.TypeInfo;

public class AccountDeleteClickListener implements View.OnClickListener {

    final LoginActivity activity;
    final int index;

    public AccountDeleteClickListener(LoginActivity activity, int i) {
        this.activity = activity;
        index = i;
    }

    @Override
    public void onClick(View view) {
        // The index was fixed when the listener was built, so the list may have shrunk since then;
        // a tap with an out-of-range index does nothing.
        if (index < LoginActivity.getAccountList(activity).size()) {
            // The name is read before the list entry is removed; reversing these two steps would
            // remove the wrong account from the model.
            FEAppModel.INSTANCE.getAccountModel().removeAccount(((TypeInfo.AccountInfo) LoginActivity.getAccountList(activity).get(index)).name);
            LoginActivity.getAccountList(activity).remove(index);
            LoginActivity.onAccountsChanged(activity);
            LoginActivity.getAccountAdapter(activity).notifyDataSetChanged();
            if (LoginActivity.getAccountList(activity).size() == 0) {
                // Visibility 8 is View.GONE: with an empty list the dropdown arrow is hidden.
                LoginActivity.getDropdownArrow(activity).setVisibility(8);
                LoginActivity.getUsernameField(activity).setText("");
                LoginActivity.getPasswordField(activity).setText("");
            }
            FEAppModel.INSTANCE.getLoginModel().save();
        }
    }
}
