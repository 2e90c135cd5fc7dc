/*
 * Shows the sign-up result screen inside a loading/fail animator. onCreateView inflates the
 * animator as the root view, binds the child views and the button listener, then calls
 * refreshContent. If setSignUpInfo was called before that, refreshContent renders the info
 * directly; otherwise it asks the injected model for it. The answer comes back through
 * onSignUpInfoSuccess, which stores and renders it, or onSignUpInfoFail, which shows the fail view
 * with a retry listener.
 */
package com.yy.a.fe.activity.stock.apply;

import com.yy.a.fe.R;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

import unnamed.AgreementClickableSpan;
import unnamed.SignUpButtonClickListener;
import unnamed.SignUpFailRetryListener;
import unnamed.SignUpInfo;
import unnamed.StockCallback;

@InjectObserver
public class ApplyCompleteFragment extends BaseFragment implements StockCallback.SignUpInfoCallback {

    @InjectModel
    private SignUpModel signUpModel;
    /**
     * Stays null until setSignUpInfo or a successful callback sets it; while it is null,
     * refreshContent fetches the info instead of rendering it.
     */
    private SignUpInfo signUpInfo;//报名存储值

    private ServerLoadingViewAnimator loadingAnimator;
    private View contentLayout;
    private TextView titleView;
    private TextView contentView;
    private TextView hintView;
    private Button actionButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The animator is the view this method returns, and the content layout is inflated into it
        // together with the loading text.
        loadingAnimator = (ServerLoadingViewAnimator) inflater.inflate(
                R.layout.server_loading_view, container, false);
        contentLayout = loadingAnimator.initContentView(R.layout
                .iminput_apply_complete_layout, getString(R.string.find_talents_loading));
        bindViews(contentLayout);
        setupListeners();
        refreshContent();
        return loadingAnimator;
    }

    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.sign_up_title_view);
        contentView = (TextView) view.findViewById(R.id.sign_up_content_view);
        actionButton = (Button)view.findViewById(R.id.action_button);
        // The movement method lets the clickable span set in showStatusText receive taps; without
        // it the span would not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        hintView = (TextView)view.findViewById(R.id.hint_view);
    }

    private void setupListeners() {
        actionButton.setOnClickListener(new SignUpButtonClickListener(this));
    }

    private void showStatusText(boolean isSignUp) {
        if (isSignUp) {
            contentView.setText(getString(R.string.stock_sign_up_complete_text));
            hintView.setVisibility(View.GONE);
        } else {
            String text = getString(R.string.stock_sign_up_agreement_complete_text);
            SpannableString spanText = new SpannableString(text);
            // The span covers the last 8 characters of the string, so the string must be at least
            // 8 characters long or the start offset goes negative.
            spanText.setSpan(new AgreementClickableSpan(this), spanText.length() - 8, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spanText);
            hintView.setVisibility(View.VISIBLE);
        }

    }

    private void refreshContent() {
        if (signUpInfo == null) {
            // The content view is not shown here; it appears only once one of the two callbacks
            // below runs.
            signUpModel.getSignUpInfo();
        } else {
            loadingAnimator.showContentView();
            titleView.setText(signUpInfo.title);
            // A status equal to 6 selects the plain text with the hint hidden; any other value
            // shows the text with the clickable span and the hint.
            showStatusText(signUpInfo.status == 6);
        }
    }

    @Override
    public void onSignUpInfoSuccess(SignUpInfo signUpInfo) {
        this.signUpInfo = signUpInfo;
        loadingAnimator.showContentView();
        titleView.setText(signUpInfo.title);
        showStatusText(signUpInfo.status == 6);
    }

    @Override
    public void onSignUpInfoFail() {
        // The retry listener is given this fragment.
        loadingAnimator.showFailView(new SignUpFailRetryListener(this));
    }

    /**
     * This only skips the fetch if it is called before onCreateView, because refreshContent reads
     * the field there.
     */
    public void setSignUpInfo(SignUpInfo info) {
        signUpInfo = info;
    }
}
