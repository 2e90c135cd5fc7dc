/*
 * Shows one tab of the user's awards as a pull-to-refresh list and drives the withdraw steps on
 * the withdraw tab. The tab type is read from the arguments in onCreate. Every list and withdraw
 * callback is ignored unless it matches this fragment's tab. A pull-down or retry posts a
 * RewardsQuery, and onSuccess hands the returned items to the inner adapter. When transfer-in
 * funds suffice, isBankAccountRegistered is called. onGetRankStatusSuccess then calls
 * withdrawRewards on the award stored through setAward, and the shared dialog is dismissed
 * wherever the chain stops.
 */
package com.yy.a.fe.activity.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.my_award.AwardTabType;
import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.androidlib.util.sdk.BaseAdapter;

import java.util.List;

import unnamed.AwardFormatter;
import unnamed.AwardItem;
import unnamed.AwardItemClickListener;
import unnamed.AwardNavigator;
import unnamed.AwardPageCallback;
import unnamed.ContentViewCreator;
import unnamed.LastItemVisibleListener;
import unnamed.Logger2;
import unnamed.RetryDialogListener;
import unnamed.RewardsCallbacks;
import unnamed.TransferInResult;
import unnamed.ToastUtils;
import unnamed.WithdrawButtonListener;
import unnamed.WithdrawConfirmListener;

@InjectObserver
public class MyAwardFragment extends BaseFragment implements AwardPageCallback, RewardsCallbacks.AwardListListener,
        RewardsCallbacks.AwardActionListener, RewardsCallbacks.AwardRankListener, RewardsCallbacks.AwardWithdrawListener,
        ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.OnRefreshListener2 {
    @InjectModel
    public RewardsModel rewardsModel;
    protected PullToRefreshListView listView;
    private AwardAdapter awardAdapter;
    /**
     * Assigned only in onCreate; it decides button visibility, row clickability and which
     * callbacks act.
     */
    private AwardTabType tabType;
    private ServerLoadingViewAnimator loadingAnimator;
    private int selectedIndex = -1;
    /**
     * Award the withdraw steps act on; it is set only through the static setAward and read in
     * onGetRankStatusSuccess, where null ends the steps.
     */
    private AwardItem award;

    private Dialogs.LoadingDialog loadingDialog;

    /**
     * Holds a row's views on the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        public TextView titleText;
        public TextView statusText;
        public TextView subtitleText;
        public TextView valueText;
        public View badgeView;
        public Button actionButton;
        public TextView tagText;
    }

    /**
     * Binds AwardItem rows for the current tab; the private constructor means only the enclosing
     * fragment creates it, and getFragment exposes that fragment to whoever holds the adapter.
     */
    public class AwardAdapter extends BaseAdapter<AwardItem> {

        private AwardAdapter() {
        }

        public MyAwardFragment getFragment() {
            return MyAwardFragment.this;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AwardItem awardItem = getItem(position);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_award, parent, false);
                holder.actionButton = (Button) convertView.findViewById(R.id.widget_award_button_withdraw);
                holder.badgeView = convertView.findViewById(R.id.widget_award_status_badge);
                holder.tagText = (TextView) convertView.findViewById(R.id.widget_award_tag);
                holder.statusText = (TextView) convertView.findViewById(R.id.widget_award_status);
                holder.titleText = (TextView) convertView.findViewById(R.id.widget_award_title);
                holder.subtitleText = (TextView) convertView.findViewById(R.id.widget_award_title_sup);
                holder.valueText = (TextView) convertView.findViewById(R.id.widget_award_text_award);

                // Button visibility is set only when a row is inflated, which is enough because
                // tabType does not change after onCreate, so a recycled row already has the right
                // state.
                if (tabType != AwardTabType.WITHDRAW) {
                    holder.actionButton.setVisibility(View.GONE);
                } else {
                    holder.actionButton.setVisibility(View.VISIBLE);
                }

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Only GAVE-tab items with status 5 get the enabled colours, the tag and a click
            // listener; every other row has its listener removed and clickability cleared, since a
            // recycled row may still carry the listener from an earlier position.
            if (tabType == AwardTabType.GAVE && awardItem.status == 5) {
                holder.statusText.setTextColor(getResources().getColor(R.color.profile_award_item_text_color_enabled));
                holder.valueText.setTextColor(getResources().getColor(R.color.profile_award_item_text_color_enabled));
                holder.tagText.setVisibility(View.VISIBLE);
                convertView.setOnClickListener(new AwardItemClickListener(this));
            } else {
                holder.statusText.setTextColor(getResources().getColor(R.color.profile_award_item_text_color_disabled));
                holder.valueText.setTextColor(getResources().getColor(R.color.profile_award_item_text_color_disabled));
                holder.tagText.setVisibility(View.GONE);
                convertView.setOnClickListener(null);
                convertView.setClickable(false);
            }


            if (awardItem == null) {
                Logger2.e(this, "teacher video data is null");
            } else {
                String[] split = splitTitle(awardItem);
                String title = split.length > 0 ? split[0] : "";
                holder.titleText.setText(title);
                // The second title piece becomes the subtitle unless the type is 9 or 10;
                // otherwise, or when the title did not split, the formatted time is shown.
                if (split.length > 1 && (awardItem.type != 10) && (awardItem.type != 9)) {
                    holder.subtitleText.setText(split[1]);
                } else {
                    holder.subtitleText.setText(AwardFormatter.formatTime(awardItem.time));
                }
                // Integer division drops the remainder: an amount of 1234 shows as 12.
                holder.valueText.setText(String.valueOf(awardItem.amount / 100));

                // Only the first row shows the badge; the else branch clears it again on recycled
                // rows.
                if (position == 0) {
                    holder.badgeView.setVisibility(View.VISIBLE);
                } else {
                    holder.badgeView.setVisibility(View.GONE);
                }
            }

            // A new listener is bound on every call so a recycled row's button acts on the item
            // now at that position.
            if (tabType == AwardTabType.WITHDRAW) {
                holder.actionButton.setOnClickListener(new WithdrawButtonListener(this, awardItem));
            }

            return convertView;
        }

        /**
         * Returns the title as element 0 and, when present, a subtitle as element 1. For special
         * types the content is split on a separator chosen by type, with contentType 1 overriding
         * the type; e.g. type 3 with content "A B C" gives three parts, so the title is "AC" and
         * the subtitle "B". With exactly two parts only the first is kept, and with one part the
         * whole content is the title.
         */
        private String[] splitTitle(AwardItem item) {
            String[] split;
            if (isSpecialAward(item)) {
                String separator;
                if (item.type == 2) {
                    separator = "\uff0c";
                } else {
                    separator = " ";
                }
                if (item.contentType == 1) {
                    separator = "&nbsp;";
                }
                String[] temp = item.content.split(separator);
                if (temp.length >= 3) {
                    split = new String[] {temp[0] + temp[2], temp[1]};
                } else if (temp.length == 2) {
                    split = new String[] {temp[0]};
                } else {
                    split = new String[] {item.content};
                }
            } else {
                split = new String[] {item.content};
            }
            return split;
        }

    }

    /**
     * These static accessors let code outside the class set the award and reach the private
     * dialogs; each takes the fragment instance explicitly.
     */
    public static AwardItem setAward(MyAwardFragment ins, AwardItem award) {
        ins.award = award;
        return award;
    }

    public static void showMessage(MyAwardFragment ins, String s) {
        ins.showNegativeDialog(s);
    }

    public static void showWithdrawDialogFor(MyAwardFragment ins) {
        ins.showWithdrawDialog();
    }

    public static Dialogs.LoadingDialog getLoadingDialog(MyAwardFragment ins) {
        return ins.loadingDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabType = (AwardTabType) getArguments().getSerializable("award_tab_type");
        // A missing argument falls back to the withdraw tab.
        if (tabType == null) {
            tabType = AwardTabType.WITHDRAW;
        }

        // Built once per fragment and not cancellable, so the user cannot close it while a request
        // runs; other code reaches it through getLoadingDialog.
        loadingDialog = new Dialogs.LoadingDialog();
        loadingDialog.setCancelListener((DialogInterface.OnCancelListener) null);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.profile_award_loading));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The adapter must exist before addContentView, which receives it.
        awardAdapter = new AwardAdapter();

        View view = inflater.inflate(R.layout.layout_loading_include_server, container, false);
        loadingAnimator = (ServerLoadingViewAnimator) view.findViewById(R.id.loading_layout);
        listView = (PullToRefreshListView) loadingAnimator.addContentView(R.layout.fragment_listview, awardAdapter,
                new ContentViewCreator(this));
        listView.setOnRefreshListener(this);

        // Only pull-down is enabled, so onPullUpToRefresh stays empty; reaching the end is handled
        // by the last-item-visible listener instead.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(awardAdapter);
        listView.setOnLastItemVisibleListener(new LastItemVisibleListener(this));
        return view;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Posts the query to the RewardsQuery observer; results come back through onSuccess or
        // onFailed, which check the tab type.
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.RewardsQuery.class).queryData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onFailed(String error, AwardTabType type) {
        // The fail view is shown for any error, the network dialog only when the device is
        // offline, and the refresh spinner is stopped in either case.
        if (tabType == type) {
            loadingAnimator.showFailView(this);
            if (!NetworkUtils.isNetworkAvailable()) {
                showNegativeDialog(getString(R.string.network_unavailable));
            }
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onSuccess(List<AwardItem> data, AwardTabType type) {
        if (tabType == type) {
            // A null list keeps the current items, but the refresh is still completed.
            if (data != null) {
                awardAdapter.setItems(data);
            }
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onRetryClick() {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.RewardsQuery.class).queryData();
    }

    @Override
    public void onTitleDoubleClick() {
        ((ListView) listView.getRefreshableView()).smoothScrollToPosition(0);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Without an opened account it opens the account screen, with one it withdraws the stored
     * award, and with no stored award it just closes the dialog; other tabs ignore the call.
     */
    @Override
    public void onGetRankStatusSuccess(boolean isOpenSczqAccount) {
        if (tabType == AwardTabType.WITHDRAW) {
            if (!isOpenSczqAccount) {
                AwardNavigator.showOpenAccount(getActivity());
                dialogModel.dismissDialog();
            } else if (this.award != null) {
                rewardsModel.withdrawRewards(award.id);
            } else {
                dialogModel.dismissDialog();
            }
        }
    }

    @Override
    public void onGetRankStatusFail() {
        if (tabType == AwardTabType.WITHDRAW) {
            Logger2.e(this, "onGetRankStatusFail");
            dialogModel.dismissDialog();
        }
    }

    @Override
    public void onWithdrawSuccess() {
        if (tabType == AwardTabType.WITHDRAW) {
            dialogModel.dismissDialog();
            showNegativeDialog(getString(R.string.withdraw_dialog_success_message));
            // The list is queried again after a successful withdrawal so it is reloaded.
            NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.RewardsQuery.class).queryData();
        }
    }

    @Override
    public void onWithdrawFailed(int code, String reason) {
        if (tabType == AwardTabType.WITHDRAW) {
            ToastUtils.show(getActivity(), getString(R.string.withdraw_dialog_fail_message));
            dialogModel.dismissDialog();
        }
    }

    @Override
    public void onQueryTransferInEnoughSuccess(TransferInResult result) {
        if (tabType == AwardTabType.WITHDRAW) {
            // If funds suffice the bank-account check follows and the dialog stays open; otherwise
            // the transfer-in screen opens with result.amount and the dialog closes.
            if (result.enough) {
                rewardsModel.isBankAccountRegistered();
            } else {
                AwardNavigator.showTransferIn(getActivity(), result.amount);
                dialogModel.dismissDialog();
            }
        }
    }

    @Override
    public void onQueryTransferInEnoughFailed(String reason) {
        if (tabType == AwardTabType.WITHDRAW) {
            dialogModel.dismissDialog();
            ToastUtils.show(getActivity(), reason);
        }
    }


    /**
     * Used for errors and the withdraw success message; it attaches a RetryDialogListener and does
     * not close on outside touches.
     */
    private void showNegativeDialog(String message) {
        Dialogs.NegativeDialogFragment dialog = new Dialogs.NegativeDialogFragment();
        dialog.setContent(getString(R.string.dialog_confirm_tip), message, new RetryDialogListener(this));
        dialog.setCancelText(getString(R.string.cancel));
        dialog.setCancelableOnTouchOutside(false);
        dialogModel.showDialog(dialog);

    }

    /**
     * Asks the user to confirm a withdrawal; WithdrawConfirmListener receives the choice.
     */
    private void showWithdrawDialog() {
        Dialogs.NegativeDialogFragment dialog = new Dialogs.NegativeDialogFragment();
        dialog.setContent(getString(R.string.dialog_confirm_tip), getString(R.string.withdraw_dialog_message),
                new WithdrawConfirmListener(this));
        dialog.setCancelText(getString(R.string.cancel));
        dialog.setCancelableOnTouchOutside(false);
        dialogModel.showDialog(dialog);
    }

    /**
     * Types whose content splitTitle splits; all others show the whole content as the title.
     */
    private boolean isSpecialAward(AwardItem awardItem) {
        return ((awardItem.type == 3) || (awardItem.type == 9) || (awardItem.type == 10) || (awardItem.type == 4) || (
                awardItem.type == 2));
    }

}
