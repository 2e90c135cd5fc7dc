/*
 * Shared base for stock discussion lists. It wraps an AutoLoadingRecyclerView in a
 * ServerLoadingViewAnimator, fills it through DiscussAdapter, and leaves initData, loadDiscussList
 * and loadMoreDiscuss to subclasses that issue CommunityModel queries. Results come back through
 * onDiscussListAck: a positive offset appends a page, and offset 0 either replaces the list or
 * shows the empty view. onQueryDiscussFailed shows a fail view whose retry calls loadDiscussList,
 * and clicks on highlighted stock tokens open that stock through AwardNavigator.
 */
package com.yy.a.fe.activity.stock.discuss;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.widget.stock.StockDiscussItemView;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView;
import com.yy.a.widget.richtext.EmoticonFilter;

import java.util.Collection;
import java.util.List;

import unnamed.ActionListener;
import unnamed.AwardNavigator;
import unnamed.BaseRecyclerAdapter;
import unnamed.CommentData;
import unnamed.CommunityCallbacks;
import unnamed.DiscussAutoLoadingListener;
import unnamed.DiscussEmptyViewFactory;
import unnamed.DiscussHelper;
import unnamed.DiscussItemActionListener;
import unnamed.DiscussTextClickListener;
import unnamed.ListUtils;
import unnamed.RichTextStyle;
import unnamed.TextDecorator;

@InjectObserver
public abstract class StockDiscussBaseFragment extends BaseFragment
        implements ActionListener, CommunityCallbacks.ZanListener,
        CommunityCallbacks.DiscussListCallback, ServerLoadingViewAnimator.OnRetryClickListener {

    private ServerLoadingViewAnimator loadingAnimator;
    protected AutoLoadingRecyclerView recyclerView;

    @InjectModel
    public CommunityModel communityModel;

    public DiscussAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Created before addContentView and before initData, since loads started by subclasses can
        // lead to acks that write into the adapter.
        adapter = new DiscussAdapter(getActivity());

        loadingAnimator = (ServerLoadingViewAnimator) inflater
                .inflate(2130903292, container, false);

        recyclerView = (AutoLoadingRecyclerView) loadingAnimator.addContentView(
                2130903278,
                adapter,
                new DiscussEmptyViewFactory(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        recyclerView.setAutoLoadingListener(new DiscussAutoLoadingListener(this));

        // Called last, after the recycler view and adapter are wired, so a subclass may start
        // loading here.
        initData();
        return loadingAnimator;
    }

    public abstract void initData();

    public abstract void loadDiscussList();

    public abstract void loadMoreDiscuss();

    @Override
    public void onResume() {
        super.onResume();
        adapter.f();
    }

    public View createEmptyView(LayoutInflater inflater) {
        return inflater.inflate(2130903298, null);
    }

    /**
     * Hook for subclasses; when it returns true, each new item view gets enableUrlMove in
     * createDiscussHolder.
     */
    public boolean isUrlMoveEnabled() {
        return true;
    }

    @Override
    public void onZanSuccess(long gid, long uid) { adapter.f(); }

    @Override
    public void onZanFailed(long gid, long uid) {
        adapter.f();
    }

    @Override
    public void onHighLightTextClick(String format, String item, Object extra) {
        // Only the stock format, matching tokens like $Name(AB123)$, opens a stock. Any other
        // format, such as the #...# pattern also given to RichTextStyle, is ignored.
        if ("\\$[^\\$]+\\([a-zA-Z]+\\d+\\)\\$".equals(format)) {
            String stockName = DiscussHelper.getStockName(item);
            String stockCode = DiscussHelper.getStockCode(item);
            AwardNavigator.openStock(getActivity(), stockName, stockCode);
        }
    }

    @Override
    public void onDiscussListAck(int offset, List<CommentData> list) {
        // Any non-empty page allows another load, and an empty page stops auto-loading. For
        // example, offset 20 with an empty list appends nothing and disables further loads, while
        // offset 0 with an empty list shows the empty view.
        boolean hasMore = !ListUtils.isEmpty((Collection) list);
        recyclerView.setCanGetMore(hasMore);

        if (offset > 0) {
            adapter.addData(list);
        }
        else {
            if (ListUtils.isEmpty((Collection) list)) {
                loadingAnimator.showEmptyView();
            } else {
                adapter.setData(list);
            }
        }

        // Runs on every ack, so the recycler view leaves its loading state whichever branch was
        // taken.
        recyclerView.onLoadingCompleted();
    }

    @Override
    public void onQueryDiscussFailed(String msg) {
        // Passing this makes onRetryClick the retry action, so a retry performs a fresh first-page
        // load.
        recyclerView.onLoadingCompleted();
        loadingAnimator.showFailView(this);
    }

    @Override
    public void onRetryClick() {
        loadDiscussList();
    }

    public class DiscussAdapter extends BaseRecyclerAdapter {

        public DiscussAdapter(Context context) {
            super(context);
        }

        /**
         * Every position is bound as a DiscussViewHolder, and both creation overrides produce that
         * type, so the cast holds.
         */
        @Override
        public void a(RecyclerView.ViewHolder viewHolder, int position) {
            bindDiscuss((DiscussViewHolder) viewHolder, position);
        }

        @Override
        public RecyclerView.ViewHolder b(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
            return createDiscussHolder(parent, viewType);
        }

        public DiscussViewHolder createHolder(ViewGroup parent, int viewType) {
            return createDiscussHolder(parent, viewType);
        }

        public DiscussViewHolder createDiscussHolder(ViewGroup parent, int viewType) {
            DiscussViewHolder viewHolder = new DiscussViewHolder(
                new StockDiscussItemView(parent.getContext(), StockDiscussItemView.Style.DISCUSS));

            // Each holder gets its own setup: the highlight color, the stock and topic patterns
            // passed to RichTextStyle, an emoticon filter, and listeners built on this adapter.
            int highlightColor = getResources().getColor(2131558573);
            RichTextStyle richTextStyle = new RichTextStyle(highlightColor, null,
                                                            "\\$[^\\$]+\\([a-zA-Z]+\\d+\\)\\$",
                                                            "#[^#]+#");
            TextDecorator textDecorator = new TextDecorator(highlightColor, new DiscussTextClickListener(this));
            if (isUrlMoveEnabled()) {
                viewHolder.discussView.enableUrlMove();
            }

            viewHolder.discussView.setContentFilter(
                    new EmoticonFilter(EmoticonFilter.IconSize.SMALL),
                    richTextStyle, textDecorator);
            viewHolder.discussView.setActionListener(new DiscussItemActionListener(this));

            return viewHolder;
        }

        public void bindDiscuss(DiscussViewHolder viewHolder, int position) {
            CommentData item = (CommentData) getItem(position);
            viewHolder.discussView.update(item);
        }

        /**
         * Linear scan that removes only the first item whose id and discussCode equal the
         * arguments, then returns true; returns false when nothing matches.
         */
        public boolean removeDiscuss(long uid, long discussId) {
            for (int i = 0; i < a(); i++) {
                CommentData data = (CommentData) getItem(i);
                if (data.id == uid && data.discussCode == discussId) {
                    remove(data);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Keeps the item view as StockDiscussItemView, so binding can call update without casting on
     * each bind.
     */
    public static class DiscussViewHolder extends RecyclerView.ViewHolder {

        StockDiscussItemView discussView;

        public DiscussViewHolder(StockDiscussItemView view) {
            super(view);
            discussView = view;
        }
    }
}
