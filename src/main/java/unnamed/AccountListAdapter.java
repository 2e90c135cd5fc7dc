/*
 * Supplies rows for the login account dropdown from the activity's account list. Each row shows a
 * portrait and a formatted name, and gets a fresh remove listener bound to its current position.
 * The row count always equals the list size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.LoginActivity;
import com.yy.sdk.TypeInfo;

public class AccountListAdapter extends BaseAdapter {

    final LoginActivity activity;

    public AccountListAdapter(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Tracks the live list size, so notifyDataSetChanged after a removal shrinks the dropdown.
        return LoginActivity.getAccountList(activity).size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        LoginActivity.AccountViewHolder holder;
        // A row is reused only when its tag is an AccountViewHolder; any other view, or none,
        // leads to inflating a new row.
        if (view != null && (view.getTag() instanceof LoginActivity.AccountViewHolder)) {
            holder = (LoginActivity.AccountViewHolder) view.getTag();
        } else {
            view = LoginActivity.getActivityInstance(activity).getLayoutInflater().inflate(R.layout.layout_account_item, viewgroup, false);
            holder = new LoginActivity.AccountViewHolder();
            holder.portrait = (ImageView) view.findViewById(R.id.account_item_portrait);
            holder.username = (TextView) view.findViewById(R.id.account_item_username);
        }
        // Reads the entry straight from the activity's list rather than through getItem.
        TypeInfo.AccountInfo info = (TypeInfo.AccountInfo) LoginActivity.getAccountList(activity).get(i);
        String url = info.portraitUrl;
        ImageHelper.displayPortrait(holder.portrait, url);
        holder.username.setText(LoginActivity.formatAccountName(activity, info.name));
        ((ImageView) view.findViewById(R.id.account_item_remove)).setOnClickListener(new AccountRemoveClickListener(this, i));
        return view;
    }
}
