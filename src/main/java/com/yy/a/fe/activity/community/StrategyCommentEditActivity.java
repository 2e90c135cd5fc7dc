/*
 * Composes a new comment on a strategy whose id comes from the "strategy_id" intent extra.
 * initContentViews publishes the text only when that id is non-empty, and onEditorReady updates or
 * saves it as a draft depending on mIsDraft. onPublishDiscussSuccess turns the result type into a
 * toast and closes the screen.
 */
package com.yy.a.fe.activity.community;

import android.os.Bundle;
import android.text.TextUtils;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.AbsCommentEditActivity;

import unnamed.ToastUtils;

public class StrategyCommentEditActivity extends AbsCommentEditActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.strategy_publish_comment));
        mCommentEditText.setHint("发表您的见解");
        mStrategyId = getIntent().getStringExtra("strategy_id");
    }

    @Override
    public void initContentViews() {
        String content = mCommentEditText.getText().toString();
        if(TextUtils.isEmpty(mStrategyId)) {
            return;
        }
        mCommunityModel.publishStrategyDiscuss(mStrategyId, content, 13);
    }

    @Override
    public void onEditorReady() {
        if (mIsDraft){
            // Without mCommentData the draft is keyed with comment id 0, publisher 0 and type 4;
            // the save branch below uses the same defaults.
            long commentId = 0;
            long publishUid = 0;
            int type = 4;
            if (mCommentData != null) {
                commentId = mCommentData.id;
                publishUid = mCommentData.discussCode;
                type = mCommentData.type;
            }
            mCommunityModel.updateDraft(mCommentEditText.getText().toString(), mStrategyId, mStockCode, commentId, publishUid, type);
        } else {
            long commentId = 0;
            long publishUid = 0;
            int type = 4;
            if (mCommentData != null) {
                commentId = mCommentData.id;
                publishUid = mCommentData.discussCode;
                type = mCommentData.type;
            }
            mCommunityModel.saveDraft(mCommentEditText.getText().toString(), mStrategyId, mStockCode, commentId, publishUid, type);
        }
    }

    @Override
    public void onPublishDiscussSuccess(int type, boolean isReply) {
        String errMsg = null;
        // Types 10 and 11 report a saved or an updated draft; 12 and 13 report a publish and set
        // RESULT_OK for the caller. Any other type leaves the message null, and the toast and
        // finish still run.
        switch (type) {
            case 10: {
                errMsg = "保存草稿成功";
                break;
            }
            case 11: {
                errMsg = "更新草稿成功";
                break;
            }
            case 12:
            case 13: {
                setResult(RESULT_OK);
                errMsg = "发表成功";
            }
        }
        ToastUtils.show(this, errMsg);
        finish();
    }
}
