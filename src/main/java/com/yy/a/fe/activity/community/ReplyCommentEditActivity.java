/*
 * Composes a reply to the comment held in mCommentData. onCreate sets the reply title and a hint
 * naming the comment's author, initContentViews publishes the text against that comment's id and
 * discussCode, and onEditorReady stores the text as a draft.
 */
package com.yy.a.fe.activity.community;

import android.os.Bundle;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

public class ReplyCommentEditActivity extends AbsCommentEditActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.discuss_comment_reply));
        String hintTxt = "回复@" + mCommentData.getNickName() + ":";
        mCommentEditText.setHint(hintTxt);
    }

    @Override
    public void initContentViews() {
        String content = mCommentEditText.getText().toString();
        if (mCommentData != null) {
            mCommunityModel.publishUserDiscuss(
                    mCommentData.id,
                    mCommentData.discussCode,
                    content,
                    13);
        }
    }

    @Override
    public void onEditorReady() {
        if (mCommentData != null) {
            if (mIsDraft) {
                mCommunityModel.updateDraft(mCommentEditText.getText().toString(), "", mStockCode, mCommentData.id, mCommentData.discussCode, mCommentData.type);
            } else {
                // A new draft is saved with type 2 instead of the comment's own type, and both
                // draft calls pass an empty strategy id.
                mCommunityModel.saveDraft(mCommentEditText.getText().toString(), "", mStockCode, mCommentData.id, mCommentData.discussCode, 2);
            }
        }
    }
}
