/* Stand-in for YY's UDB sign-in SDK (not published): choices made in the saved-account drop-down. */
package com.yy.udbsdk;

import android.widget.BaseAdapter;

interface AccountListCallback {
    void onAccountSelected(BaseAdapter adapter, int position);

    void onAccountDeleted(BaseAdapter adapter, int position);
}
