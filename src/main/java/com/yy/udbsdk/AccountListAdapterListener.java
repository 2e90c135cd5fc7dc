/*
 * Handles events from the popup list of saved accounts. Selecting a row copies that account into
 * the username field, the password mask, the remember-password checkbox and the activity's login
 * state, then dismisses the popup. Deleting a row removes the account from SsoAccountStore, the
 * activity's list and the adapter, and clears the form when the deleted account is the one
 * currently loaded.
 */
package com.yy.udbsdk;

import android.widget.BaseAdapter;

class AccountListAdapterListener implements AccountListCallback {
    final Login_Activity activity;

    AccountListAdapterListener(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountSelected(BaseAdapter adapter, int position) {
        AccountInfo ai = activity.accounts.get(position);
        // A null list entry is replaced by an empty AccountInfo, so the form is blanked instead of
        // being filled from a missing object.
        if (ai == null) {
            ai = new AccountInfo();
        }
        activity.unameField.setText(ai.username);
        activity.fillPasswordMask(ai.sessionKey != null);
        activity.loginState.account = ai;
        if (ai.sessionKey != null) {
            activity.loginState.rememberPassword = true;
            activity.rememberPwdCheck.setChecked(true);
        } else {
            activity.loginState.rememberPassword = false;
            activity.rememberPwdCheck.setChecked(false);
        }
        if (activity.popupWindow != null) {
            activity.popupWindow.dismiss();
        }
    }

    @Override
    public void onAccountDeleted(BaseAdapter adapter, int position) {
        // The name is read before the row is removed, because the index no longer points at this
        // account afterwards.
        String uname = activity.accounts.get(position).username;
        SsoAccountStore.deleteAccount(uname);
        activity.accounts.remove(position);
        adapter.notifyDataSetChanged();
        if (uname.equals(activity.loginState.account.username)) {
            activity.loginState.account.reset();
            activity.unameField.setText("");
            activity.fillPasswordMask(false);
        }
    }
}
