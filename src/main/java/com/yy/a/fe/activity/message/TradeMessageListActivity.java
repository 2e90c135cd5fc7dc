/*
 * Shows the user's trade messages as a paged RecyclerView list built on
 * MessageRecyclerViewActivity. onCreate and refreshMessage ask mMessageModel for the first 20
 * items from offset 0, and loadMore asks for the next 20 starting at the adapter's current item
 * count. Replies arrive in onTradeMessagesAck, which replaces or appends the adapter data
 * depending on the start index and then ends the refresh. Each resume marks the commissionDealed
 * messages read and calls UserCacheCleaner.clear for the trade message type. TradeAdapter binds
 * each TradeMessage into a TradeViewHolder and picks the type badge's background and size from the
 * trade detail's type.
 */
package com.yy.a.fe.activity.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.news.MessageType;

import java.util.List;

import unnamed.DimenUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.MessageModelCallbacks;
import unnamed.TradeDetail;
import unnamed.TradeItemClickListener;
import unnamed.TradeMessage;
import unnamed.UserCacheCleaner;
import unnamed.ListUtils;

@InjectObserver
public class TradeMessageListActivity extends MessageRecyclerViewActivity implements MessageModelCallbacks.TradeCallback {

    /**
     * Assigned in createAdapter. loadMore and onTradeMessagesAck dereference it, so they rely on
     * createAdapter having run first.
     */
    private TradeAdapter mAdapter;

    // Accessor used by the item click listener.
    public static Activity accessHostActivity(TradeMessageListActivity activity) {
        return activity.getHostActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the first page at offset 0 with a page size of 20. The reply comes back with
        // startIndex 0, so it replaces the adapter data.
        mMessageModel.requestTradeMessages(0, 20);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one, so the read marking and cache clearing
        // repeat each time the screen returns to the front.
        createEmptyView();
    }

    private void createEmptyView(){
        mMessageModel.markMessagesRead("commissionDealed");
        UserCacheCleaner.clear(MessageType.TRADE_MESSAGE); 
    }
    
    @Override
    protected RecyclerView.Adapter createAdapter() {
        mAdapter = new TradeAdapter(this);
        mAdapter.setOnItemClickListener(new TradeItemClickListener(TradeMessageListActivity.this));
        return mAdapter;
    }

    @Override
    protected String showTitleBar() {
        return getString(2131165602);
    }

    @Override
    protected int getEmptyTextRes() {
        return 2131165596;
    }

    @Override
    protected void loadMore() {
        // The item count serves as the next offset. With 40 rows loaded the request is (40, 20),
        // and because 40 > 0 the ack appends the result instead of replacing the list.
        mMessageModel.requestTradeMessages(mAdapter.getItemCount(), 20);
    }

    @Override
    public void refreshMessage() {
        // Refresh restarts at offset 0, so its ack replaces everything already shown.
        mMessageModel.requestTradeMessages(0, 20);
    }

    @Override
    public void onTradeMessagesAck(int startIndex, List<TradeMessage> trades) {
        // Paging stays enabled only while a page brings back items. A page that ListUtils judges
        // empty turns further loading off.
        mListView.setCanGetMore(!ListUtils.isEmpty(trades));

        // The start index selects the mode. 0 means a fresh first page that replaces the list, and
        // anything above 0 is a continuation added to the end.
        if (startIndex > 0) {
            mAdapter.appendData(trades);
        } else {
            mAdapter.setData(trades);
        }

        // Reached on both paths, so the refresh indicator stops whether the page replaced or
        // extended the list.
        finishRefresh();
    }
    
    private int countUnread(int unread){
        int count = mAdapter.getItemCount(); 
        for(int i=0; i<count; ++i){
            TradeMessage thisItem = mAdapter.getItem(i);
            if(null != null && !thisItem.isSame(null)){
                ++unread;
            }
        }
        return unread + 1;
    }

    /**
     * Holds every TextView of one trade row plus the date container, so binding needs no view
     * lookups.
     */
    static class TradeViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView detailView;
        private TextView remarkView;
        private TextView statusView;
        private TextView feeView;
        private TextView priceView;
        private TextView quantityView;
        private TextView amountView;
        private TextView timeView;
        private TextView typeIconView;
        private View container;

        public TradeViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.lyt_date);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            typeIconView = (TextView) itemView.findViewById(R.id.iv_type);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            quantityView = (TextView) itemView.findViewById(R.id.tv_volume);
            amountView = (TextView) itemView.findViewById(R.id.tv_amount);
            feeView = (TextView) itemView.findViewById(R.id.tv_fee);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            statusView = (TextView) itemView.findViewById(R.id.tv_status);
            remarkView = (TextView) itemView.findViewById(R.id.tv_remark);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
        }

    }

    static class TradeAdapter extends BaseRecyclerAdapter<TradeMessage, TradeViewHolder> {

        public TradeAdapter(Context context) {
            super(context);
        }

        @Override
        public TradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, so the layout_* attributes on the XML root are
            // not resolved against the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(2130903245, null);
            return new TradeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TradeViewHolder holder, int position) {

            // Only the first row hides the date container. Every later row shows it.
            if (position == 0) {
                holder.container.setVisibility(View.GONE);
            } else {
                holder.container.setVisibility(View.VISIBLE);
            }

            TradeMessage tradeMessage = getItem(position);
            TradeDetail detail = tradeMessage.detail;
            // The badge's current layout params are changed in place and then reapplied, because a
            // recycled holder may still carry the size set for a previous row's type.
            ViewGroup.LayoutParams layoutparams = holder.typeIconView.getLayoutParams();
            // Types 6 and 7 get a square 21 dp badge with their own background. Every other type
            // gets a 30 by 18 dp badge.
            if (detail.type == 6) {
                holder.typeIconView.setBackgroundResource(2130837608);
                layoutparams.width = layoutparams.height = DimenUtils.dp2px(21);
                holder.typeIconView.setLayoutParams(layoutparams);
            } else if (detail.type == 7) {
                holder.typeIconView.setBackgroundResource(2130837607);
                layoutparams.width = layoutparams.height = DimenUtils.dp2px(21);
                holder.typeIconView.setLayoutParams(layoutparams);
            } else {
                layoutparams.height = DimenUtils.dp2px(18);
                layoutparams.width = DimenUtils.dp2px(30);
                holder.typeIconView.setLayoutParams(layoutparams);

                // 8, 9 to 11 and 12 to 15 map to three backgrounds. Other types leave the
                // background as it is here.
                if (detail.type == 8) {
                    holder.typeIconView.setBackgroundResource(2130837964);
                } else if (detail.type == 12
                        || detail.type == 13
                        || detail.type == 14
                        || detail.type == 15) {
                    holder.typeIconView.setBackgroundResource(2130837963);
                } else if (detail.type == 9
                        || detail.type == 10
                        || detail.type == 11) {
                    holder.typeIconView.setBackgroundResource(2130838061);
                }
            }

            // Every field except the title is filled through a TradeMessage formatting getter. The
            // title is used as stored.
            holder.typeIconView.setText(tradeMessage.getTypeText());
            holder.titleView.setText(tradeMessage.title);
            holder.priceView.setText(tradeMessage.getPriceText());
            holder.quantityView.setText(tradeMessage.getVolumeText());
            holder.amountView.setText(tradeMessage.getAmountText());
            holder.feeView.setText(tradeMessage.getFeeText());
            holder.timeView.setText(tradeMessage.getTimeText());
            holder.statusView.setText(tradeMessage.getStatusText());
            holder.remarkView.setText(tradeMessage.getRemarkText());
        }
    }
}
