/*
 * Builds a list item view for one discussion post or comment. It shows an avatar, a nick name, an
 * optional teacher level, the time, an optional title and the content, plus zan, delete and
 * comment controls. The Style comes from an XML attribute or is passed in, and initViews uses it
 * to pick the zan and delete views (in the info area or in the bottom tool bar), the sizes, the
 * margins and the line limits. update fills the views from a CommentData and from CommunityModel
 * counts, and stores the data in mData. The static accessors give code outside the class its
 * private models, data, views and actions.
 */
package com.yy.a.fe.widget.stock;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.widget.richtext.RichTextView;
import com.yy.a.fe.widget.view.AsyncImageView;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.widget.dialog.Dialogs;

import com.yy.a.fe.R;
import unnamed.CommentData;
import unnamed.CommentClickListener;
import unnamed.ConfirmDeleteListener;
import unnamed.DiscussDeleteClickListener;
import unnamed.DimenUtils;
import unnamed.EventBusHelper;
import unnamed.FilterWrapper;
import unnamed.HeadNickClickListener;
import unnamed.RichTextFilter;
import unnamed.RootClickListener;
import unnamed.ZanClickListener;

public class StockDiscussItemView extends FrameLayout {

    /**
     * The injected models are never assigned in this class. They must be set before update runs
     * with a tool bar style, or before a delete is confirmed.
     */
    @InjectModel
    private DialogModel mDialogModel;
    @InjectModel
    private CommunityModel mCommunityModel;
    @InjectModel
    private LoginModel mLoginModel;

    private AsyncImageView mHeadImageView;
    private TextView mNickNameTextView;
    private TextView mTeacherLevelTextView;
    private TextView mTimeTextView;
    private RichTextView mTitleTextView;
    private RichTextView mContentTextView;

    /**
     * These four fields point at one of two sets of layout views, chosen by Style.showZan in
     * initViews.
     */
    private View mZanView;
    private View mDelView;
    private View mCommentView;
    private ImageView mZanImageView;
    private TextView mZanNumberTextView;
    private TextView mCommentNumberTextView;
    private View mToolBar;
    private View mToolBarLine;
    private View mDelSplitLine;
    private View mCommentSplitLine;

    /**
     * Holds the data last passed to update. It is null until the first update call.
     */
    private CommentData mData;
    /**
     * Built on the first zan animation and reused after that.
     */
    private AnimatorSet mZanAnimator;

    private DiscussActionListener mDiscussActionListener;
    private Style mStyle;

    /**
     * Wrap the title and content views so that setTitleFilter and setContentFilter can swap in a
     * new RichTextFilter.
     */
    private FilterWrapper mTitleWrapper;
    private FilterWrapper mContentWrapper;

    public static LoginModel getLoginModel(StockDiscussItemView view) {
        return view.mLoginModel;
    }

    /**
     * Runs playZanAnimation. The animation target is fixed on the first call.
     */
    public static void startZanAnimation(StockDiscussItemView view, View target) {
        view.playZanAnimation(target);
    }

    public static void confirmDelete(StockDiscussItemView view, CommentData data) {
        view.showDeleteDialog(data);
    }

    public static CommentData getData(StockDiscussItemView view) {
        return view.mData;
    }

    public static CommunityModel getCommunityModel(StockDiscussItemView view) {
        return view.mCommunityModel;
    }

    public static ImageView getZanImageView(StockDiscussItemView view) {
        return view.mZanImageView;
    }

    public static DiscussActionListener getActionListener(StockDiscussItemView view) {
        return view.mDiscussActionListener;
    }

    /**
     * For views created in code: there are no attributes, so the given style is used as is.
     */
    public StockDiscussItemView(Context context, Style style) {
        this(context, null, style);
    }

    /**
     * For XML inflation: the style argument is null, so the style comes from the attribute.
     */
    public StockDiscussItemView(Context context, AttributeSet attrs) {
        this(context, attrs, null);
    }

    /**
     * When attrs is non-null, the style argument is ignored. The layout must be inflated and
     * mStyle set before initViews, which looks up child views and reads mStyle.
     */
    public StockDiscussItemView(Context context, AttributeSet attrs, Style style) {
        super(context, attrs);
        EventBusHelper.register(this);
        inflate(context, 2130903261, this);
        if (attrs == null) {
            mStyle = style;
        } else {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StockDiscussItemView);
            // Maps the attribute value to a style: a missing value or 0 gives TEXT, 1 gives
            // DISCUSS, 2 gives COMMENT, and anything else gives DISCUSS. NO_TITLE_TEXT cannot be
            // chosen from XML.
            switch (a.getInt(0, 0)) {
            case 0:
                mStyle = Style.TEXT;
                break;
            case 1:
                mStyle = Style.DISCUSS;
                break;
            case 2:
                mStyle = Style.COMMENT;
                break;
            default:
                mStyle = Style.DISCUSS;
                break;
            }
            a.recycle();
        }
        initViews(context);
    }

    public void setActionListener(DiscussActionListener discussActionListener) {
        mDiscussActionListener = discussActionListener;
    }

    /**
     * Changes only mStyle. The layout, line limits and zan/delete binding set in initViews stay as
     * they were built, so only update's showTitle and showToolBar checks see the new style.
     */
    public void setStyle(Style style) {
        mStyle = style;
    }

    /**
     * Makes links in the title and content tappable and turns off long clicks on both views.
     */
    public void enableUrlMove() {
        mTitleTextView.setMovementMethod(new RichTextView.ClickableLinkMovementMethod());
        mContentTextView.setMovementMethod(new RichTextView.ClickableLinkMovementMethod());
        mTitleTextView.setLongClickable(false);
        mContentTextView.setLongClickable(false);
    }

    /**
     * Each optional view is set to shown on one branch and to hidden on the other, so a reused
     * view keeps nothing from earlier data.
     */
    public void update(CommentData data) {
        // Load head icon.
        mHeadImageView.setImageUrl(data.getHeadUrl());
        // Set nick name and time text.
        mNickNameTextView.setText(data.getNickName());
        // The level badge shows only for userType 6; for example, level 3 shows "LV3".
        if (null != data.userInfo && 6 == data.userInfo.userType) {
            mTeacherLevelTextView.setText("LV" + data.userInfo.level);
            mTeacherLevelTextView.setVisibility(View.VISIBLE);
        } else {
            mTeacherLevelTextView.setVisibility(View.GONE);
        }
        mTimeTextView.setText(data.getTimeText());
        // The title needs both the style flag and non-empty text; a null or "" title hides it.
        if (mStyle.showTitle && !TextUtils.isEmpty(data.title)) {
            mTitleTextView.setVisibility(View.VISIBLE);
            mTitleTextView.setText(data.title);
        } else {
            mTitleTextView.setVisibility(View.GONE);
        }
        // Must be stored before the tool bar block below, which reads mData.
        mData = data;
        // A type 2 item with a replyTo gets "回复@" plus the target's nick name and a colon in front
        // of the content.
        if (data.type == 2 && data.replyTo != null) {
            mContentTextView.setText("回复@" + data.replyTo.getNickName() + ":" + data.getContent());
        } else {
            mContentTextView.setText(data.getContent());
        }
        // In COMMENT, showToolBar is also true, so mDelView here is the delete button in the info
        // area. The counts and the clicked state come from CommunityModel by id, not from the
        // data.
        if (mStyle.showToolBar) {
            mDelView.setVisibility(mData.canDelete() ? View.VISIBLE : View.GONE);
            mDelSplitLine.setVisibility(mData.canDelete() ? View.VISIBLE : View.GONE);
            mCommentView.setVisibility(mData.canComment() ? View.VISIBLE : View.GONE);
            mCommentSplitLine.setVisibility(mData.canComment() ? View.VISIBLE : View.GONE);
            setCountText(mCommentNumberTextView, mCommunityModel.getCommentCount(mData.id));
            setCountText(mZanNumberTextView, mCommunityModel.getZanCount(mData.id));
            mZanImageView.setImageResource(mCommunityModel.isClicked(mData.id) ? 2130837956 : 2130837955);
        }
    }

    /**
     * A zero or negative count makes the view INVISIBLE, which keeps its space, and leaves its old
     * text in place. For example, 12 shows "12" and 0 hides the view.
     */
    private void setCountText(TextView tv, long count) {
        tv.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        if (count > 0) {
            tv.setText("" + count);
        }
    }

    /**
     * Replaces the empty default filter set in initViews.
     */
    public void setTitleFilter(RichTextFilter.Rule... filter) {
        mTitleWrapper.setFilter(new RichTextFilter(filter));
    }

    public void setContentFilter(RichTextFilter.Rule... filter) {
        mContentWrapper.setFilter(new RichTextFilter(filter));
    }

    /**
     * The listener block must stay after the showZan branch, because it uses the mZanView and
     * mDelView chosen there.
     */
    private void initViews(Context context) {
        setBackgroundColor(getResources().getColor(2131558416));
        mHeadImageView = (AsyncImageView) findViewById(R.id.head_icon);
        mNickNameTextView = (TextView) findViewById(R.id.nick_name);
        mTimeTextView = (TextView) findViewById(R.id.time);
        mTitleTextView = (RichTextView) findViewById(R.id.discuss_title);
        mTitleWrapper = new FilterWrapper(mTitleTextView);
        mTitleWrapper.setFilter(new RichTextFilter());
        mContentTextView = (RichTextView) findViewById(R.id.discuss_content);
        mContentWrapper = new FilterWrapper(mContentTextView);
        mContentWrapper.setFilter(new RichTextFilter());
        mCommentView = findViewById(R.id.comment_view);
        mToolBarLine = findViewById(R.id.tool_bar_line);
        mToolBar = findViewById(R.id.tool_bar);
        mDelSplitLine = findViewById(R.id.del_view_split_line);
        mCommentSplitLine = findViewById(R.id.comment_view_split_line);
        mCommentNumberTextView = (TextView) findViewById(R.id.comment_number);
        mTeacherLevelTextView = (TextView) findViewById(R.id.teacher_level);
        // Integer.MAX_VALUE leaves the line count effectively unlimited.
        mTitleTextView.setMaxLines(mStyle.titleMaxLines);
        mContentTextView.setMaxLines(mStyle.contentMaxLines);
        View splitLine = findViewById(R.id.split_line);
        View zanContainer = findViewById(R.id.zan_view_container);
        // LayoutParams here means FrameLayout.LayoutParams. When the container has none yet, a
        // match-parent set is created so that the bottom margin can be applied.
        LayoutParams lp = (LayoutParams) zanContainer.getLayoutParams();
        if (null == lp) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        lp.bottomMargin = mStyle.bottomMargin;
        zanContainer.setLayoutParams(lp);
        // Only COMMENT has showZan. It binds the zan and delete views inside the info area, hides
        // the tool bar and its line, and left-aligns the content with the nick name.
        if (mStyle.showZan) {
            mDelView = findViewById(R.id.zan_del_button);
            mZanImageView = (ImageView) findViewById(R.id.zan_image);
            mZanNumberTextView = (TextView) findViewById(R.id.zan_number);
            mZanView = findViewById(R.id.zan_view);
            findViewById(R.id.rel_discuss_info).setVisibility(View.VISIBLE);
            mToolBarLine.setVisibility(View.GONE);
            mToolBar.setVisibility(View.GONE);
            splitLine.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) mContentTextView.getLayoutParams();
            lp1.addRule(RelativeLayout.ALIGN_LEFT, R.id.nick_name);
            lp1.rightMargin = DimenUtils.dpToPx(15f);
            mContentTextView.setLayoutParams(lp1);
        } else {
            // All other styles bind the tool bar copies of the zan and delete views. The tool bar
            // itself shows only when the style asks for it.
            mDelView = findViewById(R.id.del_button);
            mZanImageView = (ImageView) findViewById(R.id.zan_image_tool_bar);
            mZanNumberTextView = (TextView) findViewById(R.id.zan_number_tool_bar);
            mZanView = findViewById(R.id.zan_view_tool_bar);
            mToolBarLine.setVisibility(mStyle.showToolBar ? View.VISIBLE : View.GONE);
            mToolBar.setVisibility(mStyle.showToolBar ? View.VISIBLE : View.GONE);
            splitLine.setVisibility(View.GONE);
        }
        // The head is square: both width and height take headSize, which is already in pixels.
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) mHeadImageView.getLayoutParams();
        lp2.width = mStyle.headSize;
        lp2.height = mStyle.headSize;
        lp2.rightMargin = mStyle.headRightMargin;
        mHeadImageView.setLayoutParams(lp2);
        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) mNickNameTextView.getLayoutParams();
        lp3.topMargin = mStyle.nickTopMargin;
        lp3.bottomMargin = mStyle.nickBottomMargin;
        mNickNameTextView.setLayoutParams(lp3);
        // Text sizes go to setTextSize(float) unconverted, so they are read as sp. Margins, by
        // contrast, are converted to pixels in Style.
        mNickNameTextView.setTextSize(mStyle.nickTextSize);
        mTimeTextView.setTextSize(mStyle.timeTextSize);
        mTitleTextView.setVisibility(mStyle.showTitle ? View.VISIBLE : View.GONE);
        // This is the same params object that was changed in the showZan branch, so the alignment
        // and the 15dp right margin are kept along with these margins.
        RelativeLayout.LayoutParams lp5 = (RelativeLayout.LayoutParams) mContentTextView.getLayoutParams();
        lp5.topMargin = mStyle.contentTopMargin;
        lp5.bottomMargin = mStyle.contentBottomMargin;
        mContentTextView.setLayoutParams(lp5);
        mZanView.setOnClickListener(new ZanClickListener(this, context));
        mDelView.setOnClickListener(new DiscussDeleteClickListener(this));
        mCommentView.setOnClickListener(new CommentClickListener(this));
        // One listener instance serves both the avatar and the nick name.
        HeadNickClickListener headNickClickListener = new HeadNickClickListener(this);
        mHeadImageView.setOnClickListener(headNickClickListener);
        mNickNameTextView.setOnClickListener(headNickClickListener);
        setOnClickListener(new RootClickListener(this));
    }

    /**
     * The message reads "确认删除？" and both button labels are string resources. The listener gets the
     * data passed to this call, not whatever is in mData when the user confirms.
     */
    private void showDeleteDialog(final CommentData data) {
        Dialogs.ConfirmDialog dialog = new Dialogs.ConfirmDialog();
        dialog.setMessage("确认删除？");
        dialog.setButtonTextRes(2131165242, 2131165241);
        dialog.setKeyUpListener(new ConfirmDeleteListener(this, data));
        mDialogModel.showDialog(dialog);
    }

    /**
     * A running animation is cancelled and restarted. The set is bound to the view passed on the
     * first call, and later calls animate that same view. It fades from 0 to 1 and scales both
     * axes from 0.5 to 1 together, over 1000 ms.
     */
    private void playZanAnimation(View view) {
        if (null != mZanAnimator && mZanAnimator.isRunning()) {
            mZanAnimator.cancel();
        }
        if (null == mZanAnimator) {
            mZanAnimator = new AnimatorSet();
            ObjectAnimator a1 = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
            ObjectAnimator a2 = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1f);
            ObjectAnimator a3 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1f);
            mZanAnimator.play(a1).with(a2).with(a3);
            mZanAnimator.setDuration(1000);
        }
        mZanAnimator.start();
    }

    /**
     * Arguments in order: head size, head right margin, nick text size, nick top and bottom
     * margins, time text size, content top and bottom margins, spacing, bottom margin, title and
     * content max lines, then showTitle, showZan and showToolBar. DISCUSS caps the title at 2
     * lines and the content at 5, and NO_TITLE_TEXT differs from TEXT only in showTitle.
     */
    public enum Style {
        DISCUSS(30, 8, 12, 3, 4, 10, 10, 10, 13, 10, 2, 5, false, false, true),
        COMMENT(30, 8, 12, 3, 4, 10, 10, 10, 13, 0, Integer.MAX_VALUE, Integer.MAX_VALUE, false, true, true),
        NO_TITLE_TEXT(40, 10, 14, 7, 6, 10, 10, 15, 9, 9, Integer.MAX_VALUE, Integer.MAX_VALUE, false, false, false),
        TEXT(40, 10, 14, 7, 6, 10, 10, 15, 9, 9, Integer.MAX_VALUE, Integer.MAX_VALUE, true, false, false);

        private int headSize;
        private int headRightMargin;
        private int nickTextSize;
        private int nickTopMargin;
        private int nickBottomMargin;
        private int timeTextSize;
        private int contentTopMargin;
        private int contentBottomMargin;
        private int bottomMargin;
        private int titleMaxLines;
        private int contentMaxLines;
        private boolean showTitle;
        private boolean showZan;
        private boolean showToolBar;

        // The spacing argument is not used.
        Style(int headSize, int headRightMargin, int nickTextSize, int nickTopMargin, int nickBottomMargin,
                int timeTextSize, int contentTopMargin, int contentBottomMargin, int spacing,
                int bottomMargin, int maxTitleLine, int maxContentLine, boolean showTitle, boolean showZan, boolean showToolBar) {
            // Sizes and margins are given in dp and converted to pixels here, once per constant.
            // Text sizes, line counts and flags are stored as given.
            this.headSize = DimenUtils.dpToPx(headSize);
            this.headRightMargin = DimenUtils.dpToPx(headRightMargin);
            this.nickTextSize = nickTextSize;
            this.nickTopMargin = DimenUtils.dpToPx(nickTopMargin);
            this.nickBottomMargin = DimenUtils.dpToPx(nickBottomMargin);
            this.timeTextSize = timeTextSize;
            this.contentTopMargin = DimenUtils.dpToPx(contentTopMargin);
            this.contentBottomMargin = DimenUtils.dpToPx(contentBottomMargin);
            this.bottomMargin = DimenUtils.dpToPx(bottomMargin);
            this.titleMaxLines = maxTitleLine;
            this.contentMaxLines = maxContentLine;
            this.showTitle = showTitle;
            this.showZan = showZan;
            this.showToolBar = showToolBar;
        }
    }

    /**
     * Set through setActionListener and returned by getActionListener. Every callback receives a
     * CommentData.
     */
    public interface DiscussActionListener {
        void onClick(CommentData data);

        void onHeadOrNickClick(CommentData data);

        void onCommentClick(CommentData data);
    }
}
