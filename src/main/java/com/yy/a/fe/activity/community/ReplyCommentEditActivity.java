package com.yy.a.fe.activity.community;

import android.os.Bundle;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

public class ReplyCommentEditActivity extends AbsCommentEditActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.discuss_comment_reply));
        String hintTxt = "回复@" + mCommentData.getNickName() + ":";
        mCommentEditText.setHint(hintTxt);
    }

    @Override
    protected void initContentViews() {
        String content = mCommentEditText.getText().toString();
        if (mCommentData != null) {
            mCommunityModel.publishUserDiscuss(
                    mCommentData.commentId,
                    mCommentData.publisherUid,
                    content,
                    13);
        }
    }

    @Override
    protected void onEditorReady() {
        if (mCommentData != null) {
            if (mIsDraft) {
                mCommunityModel.updateDraft(mCommentEditText.getText().toString(), "", mStockCode, mCommentData.commentId, mCommentData.publisherUid, mCommentData.commentType);
            } else {
                mCommunityModel.saveDraft(mCommentEditText.getText().toString(), "", mStockCode, mCommentData.commentId, mCommentData.publisherUid, 2);
            }
        }
    }
}
