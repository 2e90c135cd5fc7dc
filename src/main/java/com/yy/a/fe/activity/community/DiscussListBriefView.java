/*
 * Shows a strategy's discussion as three swipeable tabs: everyone, teacher and me. Each tab is a
 * loading/empty/fail animator around an auto-loading list. init stores the ids and asks for the
 * first 15 items of the everyone tab, and tab switches, retries and scroll-to-end loads also go
 * through requestDiscuss. requestDiscuss queries the community model with the current type's
 * ordinal and this class's simple name as a tag. The success callback drops replies whose tag or
 * type doesn't match, rebuilds the tab titles with counts and binds items into a lazily created
 * DiscussAdapter. The host must call onStart/onStop to attach and detach the page listener, and
 * onDestroy to undo the event bus registration made in the constructor.
 */
package com.yy.a.fe.activity.community;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.widget.stock.StockDiscussItemView;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView;
import com.yy.a.widget.richtext.EmoticonFilter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.CommentData;
import unnamed.CommunityCallbacks;
import unnamed.EventBusHelper;
import unnamed.EveryoneViewCreator;
import unnamed.ItemActionHandler;
import unnamed.LoadingHandler;
import unnamed.ListUtils;
import unnamed.MeViewCreator;
import unnamed.DiscussPagerAdapter;
import unnamed.PageChangeHandler;
import unnamed.RichTextStyle;
import unnamed.TextDecorator;
import unnamed.TeacherViewCreator;
import unnamed.ToastUtils;

/**
 * Acts as the callback target for discuss-list, like and delete results, and as the retry listener
 * of every fail view, so one instance serves all three tabs.
 */
@InjectObserver
public class DiscussListBriefView extends FrameLayout implements EventBusHelper.Subscriber, CommunityCallbacks.StrategyDiscussListener, CommunityCallbacks.ZanListener, CommunityCallbacks.DelDiscussListener, ServerLoadingViewAnimator.RetryListener {

    /**
     * Declaration order matters: ordinals 0, 1 and 2 are sent as the request type and compared
     * with callback types, and they match the order of mTitles and mListView.
     */
    public enum ContentType {everyone, teacher, me}

    private ContentType mType = ContentType.everyone;
    /**
     * First-page size, used by init, tab switches and retries; REQUEST_MORE_COUNT (10) is the size
     * of each later page.
     */
    private final int REQUEST_COUNT = 15;
    private final int REQUEST_MORE_COUNT = 10;
    private long mTeacherId;
    private String mStrategyId;
    private String mStrategyName;
    private Context mContext;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<String> mTitles;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private AutoLoadingRecyclerView mEveryoneListView;
    private AutoLoadingRecyclerView mTeacherListView;
    private AutoLoadingRecyclerView mMeListView;

    /**
     * Holds the three page animators in everyone, teacher, me order, matching the ContentType
     * ordinals and the title list; exposed through getListViews.
     */
    private List<ServerLoadingViewAnimator> mListView = new ArrayList<>();
    private ServerLoadingViewAnimator mEveryoneServerLoadingViewAnimator;
    private ServerLoadingViewAnimator mTeacherServerLoadingViewAnimator;
    private ServerLoadingViewAnimator mMeServerLoadingViewAnimator;
    private AutoLoadingRecyclerView.OnLastItemListener loadingListener;

    @InjectModel
    private CommunityModel mCommunityModel;

    @InjectModel
    private LoginModel mLoginModel;

    // Accessors used by the listeners.
    public static List<ServerLoadingViewAnimator> getListViews(DiscussListBriefView view) {
        return view.mListView;
    }

    public static List<String> getTitles(DiscussListBriefView view) {
        return view.mTitles;
    }

    public static void switchTo(DiscussListBriefView view, ContentType type) {
        view.switchType(type);
    }

    public static void requestMore(DiscussListBriefView view, int offset) {
        view.requestDiscuss(offset, view.REQUEST_MORE_COUNT);
    }

    /**
     * Picks the list for the current tab, treating any type other than teacher and me as everyone;
     * the returned adapter is null until bindList has run for that list.
     */
    public static RecyclerView.Adapter getCurrentAdapter(DiscussListBriefView view) {
        AutoLoadingRecyclerView list = view.mType == ContentType.teacher ? view.mTeacherListView
                : view.mType == ContentType.me ? view.mMeListView : view.mEveryoneListView;
        return list.getAdapter();
    }

    public DiscussListBriefView(Context context) {
        this(context, null);
    }

    public DiscussListBriefView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: mContext must be set before initViews builds the animators from it, and
     * initListeners must run before initViews so each list receives a non-null loadingListener.
     */
    public DiscussListBriefView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EventBusHelper.register(this);
        inflate(context, R.layout.strategy_discuss_list_brief_view, this);
        mContext = context;
        initTitles();
        initListeners();
        initViews(context);
    }

    public void onResume() {
    }

    /**
     * Paired with onStart, so the page listener is attached only while the host is started; both
     * methods guard against nulls.
     */
    public void onStop() {
        if (mViewPager != null && mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
    }

    public void onStart() {
        if (mViewPager != null && mOnPageChangeListener != null) {
            mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        }
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
    }

    /**
     * Seeds the three titles with a count of 0 so the tabs have text before the first response;
     * onGetDiscussSuccess replaces them with real counts.
     */
    private void initTitles() {
        mTitles = new ArrayList<String>();
        mTitles.add(String.format(getResources().getString(R.string.really_discuss_strategy), 0));
        mTitles.add(String.format(getResources().getString(R.string.discuss_strategy), 0));
        mTitles.add(String.format(getResources().getString(R.string.discuss_strategy_me), 0));
    }

    private void initViews(Context context) {
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // Each page repeats the same steps: create an animator, inflate the shared list layout
        // through a per-tab view creator, attach the shared loading listener and a vertical
        // LinearLayoutManager, then append the animator to mListView.
        mEveryoneServerLoadingViewAnimator = new ServerLoadingViewAnimator(mContext);
        mEveryoneListView = (AutoLoadingRecyclerView) mEveryoneServerLoadingViewAnimator.initContentView(R.layout.strategy_discuss_listview, new EveryoneViewCreator(this));
        mEveryoneListView.setAutoLoadingListener(loadingListener);
        mEveryoneListView.setLayoutManager(new LinearLayoutManager(context));
        mListView.add(mEveryoneServerLoadingViewAnimator);

        mTeacherServerLoadingViewAnimator = new ServerLoadingViewAnimator(mContext);
        mTeacherListView = (AutoLoadingRecyclerView) mTeacherServerLoadingViewAnimator.initContentView(R.layout.strategy_discuss_listview, new TeacherViewCreator(this));
        mTeacherListView.setAutoLoadingListener(loadingListener);
        mTeacherListView.setLayoutManager(new LinearLayoutManager(context));
        mListView.add(mTeacherServerLoadingViewAnimator);

        mMeServerLoadingViewAnimator = new ServerLoadingViewAnimator(mContext);
        mMeListView = (AutoLoadingRecyclerView) mMeServerLoadingViewAnimator.initContentView(R.layout.strategy_discuss_listview, new MeViewCreator(this));
        mMeListView.setAutoLoadingListener(loadingListener);
        mMeListView.setLayoutManager(new LinearLayoutManager(context));
        mListView.add(mMeServerLoadingViewAnimator);

        mViewPager.setAdapter(new DiscussPagerAdapter(this));
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages, a limit of 3 keeps every page's views alive when swiping between tabs.
        mViewPager.setOffscreenPageLimit(3);
    }

    private void initListeners() {
        mOnPageChangeListener = new PageChangeHandler(this);
        loadingListener = new LoadingHandler(this);
    }

    /**
     * Call once the view is built. It shows the everyone tab's loading view and requests its first
     * 15 items; mType starts as everyone, so the first query is for that tab.
     */
    public void init(long teacherId, String strategyId, String strategyName) {
        mTeacherId = teacherId;
        mStrategyId = strategyId;
        setStrategyName(strategyName);
        mEveryoneServerLoadingViewAnimator.showLoadingView();
        requestDiscuss(0, REQUEST_COUNT);
    }

    /**
     * Keeps the first name stored: once mStrategyName is non-empty according to ListUtils.isEmpty,
     * later calls leave it unchanged.
     */
    public void setStrategyName(String strategyName) {
        if(ListUtils.isEmpty(mStrategyName)) {
            mStrategyName = strategyName;
        }
    }

    /**
     * A switch always restarts from offset 0, so the new tab's list is replaced rather than
     * appended when its results arrive.
     */
    private void switchType(ContentType type) {
        mType = type;
        requestDiscuss(0, REQUEST_COUNT);
    }

    /**
     * Sends one query whose second id differs by tab: 0 for everyone, the teacher id for teacher,
     * and the logged-in uid for me. The tag is this class's simple name, which onGetDiscussSuccess
     * checks. Without a network only a toast is shown, and no view state changes.
     */
    private void requestDiscuss(int offset, int count) {
        if (NetworkUtils.isNetworkAvailable()) {
            if (mType == ContentType.everyone) {
                mCommunityModel.queryStrategyDiscuss(mTeacherId, 0L, mStrategyId, offset, count, mType.ordinal(), this.getClass().getSimpleName());
            } else if (mType == ContentType.teacher) {
                mCommunityModel.queryStrategyDiscuss(mTeacherId, mTeacherId, mStrategyId, offset, count, ContentType.teacher.ordinal(), this.getClass().getSimpleName());
            } else {
                mCommunityModel.queryStrategyDiscuss(mTeacherId, mLoginModel.getUid(), mStrategyId, offset, count, ContentType.me.ordinal(), this.getClass().getSimpleName());
            }
        } else {
            ToastUtils.show(mContext, R.string.notify_network_not_available);
        }
    }

    /**
     * Redraws all three lists, for example after a like, skipping any list whose adapter bindList
     * has not yet created.
     */
    public void flushCommentList() {
        RecyclerView.Adapter adapter = mEveryoneListView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        adapter = mTeacherListView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        adapter = mMeListView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetDiscussSuccess(List<CommentData> comments, int squareDiscuss, int teacherDiscuss, int myDiscuss, int offset, int count, int type, String tag) {
        // Drops replies tagged for another class name, then replies for a tab that is no longer
        // current; for example, after switching to teacher (ordinal 1) a late everyone reply (type
        // 0) is ignored.
        if (!tag.equalsIgnoreCase(this.getClass().getSimpleName())) {
            return;
        }
        if (mType.ordinal() != type)
            return;
        // Titles are rebuilt from the response counts, then the tabs are recreated with the
        // current type's tab selected.
        mTitles.clear();
        mTitles.add(String.format(getResources().getString(R.string.really_discuss_strategy), squareDiscuss));
        mTitles.add(String.format(getResources().getString(R.string.discuss_strategy), teacherDiscuss));
        mTitles.add(String.format(getResources().getString(R.string.discuss_strategy_me), myDiscuss));
        mTabLayout.removeAllTabs();

        if (type == ContentType.everyone.ordinal()) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(0)), true);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(1)), false);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(2)), false);
            bindList(mEveryoneListView, offset, comments);
            mEveryoneServerLoadingViewAnimator.showContentView();
        } else if (type == ContentType.teacher.ordinal()) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(0)), false);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(1)), true);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(2)), false);
            bindList(mTeacherListView, offset, comments);
            mTeacherServerLoadingViewAnimator.showContentView();
        } else {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(0)), false);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(1)), false);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(2)), true);
            bindList(mMeListView, offset, comments);
            mMeServerLoadingViewAnimator.showContentView();
        }
    }

    /**
     * Reuses the list's DiscussAdapter or creates one on first use. Offset 0 replaces the items
     * and any positive offset appends: a first page of 15 replaces, then a more-request at offset
     * 15 adds 10. Loading is marked completed before the items change.
     */
    private void bindList(final AutoLoadingRecyclerView list, int offset, List<CommentData> items) {
        RecyclerView.Adapter adapter = list.getAdapter();
        DiscussAdapter strategyDiscussAdapter;
        if (adapter == null || !(adapter instanceof DiscussAdapter)) {
            strategyDiscussAdapter = new DiscussAdapter(getContext());
            list.setAdapter(strategyDiscussAdapter);
        } else {
            strategyDiscussAdapter = (DiscussAdapter) adapter;
        }
        list.onLoadingCompleted();
        if (offset > 0) {
            strategyDiscussAdapter.addItems(items);
        } else {
            strategyDiscussAdapter.setItems(items);
        }
    }

    @Override
    public void onGetDiscussEmpty(int type) {
        // Only the everyone case also rebuilds the tabs, reusing the current titles with the first
        // tab selected; every case ends that list's loading state.
        if (type == ContentType.everyone.ordinal()) {
            mEveryoneServerLoadingViewAnimator.showEmptyView();
            mTabLayout.removeAllTabs();
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(0)), true);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(1)), false);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(2)), false);
            mEveryoneListView.onLoadingCompleted();
        } else if (type == ContentType.teacher.ordinal()) {
            mTeacherServerLoadingViewAnimator.showEmptyView();
            mTeacherListView.onLoadingCompleted();
        } else {
            mMeServerLoadingViewAnimator.showEmptyView();
            mMeListView.onLoadingCompleted();
        }
    }

    @Override
    public void onGetDiscussFail(String error, int type) {
        // Shows the fail view of the tab matching type, with this view as the retry listener, so a
        // tap reaches onRetryClick.
        if (type == ContentType.everyone.ordinal()) {
            mEveryoneServerLoadingViewAnimator.showFailView(this);
        } else if (type == ContentType.teacher.ordinal()) {
            mTeacherServerLoadingViewAnimator.showFailView(this);
        } else {
            mMeServerLoadingViewAnimator.showFailView(this);
        }
    }

    @Override
    public void onRetryClick() {
        // Retries the current tab from offset 0 with the first-page size.
        requestDiscuss(0, REQUEST_COUNT);
    }

    @Override
    public void onZanSuccess(long commentId, long publisher) {
        flushCommentList();
    }

    @Override
    public void onZanFailed(long commentId, long publisher) {
    }

    /**
     * Removes the deleted comment from the current tab's list only; if that list has no adapter
     * yet, nothing happens.
     */
    @Override
    public void onDelDiscussSuccess(long commentId, long publisher) {
        DiscussAdapter strategyDiscussAdapter;
        switch (mType)  {
            case everyone:
                strategyDiscussAdapter = (DiscussAdapter) mEveryoneListView.getAdapter();
                break;
            case teacher:
                strategyDiscussAdapter = (DiscussAdapter) mTeacherListView.getAdapter();
                break;
            case me:
                strategyDiscussAdapter = (DiscussAdapter) mMeListView.getAdapter();
                break;
            default:
                strategyDiscussAdapter = (DiscussAdapter) mEveryoneListView.getAdapter();
        }
        if (strategyDiscussAdapter != null) {
            strategyDiscussAdapter.removeItem(commentId, publisher);
        }
    }

    @Override
    public void onDelDiscussFailed(String error) {
        ToastUtils.show(getContext(), error);
    }

    /**
     * Inner class because its fields read mContext from the outer view. The filters and the action
     * listener are created once per adapter and shared by every item view it creates.
     */
    public class DiscussAdapter extends BaseRecyclerAdapter<CommentData, DiscussItemHolder> {

        int textColor = mContext.getResources().getColor(R.color.body_text_color);
        /**
         * The two patterns match text between two $ signs that ends in parentheses holding letters
         * followed by digits, such as $Name(ab12)$, and text between two # signs.
         */
        RichTextStyle patternFilter = new RichTextStyle(
                textColor,
                null,
                "\\$[^\\$]+\\([a-zA-Z]+\\d+\\)\\$",
                "#[^#]+#");
        TextDecorator spanFilter = new TextDecorator(textColor, null);
        EmoticonFilter emoticonFilter = new EmoticonFilter(EmoticonFilter.IconSize.SMALL);
        StockDiscussItemView.DiscussActionListener itemActionListener = new ItemActionHandler(this);

        public DiscussAdapter(Context context) {
            super(context);
        }

        @Override
        public DiscussItemHolder createHolder(final ViewGroup parent,
                                              final int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public DiscussItemHolder createItemHolder(final ViewGroup parent, final int viewType) {
            Context context = parent.getContext();
            StockDiscussItemView dItemView = new StockDiscussItemView(context, StockDiscussItemView.Style.DISCUSS);
            dItemView.setContentFilter(emoticonFilter, patternFilter, spanFilter);
            dItemView.setActionListener(itemActionListener);
            return new DiscussItemHolder(dItemView);
        }

        @Override
        public void bindItem(DiscussItemHolder viewHolder, int position) {
            StockDiscussItemView itemView = viewHolder.discussView;
            CommentData item = getItem(viewHolder.f());
            // Skips binding when no item is found for the holder.
            if (item != null) {
                itemView.update(item);
            }
        }

        /**
         * Removes only the first item whose id and discussCode match both arguments, and reports
         * whether one was found; breaking right after the removal keeps the shifted indices from
         * being read.
         */
        public boolean removeItem(long commentId, long publisherUid) {
            boolean done = false;
            for (int i = 0; i < getItemCount(); i++) {
                CommentData dessDetailItem = getItem(i);
                if (dessDetailItem.id == commentId && dessDetailItem.discussCode == publisherUid) {
                    remove(dessDetailItem);
                    done = true;
                    break;
                }
            }
            return done;
        }
    }

    /**
     * Keeps a typed reference to the item view so bindItem can update it without casting.
     */
    static class DiscussItemHolder extends RecyclerView.ViewHolder {
        StockDiscussItemView discussView;

        public DiscussItemHolder(StockDiscussItemView discussItemView) {
            super(discussItemView);
            this.discussView = discussItemView;
        }
    }
}
