/* Stand-in for YY's UDB sign-in SDK (not published): the rows of the saved-account drop-down (name, and a delete
 * mark), reporting picks and deletions to the callback. */
package com.yy.udbsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

class AccountListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<AccountInfo> accounts;
    private final AccountListCallback callback;

    AccountListAdapter(Context context, ArrayList<AccountInfo> accounts, AccountListCallback callback) {
        this.context = context;
        this.accounts = accounts;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView name = new TextView(context);
        name.setText(accounts.get(position).username);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView delete = new TextView(context);
        delete.setText("×");
        row.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAccountSelected(AccountListAdapter.this, position);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAccountDeleted(AccountListAdapter.this, position);
            }
        });
        return row;
    }
}
