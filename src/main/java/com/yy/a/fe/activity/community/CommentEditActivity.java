package com.yy.a.fe.activity.community;

import android.os.Bundle;

import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

import unnamed.ToastUtils;

/**
 * 用于编辑社区评论
 */

public class CommentEditActivity extends AbsCommentEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.publish_title));
        mCommentEditText.setHint("发表您的见解");
    }

    @Override
    protected void initContentViews() {

        String comment = mCommentEditText.getText().toString();
        if (mCommentData != null)
            mCommunityModel.sendComment(mCommentData.topicId, mCommentData.articleId, comment, 13);
    }

    @Override
    protected void onEditorReady() {
        if (mCommentData != null) {
            if (mIsDraft) {
                mCommunityModel.updateDraftComment(mCommentEditText.getText().toString(),"",mStockCode,mCommentData.topicId,mCommentData.articleId,mCommentData.draftId);
            } else {
                mCommunityModel.publishComment(mCommentEditText.getText().toString(), "", mStockCode, mCommentData.topicId,mCommentData.articleId,2);
            }
        }
    }

    @Override
    protected void showDeletedToast() {
        ToastUtils.show(CommonApp.getContext(), "文章已被删除，无法评论");
    }
}
