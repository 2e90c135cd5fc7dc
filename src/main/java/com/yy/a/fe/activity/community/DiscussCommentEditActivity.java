/*
 * Comment editor for a stock discussion. It prefills the text with a stock tag built from intent
 * extras and publishes through CommunityModel with strategy 13 from initContentViews.
 * onEditorReady saves or updates a draft, and the publish callback sets RESULT_OK, shows a toast
 * and closes.
 */
package com.yy.a.fe.activity.community;

import android.os.Bundle;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

import unnamed.ToastUtils;

/**
 * 讨论页面评论编辑页面
 */
public class DiscussCommentEditActivity extends AbsCommentEditActivity {

    private String mStockName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.loan_discuss_comment_edit_title));

        // Adding always grows the list, so the check below passes even without the extra; a
        // missing code is added as null.
        mStockCode.add(getIntent().getStringExtra("stock_code")) ;
        mStockName = getIntent().getStringExtra("stock_name");

        if (mStockCode.size() > 0) {
            // Name Foo and code ab123 give $Foo(ab123)$, the stock tag form; the cursor is placed
            // after it.
            String comment = "$" + mStockName + "(" + mStockCode.get(0) + ")$";
            mCommentEditText.setText(comment);
            mCommentEditText.setSelection(comment.length());
        }
    }

    @Override
    public void initContentViews() {
        String desc = mCommentEditText.getText().toString();

        if (mStockCode.size() > 0) {
            mCommunityModel.publishStockDiscuss(desc, mStockCode, 13);
        }
    }

    @Override
    public void onEditorReady() {
        // These defaults apply without comment data; otherwise its id, discuss code and type go
        // into the draft.
        int discussType = 1;
        long discussCode = 0L;
        long sourceWeiboId = 0L;

        if (mCommentData != null) {
            sourceWeiboId = mCommentData.id;
            discussCode = mCommentData.discussCode;
            discussType = mCommentData.type;
        }

        if (mIsDraft) {
            //update draft
            mCommunityModel.updateDraft(mCommentEditText.getText().toString(), mStrategyId,
                    mStockCode, sourceWeiboId, discussCode, discussType);
        } else {
            //save as draft
            mCommunityModel.saveDraft(mCommentEditText.getText().toString(), mStrategyId,
                    mStockCode, sourceWeiboId, discussCode, discussType);
        }
    }

    @Override
    public void onPublishDiscussSuccess(int strategyId, boolean newComment) {
        setResult(RESULT_OK);

        String toast = null;
        // 10 and 11 are draft saves and 12 and 13 are publishes; any other id leaves the toast
        // text null.
        switch (strategyId) {
            case 10:
                toast = "保存草稿成功";
                break;
            case 11:
                toast = "更新草稿成功";
                break;
            case 12:
            case 13:
                setResult(RESULT_OK);
                toast = "发表成功";
                break;
        }

        ToastUtils.show(this, toast);

        finish();
    }
}
