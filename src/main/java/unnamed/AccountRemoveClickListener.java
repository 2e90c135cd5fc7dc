/*
 * Forwards a tap on a row's remove icon to the login activity, together with the position captured
 * when the adapter bound that row.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;

class AccountRemoveClickListener implements View.OnClickListener {

    final AccountListAdapter adapter;
    final int index;

    AccountRemoveClickListener(AccountListAdapter accountlistadapter, int i) {
        adapter = accountlistadapter;
        index = i;
    }

    @Override
    public void onClick(View view) {
        LoginActivity.removeAccount(adapter.activity, index);
    }

}
