/*
 * Runs the stock sign-up form: a phone number, an SMS code, a submit button and a clickable
 * agreement link. onCreateView binds the views and then attaches the listener objects, which reach
 * the fragment's private fields through the static accessors. The send-code path uses a 60-second
 * countdown timer. Submitting shows a non-cancellable loading dialog and a progress bar. Sign-up
 * and SMS results come back through the two callback interfaces: success hands the result to the
 * host activity, and failure hides loading and shows a mapped error message or resets the
 * send-code controls.
 */
package com.yy.a.fe.activity.stock.apply;

import com.yy.a.fe.R;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.widget.YYProgressHud;

import java.util.regex.Pattern;

import unnamed.ClearClickListener;
import unnamed.ConfirmClickListener;
import unnamed.InputWatcher;
import unnamed.ListUtils;
import unnamed.PhoneUtil;
import unnamed.PrivacyClickableSpan;
import unnamed.SendCodeClickListener;
import unnamed.SendCodeCountDownTimer;
import unnamed.SignUpInfo;
import unnamed.StockCallback;
import unnamed.SubmitClickListener;
import unnamed.ToastUtils;

/**
 * Implements both sign-up and SMS-code callbacks, so it receives the results of the requests its
 * listeners start.
 */
@InjectObserver
public class ApplyFragment extends BaseFragment implements StockCallback.SignUpCallback, StockCallback.SmsAuthCallback {
    private View rootView;
    private Button sendCodeButton;
    private TextView timerHint;
    private EditText phoneEdit;
    private EditText codeEdit;
    private Button submitButton;
    private TextView errorView;
    private Button confirmButton;
    private YYProgressHud progressHud;
    private ProgressBar progressBar;
    private ImageView clearButton;
    private TextView agreementView;

    /**
     * Created in bindViews, then cancelled and set to null in onDestroyView.
     */
    private CountDownTimer countDownTimer;
    private Dialog loadingDialog;

    @InjectModel
    private SignUpModel signUpModel;
    @InjectModel
    private LoginModel loginModel;

    /**
     * Third condition in checkFormValid; it starts true.
     */
    private boolean submitEnabled = true;

    Pattern phonePattern = Pattern.compile("[0-9]*");

    // Accessors used by the form's listener classes
    public static EditText getPhoneEdit(ApplyFragment fragment) {
        return fragment.phoneEdit;
    }

    public static EditText getCodeEdit(ApplyFragment fragment) {
        return fragment.codeEdit;
    }

    public static Button getSendCodeButton(ApplyFragment fragment) {
        return fragment.sendCodeButton;
    }

    public static TextView getTimerHint(ApplyFragment fragment) {
        return fragment.timerHint;
    }

    public static Button getSubmitButton(ApplyFragment fragment) {
        return fragment.submitButton;
    }

    public static TextView getErrorView(ApplyFragment fragment) {
        return fragment.errorView;
    }

    public static CountDownTimer getCountDownTimer(ApplyFragment fragment) {
        return fragment.countDownTimer;
    }

    public static SignUpModel getSignUpModel(ApplyFragment fragment) {
        return fragment.signUpModel;
    }

    public static LoginModel getLoginModel(ApplyFragment fragment) {
        return fragment.loginModel;
    }

    /**
     * Delegates to checkFormValid, so listeners apply the same rule the fragment uses.
     */
    public static boolean isFormValid(ApplyFragment fragment) {
        return fragment.checkFormValid();
    }

    public static void startLoading(ApplyFragment fragment) {
        fragment.showLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.sign_up_layout, container, false);
        // Binding must come first because setupListeners attaches to the views found here.
        bindViews(rootView);
        setupListeners();
        return rootView;
    }

    private void bindViews(View view) {
        sendCodeButton = (Button) view.findViewById(R.id.btn_get_code);
        timerHint = (TextView) view.findViewById(R.id.tv_timer_hint);
        phoneEdit = (EditText) view.findViewById(R.id.edit_telephone_content);
        codeEdit = (EditText) view.findViewById(R.id.edit_checkmode_content);
        submitButton = (Button) view.findViewById(R.id.btn_submit);
        errorView = (TextView) view.findViewById(R.id.error_hint);
        confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        clearButton = (ImageView) view.findViewById(R.id.clear_button);
        // Counts down 60 000 ms in 1000 ms ticks, one tick per second.
        countDownTimer = new SendCodeCountDownTimer(this, 60 * 1000, 1000);
        agreementView = (TextView) view.findViewById(R.id.tv_agreement);
        String text = getString(R.string.stock_sign_up_agreement_text);
        SpannableString spanText = SpannableString.valueOf(text);
        // Makes the last ten characters clickable, so the string must be at least ten long or
        // setSpan throws; LinkMovementMethod is what lets the span receive taps.
        spanText.setSpan(new PrivacyClickableSpan(this), spanText.length() - 10, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementView.setText(spanText);

        // Neither back nor an outside touch closes the dialog, so it stays up until a callback
        // hides it.
        loadingDialog = new Dialog(getActivity(), R.style.loading_dlg);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    private void setupListeners() {
        // One watcher serves both fields, so editing either one runs the same check.
        InputWatcher watcher = new InputWatcher(this);
        phoneEdit.addTextChangedListener(watcher);
        codeEdit.addTextChangedListener(watcher);
        clearButton.setOnClickListener(new ClearClickListener(this));
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    private boolean checkFormValid() {
        // Example: with a valid phone, the code "12345" (five characters) gives false and "123456"
        // gives true while submitEnabled holds.
        if (PhoneUtil.isValidPhone(phoneEdit.getText().toString()) &&
                codeEdit.getText().toString().length() >= 6 && submitEnabled) {
            return true;
        }
        return false;
    }

    private void showLoading() {
        loadingDialog.show();
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        // hide rather than dismiss, so the same dialog can be shown again; it is dismissed in
        // onDestroyView.
        loadingDialog.hide();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled so that no further ticks touch views after they are gone.
        countDownTimer.cancel();
        countDownTimer = null;
        loadingDialog.dismiss();
    }


    @Override
    public void onSignUpSuccess(SignUpInfo signUpInfo) {
        // Only a host of type ApplyStockMatchActivity gets the result; under any other host,
        // loading is hidden and nothing else happens.
        hideLoading();
        if (getActivity() instanceof ApplyStockMatchActivity) {
            ((ApplyStockMatchActivity)getActivity()).signUpSuccess(signUpInfo);
        }
    }

    @Override
    public void onSignUpFail(String error, int status) {
        hideLoading();
        errorView.setVisibility(View.VISIBLE);
        // Each listed status picks a fixed message resource; any other status shows the server
        // text, or a default message when that text is empty by ListUtils.isEmpty.
        switch (status) {
            case 0:
                errorView.setText(getString(R.string.stock_sign_up_exception));
                break;
            case -1:
                errorView.setText(getString(R.string.stock_sign_up_exception_login));
                break;
            case 40:
                errorView.setText(getString(R.string.stock_sign_up_exception_code));
                break;
            case 41:
                errorView.setText(getString(R.string.stock_sign_up_exception_code_out_of_time));
                break;
            case 42:
                errorView.setText(getString(R.string.stock_sign_up_exception_version));
                break;
            case 43:
                errorView.setText(getString(R.string.stock_sign_up_exception_account));
                break;
            case 45:
                errorView.setText(getString(R.string.stock_sign_up_exception_already_match));
                break;
            case 50:
                errorView.setText(getString(R.string.stock_sign_up_exception_system));
                break;
            default:
                if (ListUtils.isEmpty(error)) {
                    errorView.setText(getString(R.string.stock_sign_up_exception_default));
                } else {
                    errorView.setText(error);
                }
                break;
        }
    }


    /**
     * Success needs no change here; the form stays as it is.
     */
    @Override
    public void onSmsAuthCodeSuccess() {

    }

    @Override
    public void onSmsAuthCodeFail() {
        // Brings back the send button, hides the timer hint and stops the countdown so the user
        // can request a code again at once.
        sendCodeButton.setVisibility(View.VISIBLE);
        timerHint.setVisibility(View.GONE);
        countDownTimer.cancel();
        ToastUtils.show(getActivity(), getString(R.string.stock_sms_auth_code_fail));
    }

}
