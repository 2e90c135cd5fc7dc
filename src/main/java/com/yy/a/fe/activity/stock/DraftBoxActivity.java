/*
 * Shows the user's saved drafts in a pull-to-refresh list and loads them in pages of `count` (10)
 * through `CommunityModel.queryDraft`. Results come back asynchronously in `onDraftAck` or
 * `onDraftFailed`. The adapter's `totalCount` is the shared paging cursor: `loadDrafts` reads and
 * sets it before each request, and `onDraftAck` advances it by one page. A long press opens a
 * popup whose listener can delete a draft, and a successful delete, a retry, a pull-down or a
 * return to the screen all reload from offset 0.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.yy.a.widget.richtext.EmoticonFilter;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.CommentData;
import unnamed.CommunityCallbacks;
import unnamed.DraftActionBarClickListener;
import unnamed.DraftItemClickListener;
import unnamed.DraftItemLongClickListener;
import unnamed.FilterWrapper;
import unnamed.Logger2;
import unnamed.PopupClickListener2;
import unnamed.PopupKeyListener2;
import unnamed.RichTextFilter;
import unnamed.ToastUtils;

/**
 * 草稿箱
 */
@InjectObserver
public class DraftBoxActivity extends BaseFragmentActivity
        implements CommunityCallbacks.DraftQueryListener, CommunityCallbacks.DelDiscussListener,
        ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.OnRefreshListener2 {
    public static final String DRAFT = "draft";
    public static final String ENTRY = "entry";
    private PullToRefreshRecyclerView mListView;
    private DraftAdapter mAdapter;
    private ServerLoadingViewAnimator mLoadingAnimator;
    @InjectModel
    private CommunityModel mCommunityModel;
    private boolean mEntry = false;  // intent带有非空entry参数时为true
    /**
     * Page size for every draft query, and the step by which the paging cursor grows in
     * `onDraftAck`.
     */
    private int count = 10;

    // Accessors used by the listeners.
    public static CommentData getDraft(DraftBoxActivity activity, int position) {
        // Lets the external click listeners read the adapter item at a position as a
        // `CommentData`.
        return (CommentData) activity.mAdapter.getItem(position);
    }

    /**
     * Exposes the entry flag to the listener classes, which cannot reach the private field.
     */
    public static boolean isEntry(DraftBoxActivity activity) {
        return activity.mEntry;
    }

    /**
     * Gives the long-click listener a way to open the private popup menu for one draft.
     */
    public static void showMenu(DraftBoxActivity activity, View view, CommentData data) {
        activity.showPopupMenu(view, data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry flag is set only when the intent carries an `entry` extra that is neither null
        // nor an empty string.
        if (getIntent() != null && getIntent().getStringExtra(ENTRY) != null && !getIntent().getStringExtra(ENTRY).equals("")) {
            mEntry = true;
        }
        Logger2.e(this, "***********mEntry:" + mEntry);
        mAdapter = new DraftAdapter(this);
        mAdapter.setOnItemClickListener(new DraftItemClickListener(this));
        mAdapter.setOnItemLongClickListener(new DraftItemLongClickListener(this));
        mLoadingAnimator = new ServerLoadingViewAnimator(this);
        // The loading animator wraps the list layout, watches the adapter, and shows the given
        // text when there is no data; the returned view is the pull-to-refresh list.
        mListView = (PullToRefreshRecyclerView) mLoadingAnimator.addContentView(R.layout.pull_to_refresh_list_comment, mAdapter, "没有数据");
        RecyclerView view = (RecyclerView) mListView.getRefreshableView();
        view.setAdapter(mAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(mLoadingAnimator);
        setActionBarTitle(getString(R.string.str_draft_box));
        // The action bar's right button gets its own click listener and an empty label.
        setRightButton(true, R.drawable.bar_publish_bg, "", new DraftActionBarClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the first page every time the activity becomes visible, so the list is refreshed
        // after returning from another screen.
        loadDrafts(0);
    }

    /**
     * Requests one page starting at `offset`; an offset of 0 first resets the cursor, so a full
     * reload starts from an empty count.
     */
    private void loadDrafts(int offset) {
        if (offset == 0) {
            mAdapter.setTotalCount(offset);
        }

        // A request is sent only while the cursor is a multiple of the page size. Example: after
        // pages at 0 and 10 the cursor is 20 and 20 % 10 == 0, so a pull-up queries offset 20;
        // otherwise the refresh spinner is simply stopped.
        if (mAdapter.getTotalCount() % count != 0) {
            mListView.onRefreshComplete();
        } else {
            if (NetworkUtils.isNetworkAvailable()) {
                // The cursor is set to the offset before the request, so `onDraftFailed` can tell
                // a first-page failure (cursor 0) from a later one.
                mAdapter.setTotalCount(offset);
                mCommunityModel.queryDraft(offset, count);
            } else {
                ToastUtils.showResource(getActivity(), R.string.error_no_network);
                mListView.onRefreshComplete();
            }
        }
    }

    /**
     * Builds a wrap-content popup for one draft; the key and click listeners get the popup so they
     * can dismiss it.
     */
    private void showPopupMenu(View view, final CommentData data) {
        View contentView = getLayoutInflater().inflate(R.layout.popup_menu_del_draft, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // An empty bitmap background is the usual Android requirement for outside touches to
        // dismiss a `PopupWindow`.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        contentView.setOnKeyListener(new PopupKeyListener2(this, popupWindow));
        contentView.setOnClickListener(new PopupClickListener2(this, data, popupWindow));
        contentView.setFocusable(true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        // The popup is centered horizontally, and its top is placed at the anchor item's on-screen
        // y, so it appears over the long-pressed row.
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, y);
    }

    @Override
    public void onDraftAck(int startId, List<CommentData> list) {
        // Advances the cursor to one page past `startId`. For example, startId 0 gives 10, and
        // startId 10 gives 20.
        mAdapter.setTotalCount(count + startId);
        if (list != null) {
            // A cursor of at most one page means this is the first page, so the list is replaced;
            // later pages are appended. A null list leaves the data unchanged but still stops the
            // refresh.
            if (mAdapter.getTotalCount() <= count) {
                mAdapter.setData(list);
            } else {
                mAdapter.appendData(list);
            }
        }

        mListView.onRefreshComplete();
    }

    @Override
    public void onDraftFailed(String msg) {
        mListView.onRefreshComplete();
        // Only a failure on the first page (cursor 0) switches to the failure view and empties the
        // list; a failed later page keeps what is already shown.
        if (mAdapter.getTotalCount() == 0) {
            mLoadingAnimator.showFailView(this);
            mAdapter.clear();
        }
    }

    @Override
    public void onRetryClick() {
        loadDrafts(0);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase base) {
        loadDrafts(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase base) {
        loadDrafts(mAdapter.getTotalCount());
    }

    @Override
    public void onDelDiscussSuccess(long discussId, long channelType) {
        // After a delete, reload from the start, because the cursor and items no longer line up
        // with the server's list.
        loadDrafts(0);
    }

    @Override
    public void onDelDiscussFailed(String msg) {
        // Every delete failure shows the no-network message, whatever `msg` says.
        ToastUtils.showResource(getActivity(), R.string.error_no_network);
    }

    /**
     * Holds one draft row: a title line that depends on the draft type, and a content line with
     * the rich-text filter attached.
     */
    static class DraftViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private FilterWrapper richTextHelper;

        public DraftViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.source);
            contentView = (TextView) itemView.findViewById(R.id.content);
            richTextHelper = new FilterWrapper(contentView);
            richTextHelper.setFilter(new RichTextFilter(new EmoticonFilter()));
        }

        public void bind(CommentData data, Context context) {
            // Type 1 uses the topic-comment title. Type 2 with a reply target formats the target's
            // nickname into the reply title. Every other case, including type 2 without `replyTo`,
            // falls back to the add-comment title.
            if (data.type == 1) {
                titleView.setText(context.getString(R.string.topic_comment));
            } else if (data.type == 2 && data.replyTo != null) {
                titleView.setText(String.format(context.getResources().getString(R.string.comment_reply_format), data.replyTo.getNickName()));
            } else {
                titleView.setText(context.getString(R.string.add_comment));
            }

            contentView.setText(data.content);
        }
    }

    static class DraftAdapter extends BaseRecyclerAdapter {
        private Context context;

        public DraftAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createDraftViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindDraftItem((DraftViewHolder) holder, position);
        }


        public DraftViewHolder createDraftViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.draft_list_item, null);
            DraftViewHolder holder = new DraftViewHolder(convertView);
            return holder;
        }

        public void bindDraftItem(DraftViewHolder holder, int position) {
            holder.bind((CommentData) getItem(position), context);
        }

        /**
         * Paging cursor rather than item count: it holds the next offset to request and is reset
         * to 0 on a full reload.
         */
        private int totalCount;

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

    }
}
