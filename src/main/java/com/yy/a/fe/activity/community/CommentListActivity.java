/*
 * Shows one discussion post with its hot and normal comments in a pull-to-refresh list, and
 * handles like, share, comment and delete actions for it. The source id, discuss code and reply
 * type come from a parcelable extra or a yyfe deep link. onResume, pull-down, retry and delete
 * success request the first page of 10 from CommunityModel, while pull-up asks for 15 more
 * starting at the normal comment count. onGetDiscussDetailSuccess binds the post as the list's
 * title row and then resets or appends the adapter lists. A scroll listener feeds
 * updateGroupVisibility, which pins floating copies of the group headers over the list.
 */
package com.yy.a.fe.activity.community;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.widget.stock.StockDiscussItemView;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.yy.a.widget.richtext.EmoticonFilter;
import com.yy.android.sharesdk.ShareSdk;
import com.yy.androidlib.util.sdk.DimensionUtil;
import com.yy.sdk.SelfInfoModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AwardNavigator;
import unnamed.BottomActionClickListener;
import unnamed.CommentData;
import unnamed.CommentItemActionListener;
import unnamed.CommunityCallbacks;
import unnamed.DeleteDiscussClickListener;
import unnamed.DeleteDiscussConfirmListener;
import unnamed.DiscussHelper;
import unnamed.GroupHeaderScrollListener;
import unnamed.HighLightTextClickListener;
import unnamed.ListUtils;
import unnamed.RichTextStyle;
import unnamed.TextDecorator;
import unnamed.TitleCloseClickListener;
import unnamed.TitleDiscussActionListener;
import unnamed.ToastUtils;
import unnamed.UrlClickListener;

/**
 * Implements the community callbacks for detail loading, deletion and likes, plus retry and
 * two-way refresh; each result path ends by redrawing views from CommunityModel state.
 */
@InjectObserver
public class CommentListActivity extends BaseFragmentActivity implements HighLightTextClickListener, CommunityCallbacks.DelDiscussListener, CommunityCallbacks.GetDiscussDetail, CommunityCallbacks.ZanListener,
        ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.OnRefreshListener2 {
    /**
     * Boolean intent extra. When true, the first reset load scrolls to the start of the normal
     * comments, then the flag is cleared so later reloads keep their position.
     */
    public static final String SCROLL_TO_ALL_COMMENT = "scroll_to_all_comment";
    /**
     * Supplies detail loading plus the per-post comment count, like count and liked state read by
     * updateCommentCounts and updateZanState.
     */
    @InjectModel
    private CommunityModel mCommunityModel;
    private PullToRefreshRecyclerView mListView;
    private View mShareView;
    private View mCommentView;
    private View mZanView;
    private CommentAdapter mAdapter;
    private ServerLoadingViewAnimator mLoadingView;
    private EmoticonFilter mEmoticonFilter;
    private RichTextStyle mHighLightTextFilter;
    private TextDecorator mUrlFilter;
    /**
     * Post passed in the TITLE_DATA extra. When present it overrides ids parsed from a deep link,
     * because onCreate copies it after parseIntentData.
     */
    private CommentData mInputData;
    /**
     * Built on the first like and reused afterwards; see playZanAnimation.
     */
    private AnimatorSet mZanAnimator;
    private ImageView mZanImageView;
    private StockDiscussItemView mTitleDiscussView;
    private TextView mCommentTextView;
    private TextView mZanTextView;
    /**
     * Identify the post for every getDiscussDetail call; they stay 0 when neither the extra nor a
     * matching deep link supplies them.
     */
    private long mSourceWeiboId;
    private long mSourceDiscussCode;
    /**
     * 1 selects the comment wording in onGetDiscussDetailSuccess's deleted toast; any other value
     * selects the reply wording.
     */
    private int mSourceReplyType;
    private boolean mScrollToAllComments;
    private final int REQUEST_COUNT = 10;
    private final int REQUEST_MORE_COUNT = 15;
    public static final String TITLE_DATA = "title_data";
    /**
     * The loaded post, set by bindTitleData. It is null until the first successful load, and
     * updateCommentCounts, updateZanState and the title row all read it.
     */
    private CommentData mTitleData;

    // Accessors used by the listeners.
    public static CommentData getTitleData(CommentListActivity activity) {
        return activity.mTitleData;
    }

    public static void startZanAnimation(CommentListActivity activity) {
        activity.playZanAnimation(activity.mZanImageView);
    }

    public static void confirmDelete(CommentListActivity activity, CommentData discussComment) {
        activity.confirmDeleteDiscuss(discussComment);
    }

    public static void updateGroups(CommentListActivity activity, FrameLayout hotGroupView, FrameLayout normalGroupView, int distance) {
        activity.updateGroupVisibility(hotGroupView, normalGroupView, distance);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mInputData = getIntent().getParcelableExtra(TITLE_DATA);
            mScrollToAllComments = getIntent().getBooleanExtra(SCROLL_TO_ALL_COMMENT, false);
            parseIntentData();
        }
        setContentView(R.layout.activity_comment_view);
        setLeftButton(true, R.drawable.close, "", new TitleCloseClickListener(this));
        // The filters must exist before initViews, which hands them to the title view.
        initHighLightFilters();
        initViews();
        initListeners();
        // Runs after parseIntentData, so an explicit post extra takes precedence over ids parsed
        // from the link URI.
        if (mInputData != null) {
            mSourceWeiboId = mInputData.id;
            mSourceDiscussCode = mInputData.discussCode;
            mSourceReplyType = mInputData.type;
        }
    }

    //解析 yyfe 链接中的 id 和 code
    private void parseIntentData() {
        Uri intentUri = getIntent().getData();
        if (intentUri != null) {
            String scheme = intentUri.getScheme();
            // Only the yyfe scheme is handled; other URIs leave the source fields as they are.
            if (scheme.equals("yyfe")) {
                List<String> paths = intentUri.getPathSegments();
                StringBuffer pathBuf = new StringBuffer();
                // Segments are concatenated with no separator, so the path /jumpDiscussDetail and
                // the path /jump/DiscussDetail yield the same string.
                for (int i = 0; paths != null && i < paths.size(); ++i) {
                    pathBuf.append(paths.get(i));
                }

                if (pathBuf.toString().equals("jumpDiscussDetail")) {
                    String query = intentUri.getQuery();
                    // The id must be followed directly by &code. For the query
                    // from=x&id=123&code=-4, find() gives group 1 as 123 and group 2 as -4. A null
                    // query is matched as empty and fails.
                    Matcher matcher = Pattern.compile(".*id=(-?\\d+)&code=(-?\\d+)").matcher(query == null ? "" : query);
                    if (matcher.find() && matcher.groupCount() == 2) {
                        // A digit run beyond the long range makes parseLong throw
                        // NumberFormatException.
                        mSourceWeiboId = Long.parseLong(matcher.group(1));
                        mSourceDiscussCode = Long.parseLong(matcher.group(2));
                        // Deep-linked posts are treated as type 1, which picks the comment wording
                        // in the deleted toast.
                        mSourceReplyType = 1;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page of 10 on every resume. Because onActivityResult runs before
        // onResume, a scroll flag armed there is consumed by this load's success callback.
        mCommunityModel.getDiscussDetail(mSourceWeiboId, mSourceDiscussCode, 0, 10);
    }

    @Override
    public void onHighLightTextClick(String rule, String text, Object extra) {
        // These rule strings must equal the patterns given to the RichTextStyle filters. A stock
        // match such as $Name(ab123)$ opens stock detail with the name and code parsed from the
        // text.
        if ("\\$[^\\$]+\\([a-zA-Z]+\\d+\\)\\$".equals(rule)) {
            AwardNavigator.toStockDetail(this, DiscussHelper.getStockName(text), DiscussHelper.getStockCode(text));
        } else if ("@[^:]+:".equals(rule)) {
            if (extra instanceof CommentData) {
                CommentData commentData = (CommentData) extra;
                if (commentData != null && commentData.replyTo != null) {
                    AwardNavigator.toUserPage(this, commentData.replyTo.uid);
                }
            }
        }
    }

    private void initHighLightFilters() {
        int highLightColor = getResources().getColor(R.color.orange);
        // One instance is shared by the title view and every comment row; it highlights topic and
        // stock tags in orange.
        mHighLightTextFilter = new RichTextStyle(highLightColor, mTitleData, "#[^#]+#", "\\$[^\\$]+\\([a-zA-Z]+\\d+\\)\\$");
        // The URL decorator uses the same orange highlight and sends clicks to UrlClickListener.
        mUrlFilter = new TextDecorator(highLightColor, new UrlClickListener(this));
        mEmoticonFilter = new EmoticonFilter(EmoticonFilter.IconSize.SMALL);
    }

    private void playZanAnimation(View zanImageView) {
        // A running animation is cancelled so that a new like restarts it from the start values.
        if (mZanAnimator != null && mZanAnimator.isRunning()) {
            mZanAnimator.cancel();
        }
        // Created once and bound to the view passed on the first call; later calls replay the same
        // targets. It fades in from 0 and grows from half size to full over 1000 ms.
        if (mZanAnimator == null) {
            mZanAnimator = new AnimatorSet();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(zanImageView, View.ALPHA, 0f, 1f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(zanImageView, View.SCALE_X, 0.5f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(zanImageView, View.SCALE_Y, 0.5f, 1f);
            mZanAnimator.play(alpha).with(scaleX).with(scaleY);
            mZanAnimator.setDuration(1000);
        }
        mZanAnimator.start();
    }

    private void initViews() {
        // A single title view instance becomes list position 0: onCreateViewHolder wraps this same
        // object rather than inflating a new one.
        mTitleDiscussView = new StockDiscussItemView(this, null, StockDiscussItemView.Style.TEXT);
        mTitleDiscussView.enableUrlMove();
        mTitleDiscussView.setTitleFilter(mEmoticonFilter, mHighLightTextFilter, mUrlFilter);
        mTitleDiscussView.setContentFilter(mEmoticonFilter, mHighLightTextFilter, mUrlFilter);

        mLoadingView = (ServerLoadingViewAnimator) findViewById(R.id.root_loading_view);
        mAdapter = new CommentAdapter();
        // The list comes from the loading animator, which also receives the adapter and the empty
        // prompt text.
        mListView = (PullToRefreshRecyclerView) mLoadingView.addContentView(R.layout.list_empty_view_extra, mAdapter, getString(R.string.comment_empty_prompt));

        mListView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) mListView.getRefreshableView()).setAdapter(mAdapter);
        // BOTH enables pull-down (reload from offset 0) and pull-up (load more), routed to the
        // OnRefreshListener2 methods registered in initListeners.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Floating copies of the hot and normal group headers sit outside the list; the scroll
        // listener toggles and shifts them through updateGroupVisibility.
        final FrameLayout hotGroupView = ((FrameLayout) findViewById(R.id.hot_group_layout));

        hotGroupView.addView(createHeaderView(getString(R.string.loan_discuss_header_hot_group)));
        final FrameLayout normalGroupView = ((FrameLayout) findViewById(R.id.normal_group_layout));
        normalGroupView.addView(createHeaderView(getString(R.string.loan_discuss_header_normal_group)));


        ((RecyclerView) mListView.getRefreshableView()).addOnScrollListener(new GroupHeaderScrollListener(this, hotGroupView, normalGroupView));

        mShareView = findViewById(R.id.share_view);
        mCommentView = findViewById(R.id.comment_view);
        mZanView = findViewById(R.id.zan_view);
        mCommentTextView = (TextView) findViewById(R.id.comment_count_text);
        mZanTextView = (TextView) findViewById(R.id.zan_text);
        mZanImageView = (ImageView) findViewById(R.id.zan_image);
    }

    private void initListeners() {
        mListView.setOnRefreshListener(this);

        // One listener instance handles taps on the share, comment and like buttons.
        BottomActionClickListener clickListener = new BottomActionClickListener(this);
        mShareView.setOnClickListener(clickListener);
        mCommentView.setOnClickListener(clickListener);
        mZanView.setOnClickListener(clickListener);
        mTitleDiscussView.setActionListener(new TitleDiscussActionListener(this));
    }

    private View createHeaderView(String title) {

        View view = LayoutInflater.from(this).inflate(R.layout.group_header_item_view, null);
        // The view is inflated without a parent, so layout params are set explicitly to full width
        // and wrapped height. The same builder serves both the floating overlays and the in-list
        // headers.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        TextView textTitle = (TextView) view.findViewById(R.id.item_title_text);
        textTitle.setText(title);

        return view;
    }

    /**
     * distance is the scroll amount from the listener. Each overlay shows once distance exceeds
     * the top of the matching in-list header recorded by bindHeader, and is left untouched while
     * that header has never been bound.
     */
    private void updateGroupVisibility(FrameLayout hotGroupView, FrameLayout normalGroupView, int distance) {
        if (mAdapter.getHotGroupView() != null) {
            if (distance > mAdapter.getHotGroupView().getTop()) {
                hotGroupView.setVisibility(View.VISIBLE);
            } else {
                hotGroupView.setVisibility(View.GONE);
            }
        }

        if (mAdapter.getNormalGroupView() != null) {
            if (distance > mAdapter.getNormalGroupView().getTop()) {
                normalGroupView.setVisibility(View.VISIBLE);
            } else {
                normalGroupView.setVisibility(View.GONE);
                // While the normal overlay is hidden, a visible hot overlay is pushed up by its
                // overlap with the approaching normal header. Example: overlay height 40, normal
                // header top 500, distance 480 gives top 20, depth 20 and a shift of -20. At
                // distance 400, depth is -60 and the shift resets to 0.
                if (hotGroupView.getVisibility() == View.VISIBLE) {
                    int top = mAdapter.getNormalGroupView().getTop() - distance;
                    int depth = hotGroupView.getMeasuredHeight() - top;
                    if (depth > 0) {
                        hotGroupView.setTranslationY(-depth);
                    } else {
                        hotGroupView.setTranslationY(0);
                    }
                }
            }
        }
    }

    /**
     * Counts come from the model keyed by the post id, not from the loaded data, so mTitleData
     * must already be set; bindTitleData calls this right after assigning it.
     */
    private void updateCommentCounts() {
        long commentCount = mCommunityModel.getCommentCount(mTitleData.id);
        if (commentCount > 0) {
            // A zero count shows the placeholder string instead of 0.
            mCommentTextView.setText("" + commentCount);
        } else {
            mCommentTextView.setText(R.string.comment_nothing);
        }

        long zanCount = mCommunityModel.getZanCount(mTitleData.id);
        updateZanState(zanCount);
    }

    /**
     * Asks the user to confirm deleting the whole post. The dialog's key handling goes to
     * DeleteDiscussConfirmListener with the post, and a later onDelDiscussSuccess reloads the
     * first page.
     */
    private void confirmDeleteDiscuss(final CommentData discussComment) {
        Dialogs.ConfirmDialog dialog = new Dialogs.ConfirmDialog();

        dialog.setMessage("是否删除整篇评论？");
        dialog.setButtonTextRes(R.string.confirm, R.string.no);
        dialog.setKeyUpListener(new DeleteDiscussConfirmListener(this, discussComment));

        mDialogModel.showDialog(dialog);
    }

    @Override
    public void onGetDiscussDetailSuccess(boolean fromCache, CommentData discuss, int offset, int commentCount) {
        // A cached result is taken to mean the source is gone. With no post the page closes;
        // otherwise a deleted notice shows on the first page only, and the cached data is still
        // displayed.
        if (fromCache) {
            if (discuss == null) {
                ToastUtils.show(CommonApp.getContext(), "该正文页已被删除");
                finish();
                return;
            }

            String deleteReason = "";
            if (mSourceReplyType == 1) {
                deleteReason = "该评论已被删除";
            } else {
                deleteReason = "该回复已被删除";
            }

            if (offset == 0) {
                ToastUtils.show(CommonApp.getContext(), deleteReason);
            }
        }

        // Runs for every page, including appended ones, so the title row and counts refresh on
        // each load.
        bindTitleData(discuss);

        //set items
        List<CommentData> hotList = discuss.hotCommentList;
        List<CommentData> normalList = discuss.commentList;

        // A page with no normal comments turns pull-up loading off; any non-empty page turns it
        // back on.
        if (ListUtils.isEmpty((Collection) normalList)) {
            mListView.setCanGetMore(false);
        } else {
            mListView.setCanGetMore(true);
        }

        // A nonzero offset means a pull-up page: appendData replaces the hot list and appends the
        // normal items. Offsets come from the normal count, so after 10 normal items the next
        // request is offset 10 for 15 more, then offset 25.
        if (offset != 0) {
            //loadmore, append data
            mAdapter.appendData(hotList, normalList);
        } else {
            //reset data
            mAdapter.setData(hotList, normalList);
            if (mScrollToAllComments) {
                ((RecyclerView) mListView.getRefreshableView()).setAdapter(mAdapter);
                // The adapter is set again before selecting, then the list jumps to the normal
                // group header (see getNormalListStart). Clearing the flag makes only one load
                // scroll.
                mListView.setSelection(mAdapter.getNormalListStart());
                mScrollToAllComments = false;
            }
        }

        // Ends the pull animation for both refresh directions.
        mListView.onRefreshComplete();
    }


    /**
     * Success and failure run the same refresh: the like icon and count are reread from the model
     * and the rows are redrawn, so the display follows the model's state either way.
     */
    @Override
    public void onZanSuccess(long code, long count) {
        if (mTitleData != null) {
            long zanCount = mCommunityModel.getZanCount(mTitleData.id);
            updateZanState(zanCount);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onZanFailed(long code, long count) {
        if (mTitleData != null) {
            long zanCount = mCommunityModel.getZanCount(mTitleData.id);
            updateZanState(zanCount);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the post and titles the page by type (1 discussion, 5 announcement, 6 news, anything
     * else discussion). It then refreshes the title row and counts, and offers delete only to the
     * author.
     */
    private void bindTitleData(CommentData discussComment) {
        mTitleData = discussComment;
        String title = "";

        switch (discussComment.type) {
        case 1:
            title = "讨论正文";
            break;
        case 5:
            title = "公告正文";
            break;
        case 6:
            title = "新闻正文";
            break;
        default:
            title = "讨论正文";
            break;
        }

        setTitleText(title);

        mTitleDiscussView.update(discussComment);
        updateCommentCounts();

        long currentUid = SelfInfoModel.uid();
        // The delete button is added when the signed-in uid matches the author; nothing here
        // removes it for other posts.
        if (discussComment.uid == currentUid) {
            setRightButton(false, 0, getString(R.string.delete), new DeleteDiscussClickListener(this, discussComment));
        }

        if (discussComment != null) {
            // Announcements and news keep the titled text style; every other type drops the title.
            if (discussComment.type == 6 || discussComment.type == 5) {
                mTitleDiscussView.setStyle(StockDiscussItemView.Style.TEXT);
            } else {
                mTitleDiscussView.setStyle(StockDiscussItemView.Style.NO_TITLE_TEXT);
            }
        }
    }

    private void updateZanState(long zanCount) {
        // The icon reflects whether the model records this post as liked; the count falls back to
        // the like label at zero.
        mZanImageView.setImageResource(mCommunityModel.isClicked(mTitleData.id) ? R.drawable.zan : R.drawable.unzan);
        if (zanCount > 0) {
            mZanTextView.setText("" + zanCount);
        } else {
            mZanTextView.setText(R.string.zan);
        }
    }

    /**
     * Each comment row keeps its own mention style so bindComment can attach that row's
     * CommentData as the click extra.
     */
    static class CommentItemViewHolder extends RecyclerView.ViewHolder {

        StockDiscussItemView discussView;
        RichTextStyle richTextStyle;

        public CommentItemViewHolder(StockDiscussItemView discussItemView) {
            super(discussItemView);
            discussView = discussItemView;
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        StockDiscussItemView discussView;
        public TitleViewHolder(StockDiscussItemView discussItemView) {
            super(discussItemView);
            discussView = discussItemView;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        View view;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        public EmptyViewHolder(View view) {
            super(view);
            // Looks up empty_text inside the inflated empty layout.
            textView = (TextView) view.findViewById(R.id.empty_text);
        }
    }

    /**
     * View types for the adapter. With 2 hot and 3 normal comments the rows are: 0 title, 1 hot
     * header, 2-3 hot, 4 normal header, 5-7 normal.
     */
    private static final int TITLE_LIST = 0;
    private static final int HOT_GROUP = 1;
    private static final int NORMAL_GROUP = 2;
    private static final int HOT_LIST = 3;
    private static final int NORMAL_LIST = 4;
    private static final int EMPTY_VIEW = 5;
    /**
     * Holds the hot and normal lists and derives every position from their sizes. getItemViewType,
     * getHeaderCount and bindComment's index math must therefore change together.
     */
    public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<CommentData> mHotList;
        private List<CommentData> mNormalList;
        private int mHighLightColor;

        private View mHotGroupView;
        private View mNormalGroupView;

        private CommentAdapter() {
            mHotList = new ArrayList<>();
            mNormalList = new ArrayList<>();
            mHighLightColor = getResources().getColor(R.color.orange);
        }

        /**
         * Replaces both lists; a null list counts as empty.
         */
        private void setData(List<CommentData> hotList, List<CommentData> normalList) {
            mHotList.clear();
            mNormalList.clear();

            if (hotList != null) {
                mHotList.addAll(hotList);
            }

            if (normalList != null) {
                mNormalList.addAll(normalList);
            }

            notifyDataSetChanged();
        }

        /**
         * Load-more merge: hot comments are replaced by this page's hot list, while normal
         * comments accumulate.
         */
        private void appendData(List<CommentData> hotList, List<CommentData> normalList) {
            mHotList.clear();

            if (hotList != null) {
                mHotList.addAll(hotList);
            }

            if (normalList != null) {
                mNormalList.addAll(normalList);
            }

            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both header types are inflated with the hot title; bindHeader later sets the correct
            // text.
            switch (viewType) {
            case TITLE_LIST: {
                // Wraps the activity's single title view rather than creating a new one.
                return new TitleViewHolder(mTitleDiscussView);
            }
            case HOT_GROUP:
            case NORMAL_GROUP: {
                View view = createHeaderView(getString(R.string.loan_discuss_header_hot_group));
                HeaderViewHolder holder = new HeaderViewHolder(view);
                return holder;
            }
            case EMPTY_VIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_empty_view, null);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                // Adds 15dp top and bottom margins around the empty prompt.
                layoutParams.topMargin = DimensionUtil.dipToPx(parent.getContext(), 15);
                layoutParams.bottomMargin = DimensionUtil.dipToPx(parent.getContext(), 15);
                view.setLayoutParams(layoutParams);
                EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
                return emptyViewHolder;
            }
            case HOT_LIST:
            case NORMAL_LIST:
            // Comment rows, and any unknown type, get a COMMENT-style item with the shared filters
            // plus a per-row mention style whose extra starts as null.
            default: {
                StockDiscussItemView discussItemView = new StockDiscussItemView(parent.getContext(), StockDiscussItemView.Style.COMMENT);
                CommentListActivity.CommentItemViewHolder holder = new CommentListActivity.CommentItemViewHolder(discussItemView);
                RichTextStyle highLightStyle = new RichTextStyle(mHighLightColor, null, "@[^:]+:");
                holder.richTextStyle = highLightStyle;
                discussItemView.setContentFilter(mEmoticonFilter, mHighLightTextFilter, highLightStyle, mUrlFilter);
                discussItemView.setActionListener(new CommentItemActionListener(this));
                discussItemView.enableUrlMove();
                return holder;
            }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            // The background is reset to gray on every bind and turned white only when the empty
            // row binds.
            mListView.setBackgroundColor(CommonApp.getContext().getResources().getColor(R.color.window_background_gray));
            // Each branch checks both the holder class and the view type, so a mismatch binds
            // nothing.
            if (holder instanceof HeaderViewHolder && (viewType == HOT_GROUP || viewType == NORMAL_GROUP)) {
                bindHeader((HeaderViewHolder)holder, viewType);
            } else if (holder instanceof CommentItemViewHolder && (viewType == HOT_LIST || viewType == NORMAL_LIST)) {
                bindComment((CommentItemViewHolder)holder, viewType, position);
            } else if (holder instanceof TitleViewHolder && viewType == TITLE_LIST) {
                ((TitleViewHolder) holder).discussView.update(mTitleData);
            } else if (holder instanceof EmptyViewHolder && viewType == EMPTY_VIEW) {
                mListView.setBackgroundColor(Color.WHITE);
                ((EmptyViewHolder) holder).textView.setText(getString(R.string.comment_empty_prompt));
            }
        }

        private void bindHeader(HeaderViewHolder headerHolder, int viewType) {
            String strTitle = viewType == HOT_GROUP ? getString(R.string.loan_discuss_header_hot_group) : getString(R.string.loan_discuss_header_normal_group);
            if (viewType == HOT_GROUP) {
                // Remembers the bound header views; updateGroupVisibility reads their top
                // positions.
                mHotGroupView = headerHolder.view;
            } else if (viewType == NORMAL_GROUP) {
                mNormalGroupView = headerHolder.view;
            }
            TextView textTitle = (TextView) headerHolder.view.findViewById(R.id.item_title_text);
            textTitle.setText(strTitle);
        }

        private void bindComment(CommentItemViewHolder commentHolder, int viewType, int position) {
            CommentData discussComment = null;
            if (viewType == HOT_LIST) {
                // Hot items start at position 2, after the title and the hot header.
                discussComment = mHotList.get(position - 2);
            } else if (viewType == NORMAL_LIST) {
                // Normal index = position minus hot items minus headers. With 2 hot and 3 normal,
                // position 5 gives 5 - 2 - 3 = 0; with no hot items, position 2 gives 2 - 0 - 2 =
                // 0.
                discussComment = mNormalList.get(position - mHotList.size() - getHeaderCount());
            }

            commentHolder.richTextStyle.setExtra(discussComment);
            commentHolder.discussView.update(discussComment);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                //title view
                return TITLE_LIST;
            }
            // With both lists empty the rows are 0 title, 1 normal header and 2 empty view.
            if (mHotList.isEmpty() && mNormalList.isEmpty()) {
                //empty view and empty header
                if (position == 2) {
                    return EMPTY_VIEW;
                } else if (position == 1) {
                    return NORMAL_GROUP;
                }
            }

            // The hot header is at 1, hot items at 2 to size+1, the normal header at size+2, and
            // normal items after it. With hot comments but no normal ones, getItemCount ends
            // before the normal header position.
            if (!mHotList.isEmpty()) {
                if (position == 1) {
                    //hot list header
                    return HOT_GROUP;
                } else if (position <= mHotList.size() + 1) {
                    //hot list
                    return HOT_LIST;
                } else if (position == mHotList.size() + 2) {
                    //normal list header
                    return NORMAL_GROUP;
                } else {
                    //normal list
                    return NORMAL_LIST;
                }
            } else {
                if (position == 1) {
                    return NORMAL_GROUP;
                } else {
                    return NORMAL_LIST;
                }
            }
        }

        @Override
        public int getItemCount() {
            // Total rows are the comments plus getHeaderCount, which includes the title row.
            return mHotList.size() + mNormalList.size() + getHeaderCount();
        }

        /**
         * Counts the non-comment rows. Hot 2/normal 3 gives 3 (title, hot header, normal header);
         * hot 0/normal 3 gives 2; hot 2/normal 0 gives 2. Both empty gives 1, which becomes 3 for
         * the title, normal header and empty view.
         */
        private int getHeaderCount() {
            int count = 0;

            if (!mHotList.isEmpty()) {
                count = count + 1;
            }
            count += 1; //normal list header count

            if (!mNormalList.isEmpty()) {
                count = count + 1;
            }

            if (count == 1) {
                count += 2;
            }

            return count;
        }

        /**
         * Position of the normal group header: hot size + 2 when there are hot comments (4 for 2
         * hot), otherwise 1.
         */
        public int getNormalListStart() {
            int start = 0;

            if (!mHotList.isEmpty()) {
                start = mHotList.size() + 1;
            }
            start += 1; //normal group view

            return start;
        }

        /**
         * Serves as the offset for the next pull-up page.
         */
        public int getNormalCount() {
            return mNormalList.size();
        }

        public View getHotGroupView() {
            return mHotGroupView;
        }

        public View getNormalGroupView() {
            return mNormalGroupView;
        }

        public CommentListActivity getHost() {
            return CommentListActivity.this;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Share results go to the share SDK before the request-specific handling.
        ShareSdk.INSTANCE.handleActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request 1025 returning RESULT_OK arms the scroll flag; the first-page load from the
            // following onResume consumes it.
            case 1025:
                if (resultCode == RESULT_OK) {
                    mScrollToAllComments = true;
                }
        }
    }

    /**
     * Shows the failure view with this activity as the retry listener, so onRetryClick reloads the
     * first page.
     */
    @Override
    public void onGetDiscussDetailFail(String reason) {
        mLoadingView.showFailView(this);
    }

    @Override
    public void onDelDiscussSuccess(long weiboId, long code) {
        // After a delete, reloads the first page with the same source ids.
        mCommunityModel.getDiscussDetail(mSourceWeiboId, mSourceDiscussCode, 0, 10);
    }

    @Override
    public void onDelDiscussFailed(String reason) {
        //donothing
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        mCommunityModel.getDiscussDetail(mSourceWeiboId, mSourceDiscussCode, 0, 10);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Continues after the normal comments already held, asking for 15 more.
        int count = mAdapter.getNormalCount();
        mCommunityModel.getDiscussDetail(mSourceWeiboId, mSourceDiscussCode, count, 15);
    }

    @Override
    public void onRetryClick() {
        mCommunityModel.getDiscussDetail(mSourceWeiboId, mSourceDiscussCode, 0, 10);
    }
}
