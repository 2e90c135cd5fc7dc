/*
 * Edits an existing draft. onCreate copies the stored comment's stock code, strategy id and
 * content into the editor, puts the cursor at the end, and shows a reply hint when the draft
 * answers someone. initContentViews publishes the current text as that draft, and onEditorReady
 * updates the stored draft or saves a new one depending on mIsDraft. Each of these steps is
 * skipped when mCommentData is null.
 */
package com.yy.a.fe.activity.community;

import android.os.Bundle;

import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

public class DraftCommentEditActivity extends AbsCommentEditActivity{

    /**
     * Taken from the draft's strategy and passed on when publishing, updating or saving; stays
     * null when the draft has no strategy.
     */
    private String mStrategyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCommentData != null) {
            if (mCommentData.stockCode != null) {
                mStockCode = mCommentData.stockCode;
            }
            if (mCommentData.strategy != null) {
                mStrategyId = mCommentData.strategy.id;
            }
            mCommentEditText.setText(mCommentData.content);
            mCommentEditText.setSelection(mCommentData.content.length());
            if (mCommentData.replyTo != null) {
                mCommentEditText.setHint("回复@" + mCommentData.replyTo.getNickName() + ":");
            }
            updateTitle();
        }
    }

    @Override
    public void initContentViews() {
        if (mCommentData != null) {
            mCommunityModel.publishDraft(mCommentEditText.getText().toString(), mStrategyId, mStockCode, mCommentData.id, mCommentData.discussCode, mCommentData.type);
        }
    }

    @Override
    public void onEditorReady() {
        if (mCommentData != null) {
            if (mIsDraft) {
                mCommunityModel.updateDraft(mCommentEditText.getText().toString(), mStrategyId, mStockCode, mCommentData.id, mCommentData.discussCode, mCommentData.type);
            } else {
                mCommunityModel.saveDraft(mCommentEditText.getText().toString(), mStrategyId, mStockCode, mCommentData.id, mCommentData.discussCode, mCommentData.type);
            }
        }
    }
}
