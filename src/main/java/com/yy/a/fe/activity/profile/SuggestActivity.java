package com.yy.a.fe.activity.profile;

import android.os.Bundle;
import android.widget.EditText;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;

import unnamed.SuggestCancelListener;
import unnamed.SuggestCloseClickListener;
import unnamed.SuggestSubmitListener;
import unnamed.SuggestionListener;
import unnamed.ToastUtils;

/**
 * 意见反馈：输入意见（5-500字）提交
 */
@InjectObserver
public class SuggestActivity extends BaseFragmentActivity implements SuggestionListener {
    private EditText inputView;
    private boolean sending = false;

    public static EditText getInputView(SuggestActivity activity) {
        return activity.inputView;
    }

    public static void onSuggestionSent(SuggestActivity activity) {
        activity.sending = true;
        activity.mDialogModel.showLoadingWithListener(activity.getString(R.string.submitting),
                new SuggestCancelListener(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        showTitle(getString(R.string.str_setting_suggestion));
        setLeftButton(true, R.drawable.title_back, "", new SuggestCloseClickListener(this));
        inputView = (EditText) findViewById(R.id.et_suggestion);
        findViewById(R.id.btn_submit_suggestion).setOnClickListener(new SuggestSubmitListener(this));
    }

    @Override
    public void onSuggestionCallback(boolean succ) {
        if (!sending) {
            return;
        }
        sending = false;
        mDialogModel.dismissDialog();
        if (succ) {
            ToastUtils.show(this, R.string.submit_suggestion_success);
            finish();
        } else {
            ToastUtils.show(this, R.string.submit_suggestion_error);
        }
    }
}
