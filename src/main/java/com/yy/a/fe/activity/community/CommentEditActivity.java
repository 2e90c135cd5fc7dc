/*
 * Community comment editor built on the shared comment-edit activity: it sets the title and hint,
 * publishes the typed text using the comment data's id and discuss code, and saves or updates a
 * draft, each step only when mCommentData is non-null.
 */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.publish_title));
        mCommentEditText.setHint("发表您的见解");
    }

    @Override
    public void initContentViews() {

        // Publishing reads the text as it stands when this runs; without comment data nothing is
        // sent.
        String comment = mCommentEditText.getText().toString();
        if (mCommentData != null)
            mCommunityModel.publishUserDiscuss(mCommentData.id, mCommentData.discussCode, comment, 13);
    }

    @Override
    public void onEditorReady() {
        if (mCommentData != null) {
            // An existing draft is updated with the comment data's own type, while a new draft is
            // saved with type 2.
            if (mIsDraft) {
                mCommunityModel.updateDraft(mCommentEditText.getText().toString(),"",mStockCode,mCommentData.id,mCommentData.discussCode,mCommentData.type);
            } else {
                mCommunityModel.saveDraft(mCommentEditText.getText().toString(), "", mStockCode, mCommentData.id,mCommentData.discussCode,2);
            }
        }
    }

    @Override
    public void showDeletedToast() {
        ToastUtils.show(CommonApp.getContext(), "文章已被删除，无法评论");
    }
}
