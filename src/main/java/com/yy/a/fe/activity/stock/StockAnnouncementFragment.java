/*
 * Lists announcements for one stock in a paged, auto-loading RecyclerView wrapped in a
 * ServerLoadingViewAnimator that also shows empty and fail states. onCreateView builds the list
 * and requests a first page of 5 items from CommunityModel, and onAnnouncementAck fills or extends
 * the adapter. The static helpers let listener classes request the next page of 10 and reach the
 * adapter.
 */
package com.yy.a.fe.activity.stock;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.CommentData;
import unnamed.CommunityCallbacks;
import unnamed.ListUtils;
import unnamed.bvs;
import unnamed.bvt;
import unnamed.bvu;

@InjectObserver
public class StockAnnouncementFragment extends BaseFragment implements CommunityCallbacks.AnnouncementCallback, ServerLoadingViewAnimator.OnRetryClickListener {
    private String stockCode;
    private ServerLoadingViewAnimator loadingAnimator;
    private AutoLoadingRecyclerView recyclerView;
    private AnnouncementAdapter adapter;
    /**
     * The first request and every retry ask for 5 items; later pages ask for 10.
     */
    private final int firstPageSize = 5;
    private final int pageSize = 10;
    @InjectModel
    private CommunityModel communityModel;

    // Accessors used by the listener classes.
    public static void loadMoreOf(StockAnnouncementFragment fragment) {
        fragment.loadPage(fragment.adapter.getItemCount(), fragment.pageSize);
    }

    public static AnnouncementAdapter getAdapter(StockAnnouncementFragment fragment) {
        return fragment.adapter;
    }

    public StockAnnouncementFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle arguments = getArguments();
        // A missing argument leaves stockCode null, and loadPage then sends no query at all.
        if (arguments != null) {
            stockCode = arguments.getString("stockCode");
        }
        adapter = new AnnouncementAdapter(getActivity());
        loadingAnimator = (ServerLoadingViewAnimator) inflater.inflate(R.layout.layout_loading_animator_listview, container, false);
        loadingAnimator.setBackgroundColor(getResources().getColor(R.color.white_color));
        recyclerView = (AutoLoadingRecyclerView) loadingAnimator.addContentView(R.layout.layout_stock_announcement_list, adapter, new bvs(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new bvt(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoLoadingListener(new bvu(this));
        // Starts at offset 0, which onAnnouncementAck treats as the first page.
        loadPage(0, firstPageSize);
        return loadingAnimator;
    }

    @Override
    public void onAnnouncementAck(int from, List<CommentData> data) {
        // Any non-empty page allows another load, so paging stops only once an empty page comes
        // back.
        boolean hasNext = !ListUtils.isEmpty(data);
        recyclerView.setCanGetMore(hasNext);

        // A positive offset appends, even an empty list; offset 0 with no items shows the empty
        // view, otherwise the items replace the adapter contents.
        if (from > 0) {
            adapter.appendData(data);
        } else if (ListUtils.isEmpty(data)) {
            loadingAnimator.showEmptyView();
        } else {
            adapter.setData(data);
        }
        // Reached on every branch, including empty first pages and empty later pages.
        recyclerView.onLoadingCompleted();
    }

    @Override
    public void onQueryAnnouncementFailed(String msg) {
        recyclerView.onLoadingCompleted();
        // Passing this registers onRetryClick, which restarts from offset 0 with the first-page
        // size.
        loadingAnimator.showFailView(this);
    }

    @Override
    public void onRetryClick() {
        loadPage(0, firstPageSize);
    }

    private void loadPage(int from, int size) {
        // Null and empty codes are both caught by TextUtils.isEmpty, so no query goes out for
        // them.
        if (!TextUtils.isEmpty(stockCode)) {
            communityModel.queryStockDiscuss(stockCode, from, size);
        }
    }


    public static StockAnnouncementFragment newInstance(String stockCode) {
        StockAnnouncementFragment fragment = new StockAnnouncementFragment();
        Bundle args = new Bundle();
        args.putString("stockCode", stockCode);
        fragment.setArguments(args);
        return fragment;
    }


    static class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView dateView;

        public AnnouncementViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            dateView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        /**
         * Shows the comment's title and time strings exactly as stored, with no formatting.
         */
        public void bind(CommentData commentData) {
            titleView.setText(commentData.getTitle());
            dateView.setText(commentData.getTime());
        }
    }

    public static class AnnouncementAdapter extends BaseRecyclerAdapter<CommentData, AnnouncementViewHolder> {

        public AnnouncementAdapter(Context context) {
            super(context);
        }

        @Override
        public AnnouncementViewHolder createHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_announcement, null);
            return new AnnouncementViewHolder(item);
        }

        @Override
        public void bindHolder(AnnouncementViewHolder holder, int position) {
            CommentData data = getItem(holder.f());
            holder.bind(data);
        }
    }
}
