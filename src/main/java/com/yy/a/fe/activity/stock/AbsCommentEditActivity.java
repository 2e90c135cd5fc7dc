/*
 * Abstract base screen for writing a comment, discussion post or strategy text, with an emoticon
 * panel, stock insertion and a draft box. onCreate binds the views, wires listener objects that
 * call back through the static accessors, and reads the comment data or stock code from the
 * intent. Publishing goes through CommunityModel.publishDraft, and success or failure comes back
 * through the PublishDiscussListener methods, which show a toast and may finish. Results from the
 * stock picker and draft box screens are merged into the editor in onActivityResult. Back presses
 * with text pending open either a save prompt or, once the comment has been deleted, an exit-only
 * prompt.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.app.CommonApp;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.widget.ImeAwareRelativeLayout;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.widget.emoticon.Emoticon;
import com.yy.a.widget.emoticon.EmoticonFragment;
import com.yy.a.widget.richtext.EmoticonFilter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionBarLeftClickListener;
import unnamed.ActionBarRightClickListener;
import unnamed.CommentData;
import unnamed.CommunityCallbacks;
import unnamed.DeleteExitNegativeListener;
import unnamed.DeleteExitPositiveListener;
import unnamed.EditorActionListener;
import unnamed.EmojiAndStockClickListener;
import unnamed.CommentEmoticonListener;
import unnamed.FilterWrapper;
import unnamed.ImeStateListener;
import unnamed.Logger2;
import unnamed.RichTextFilter;
import unnamed.RichTextStyle;
import unnamed.SaveTipCancelListener;
import unnamed.SaveTipNegativeListener;
import unnamed.SaveTipPositiveListener;
import unnamed.StringUtils2;
import unnamed.TextDecorator;
import unnamed.ToastUtils;

/**
 * 编辑KK策略，编辑评论，编辑讨论
 */
@InjectObserver
public abstract class AbsCommentEditActivity extends BaseFragmentActivity implements CommunityCallbacks.PublishDiscussListener {

    /**
     * Intent extra keys read in onCreate; the strategy id key is declared but not read here.
     */
    public static final String COMMENT_DATA = "comment_data";
    public static final String FROM_DRAFT = "from_draft";
    public static final String STOCK_NAME = "stock_name";
    public static final String STOCK_CODE = "stock_code";

    public static final String STRATEGY_ID = "strategy_id";
    public static final int REQUEST_FROM_DISCUSS = 0x400;
    public static final int REQUEST_FROM_COMMENT = 0x401;
    /**
     * The values come back as reqType in onPublishDiscussSuccess, where 12 and 13 also set
     * RESULT_OK.
     */
    public static final int PUBLISH_DRAFT_SAVE = 10; // 保存草稿
    public static final int PUBLISH_DRAFT_UPDATE = 11; // 更新草稿
    public static final int PUBLISH_DRAFT = 12; // 草稿发表
    public static final int PUBLISH_COMMENT_DISCUSS = 13; //评论。讨论发表


    public EditText mCommentEditText;
    private TextView mEmojTextView;    // 表情TextView
    private ImageView mEmojImageView;

    private TextView mStockTextView;
    private ImageView mStockImageView;

    private ImeAwareRelativeLayout mRoot;
    /**
     * Matched in onActivityResult: 1 inserts a stock label at the cursor, 2 loads a chosen draft.
     */
    private final int STOCK_REQUEST_CODE = 1;
    private final int DRAFT_REQUEST_CODE = 2;
    /**
     * Filled in by injection and dereferenced in onResume without a null check, so it must be set
     * before the screen resumes.
     */
    @InjectModel
    public CommunityModel mCommunityModel;
    /**
     * Built lazily on the first back press and reused for later ones.
     */
    private Dialogs.NeutralDialogFragment mSaveTipDialog = null;
    private TextView mDraftBoxTextView;
    public CommentData mCommentData;
    private EmoticonFragment mFragment = null;

    /**
     * True when the FROM_DRAFT extra was set or a draft was picked from the draft box.
     */
    public boolean mIsDraft;
    /**
     * Gets the STOCK_CODE extra only when no CommentData was passed, so it can hold null if that
     * extra is absent.
     */
    public List<String> mStockCode = new ArrayList<>();
    /**
     * Sent as the strategy id only for comment type 4.
     */
    public String mStrategyId = "";
    private View mEmojInputView;
    /**
     * The panel is hidden by setting its height to 0, not by changing visibility, so this flag is
     * the only record of its state.
     */
    private boolean mEmojInputViewIsShowing = false;
    /**
     * Set from the ban flag in onPublishDiscussSuccess, and it decides which exit dialog appears.
     */
    private boolean mIsDeleted = false;

    // Accessors used by the listeners.
    public static boolean isEmojiPanelShowing(AbsCommentEditActivity activity) {
        return activity.mEmojInputViewIsShowing;
    }

    /**
     * Static wrappers let the external listener classes reach private panel and editing methods.
     */
    public static void showEmojiPanel(AbsCommentEditActivity activity, boolean show) {
        if (show) {
            activity.showEmojiPanel();
        } else {
            activity.hideEmojiPanel();
        }
    }

    public static void deleteEmoticon(AbsCommentEditActivity activity) {
        activity.replaceEmoticon();
    }

    /**
     * Publishes through publishComment, which does nothing when no CommentData is loaded.
     */
    public static void publishDraft(AbsCommentEditActivity activity) {
        activity.publishComment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_edit);
        // bindViews must run first, because setupListeners uses the views and the EmoticonFragment
        // created there.
        bindViews();
        setupListeners();

        if (getIntent() != null) {
            mCommentData = getIntent().getParcelableExtra(COMMENT_DATA);
            mIsDraft = getIntent().getBooleanExtra(FROM_DRAFT, false);
            Logger2.e(this, "*************mIsDraft:" + mIsDraft);
            // No CommentData means a new post, so the stock code from the intent becomes the only
            // code to send.
            if (mCommentData == null) {
                mStockCode.add(getIntent().getStringExtra(STOCK_CODE));
            }
        }

        setupActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A draft count of 0 hides the entry; a count of 3 shows the draft box label, two spaces
        // and "3".
        mDraftBoxTextView.setVisibility(mCommunityModel.getRequestCount() > 0 ? View.VISIBLE : View.GONE);
        mDraftBoxTextView.setText(getString(R.string.str_draft_box) + "  " + mCommunityModel.getRequestCount());
    }

    /**
     * 保存草稿或发表成功
     *
     * @param reqType 请求类型
     * @param ban     评论是否已被删除
     */
    @Override
    public void onPublishDiscussSuccess(int reqType, boolean ban) {
        mIsDeleted = ban;
        // A deleted comment disables the right action-bar area and keeps the screen open, so the
        // back press later offers only an exit without saving.
        if (mIsDeleted) {
            setRightAreaEnabled(false);
            showDeletedToast();
        } else {
            String toast = null;
            // Any other reqType leaves the toast null, and the screen still finishes.
            switch (reqType) {
                case PUBLISH_DRAFT_SAVE: {//保存评论
                    toast = "保存草稿成功";
                    break;
                }

                case PUBLISH_DRAFT_UPDATE: {//更新草稿为评论
                    toast = "更新草稿成功";
                    break;
                }
                case PUBLISH_DRAFT:
                case PUBLISH_COMMENT_DISCUSS: {
                    setResult(RESULT_OK);
                    toast = "发表成功";
                    break;
                }
            }
            ToastUtils.show(this, toast);
            finish();
        }
    }

    @Override
    public void onPublishDiscussFail(int reqType, String msg) {
        ToastUtils.show(this, msg);
        // Re-enables the right action-bar area so the user can try again after a failure.
        setRightAreaEnabled(true);
    }

    private void setupActionBar() {
        setRightButton(true, R.drawable.bar_publish_bg, "", new ActionBarRightClickListener(this));
        setLeftButton(false, 0, getString(R.string.comment_cancel), new ActionBarLeftClickListener(this));
    }

    private void bindViews() {
        mCommentEditText = (EditText) findViewById(R.id.input);
        mEmojImageView = (ImageView) findViewById(R.id.emoji_img);
        mStockImageView = (ImageView) findViewById(R.id.stock_img);

        mEmojTextView = (TextView) findViewById(R.id.emoji_text);
        mStockTextView = (TextView) findViewById(R.id.stock_text);
        mDraftBoxTextView = (TextView) findViewById(R.id.str_draft_box);

        mEmojInputView = (View) findViewById(R.id.emoj_input_view);

        mRoot = (ImeAwareRelativeLayout) findViewById(R.id.comment_root);
        mRoot.setImeListener(new ImeStateListener(this));

        // The fragment is created here because setupListeners attaches its listener right after
        // bindViews.
        mFragment = new EmoticonFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.emoj_input_view, mFragment)
                .commit();
        // The panel starts collapsed to height 0, and the editor takes focus.
        hideEmojiPanel();
        mCommentEditText.requestFocus();
    }

    /**
     * Removes the emoticon before the cursor; deleteEmoticon returns a pair holding a changed flag
     * and the new text.
     */
    private void replaceEmoticon() {
        final String text = mCommentEditText.getText().toString();
        // Empty text has nothing to delete.
        if (StringUtils2.isEmpty(text)) {
            return;
        }

        int beforeLen = text.length();
        int cursor = mCommentEditText.getSelectionEnd();
        Pair delResult = Emoticon.INSTANCE.deleteEmoticon(text, cursor);
        if ((Boolean) delResult.first) {
            // setText resets the selection, so the cursor is moved back by the removed length:
            // with length 20, cursor 20 and new text of length 14, the cursor goes to 14.
            mCommentEditText.setText((CharSequence) delResult.second);
            int delEmoticonLen = beforeLen - ((String) delResult.second).length();
            mCommentEditText.setSelection(cursor - delEmoticonLen);
        }
    }

    private void setupListeners() {
        EmojiAndStockClickListener listener = new EmojiAndStockClickListener(this);
        mEmojImageView.setOnClickListener(listener);
        mEmojTextView.setOnClickListener(listener);
        mStockImageView.setOnClickListener(listener);
        mStockTextView.setOnClickListener(listener);
        mDraftBoxTextView.setOnClickListener(listener);
        mFragment.setListener(new CommentEmoticonListener(this));

        FilterWrapper wrapper = new FilterWrapper(mCommentEditText);
        TextDecorator decorator = new TextDecorator();
        int color = getResources().getColor(R.color.text_color_blue);
        // Highlights text such as "$abc(xy12)$" (letters then digits in brackets between dollar
        // signs) and "#topic#" in blue, and renders emoticons small.
        final RichTextStyle style = new RichTextStyle(color, null, "\\$[^\\$]+\\([a-zA-Z]+\\d+\\)\\$"
                , "#[^#]+#");
        wrapper.setFilter(new RichTextFilter(new EmoticonFilter(EmoticonFilter.IconSize.SMALL), style, decorator));

        mCommentEditText.setOnEditorActionListener(new EditorActionListener(this));
    }

    private void showEmojiPanel() {
        // The guard skips a layout pass when the panel is already open; WRAP_CONTENT restores its
        // natural height.
        if (!mEmojInputViewIsShowing) {
            mEmojInputViewIsShowing = true;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mEmojInputView.getLayoutParams();
            lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            mEmojInputView.setLayoutParams(lp);
        }
    }

    /**
     * No guard here, so hiding always resets the flag and forces the height to 0, even on the
     * first call from bindViews.
     */
    private void hideEmojiPanel() {
        mEmojInputViewIsShowing = false;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mEmojInputView.getLayoutParams();
        lp.height = 0;
        mEmojInputView.setLayoutParams(lp);
    }

    /**
     * StockLabelActivity页面带返回结果，并返回股票code活name
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        股票code或name
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == STOCK_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String stockLable = data.getStringExtra("stock_label");
            int cursor = mCommentEditText.getSelectionEnd();
            // Replacing an empty range at the cursor inserts the returned label there without
            // touching other text.
            mCommentEditText.getText().replace(cursor, cursor, stockLable);
        } else if (requestCode == DRAFT_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            mCommentData = data.getParcelableExtra(DraftBoxActivity.DRAFT);
            // The draft's content replaces the editor text; updateTitle needs mCommentData
            // non-null, which the check ensures.
            if (mCommentData != null) {
                mCommentEditText.setText(mCommentData.content);
                mIsDraft = true;
                updateTitle();
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleBackAction();
    }

    private void handleBackAction() {
        // An empty editor closes the screen without any prompt.
        if (mCommentEditText.getText().length() != 0) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void showExitDialog() {
        if (mIsDeleted) {
            // A fresh exit-only dialog is built each time, since a deleted comment can't be saved
            // as a draft.
            Dialogs.NeutralDialogFragment exitDialog = new Dialogs.NeutralDialogFragment();
            exitDialog.setContent(getString(R.string.comment_exit_action), "退出页面将无法保存草稿");
            exitDialog.setNeutralButton(getString(R.string.yes), new DeleteExitPositiveListener(this));
            exitDialog.setCancelButton(getString(R.string.no), new DeleteExitNegativeListener(this));
            mDialogModel.showDialog(exitDialog);
        } else {
            if (mSaveTipDialog == null) {
                mSaveTipDialog = new Dialogs.NeutralDialogFragment();
                mSaveTipDialog.setContent(getString(R.string.comment_exit_action), getString(R.string.comment_save_sure));
                mSaveTipDialog.setConfirmText(getString(R.string.comment_save), new SaveTipPositiveListener(this));
                mSaveTipDialog.setNeutralButton(getString(R.string.comment_exit), new SaveTipNegativeListener(this));
                mSaveTipDialog.setCancelButton(getString(R.string.comment_save_cancel), new SaveTipCancelListener(this));
            }
            // The cached dialog offers save, exit and cancel.
            mDialogModel.showDialog(mSaveTipDialog);
        }
    }

    private void publishComment() {
        String content = mCommentEditText.getText().toString();
        String strategyId = "";
        List<String> stockCodes = null;
        if (mCommentData != null) {
            // Type 4 sends the strategy id with null codes; type 1 sends the stock codes with an
            // empty id; other types send an empty id and null codes.
            if (mCommentData.type == 4) {
                strategyId = mStrategyId;
            } else if (mCommentData.type == 1) {
                stockCodes = mStockCode;
            }
            mCommunityModel.publishDraft(content, strategyId, stockCodes, mCommentData.id, mCommentData.discussCode, mCommentData.type);
        }
    }


    /**
     * Does nothing here; subclasses can override it.
     */
    public void onEditorReady() {
    }

    /**
     * 根据来源类型更新标题
     */
    public void updateTitle() {
        // Type 1 shows the topic comment title, type 2 the reply title, and any other type the
        // add-comment title; mCommentData must be non-null.
        String title = null;
        switch (mCommentData.type) {
            case 1:
                title = getString(R.string.topic_comment);
                break;
            case 2:
                title = getString(R.string.comment_reply);
                break;
            default:
                title = getString(R.string.add_comment);
        }

        setActionBarTitle(title);
    }

    public void showDeletedToast() {
        // Uses the application context rather than this activity.
        ToastUtils.show(CommonApp.getContext(), "评论已被删除，无法评论");
    }

    /**
     * Every concrete subclass must implement this.
     */
    public abstract void initContentViews();

}
