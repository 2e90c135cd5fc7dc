/*
 * Collects a phone number and an SMS code, asks InvestModel to send a code, then claims a reward
 * with both values and reacts to the model's callbacks. The click-listener classes reach back into
 * the fragment through the static sendCode, submit and getter helpers. onCreateView creates the
 * countdown timer first, then the views, then the listeners, which need the buttons and inputs.
 * One progress dialog is shown by submit, hidden by the reward and account-status callbacks, and
 * dismissed in onDestroyView.
 */
package com.yy.a.fe.activity.invest;

import com.yy.a.fe.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.a.sdk_module.model.invest.RewardType;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.widget.YYProgressHud;

import unnamed.ClearCodeClickListener;
import unnamed.ClearPhoneClickListener;
import unnamed.InvestCallbacks;
import unnamed.InvestDialogHelper;
import unnamed.Logger2;
import unnamed.SendCodeClickListener;
import unnamed.SubmitClickListener;
import unnamed.ToastUtils;
import unnamed.VerifyCountDownTimer;

@InjectObserver
public class VerifyFragment extends BaseFragment implements InvestCallbacks.VerifyCallback,InvestCallbacks.AccountCallback {
    private EditText phoneInput;
    private EditText codeInput;

    private Button sendCodeButton;
    private Button submitButton;

    private View clearPhoneButton;
    private View clearCodeButton;

    private Dialog progressDialog;
    private YYProgressHud progressHud;

    /**
     * A 60000 ms countdown ticking every 1000 ms, so about 60 ticks before it finishes.
     */
    private final long COUNTDOWN_MILLIS = 60000;
    private final long TICK_MILLIS = 1000;
    private CountDownTimer countDownTimer;

    @InjectModel
    private InvestModel investModel;
    @InjectModel
    private LoginModel loginModel;

    private InvestCallbacks.VerifyHost listener;

    // Used by the form's listener classes
    public static void sendCode(VerifyFragment fragment) {
        fragment.bindAccount(fragment.phoneInput.getText().toString().trim());
        fragment.startCountDown();
    }

    /**
     * The dialog is shown first so it stays up until a callback hides it. The reward type comes
     * from the intent extra and defaults to sczq001 when absent; the last argument is passed as an
     * empty string.
     */
    public static void submit(VerifyFragment fragment) {
        fragment.progressDialog.show();
        RewardType type = (RewardType) fragment.getActivity().getIntent().getSerializableExtra(VerifyRewardActivity.REWARD_TYPE);
        fragment.investModel.claimReward("sczq", type == null ? RewardType.sczq001 : type,
                fragment.phoneInput.getText().toString().trim(), fragment.codeInput.getText().toString().trim(), "");
    }

    public static EditText getPhoneInput(VerifyFragment fragment) {
        return fragment.phoneInput;
    }

    public static EditText getCodeInput(VerifyFragment fragment) {
        return fragment.codeInput;
    }

    public static Button getSendCodeButton(VerifyFragment fragment) {
        return fragment.sendCodeButton;
    }

    @Override
    public void onAttach(Activity activity) {
        // listener stays null unless the host implements VerifyHost; onInvestAccountOpening checks
        // for that before using it.
        super.onAttach(activity);
        if (activity instanceof InvestCallbacks.VerifyHost) {
            listener = (InvestCallbacks.VerifyHost)activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The countdown timer is created before the views so that sendCode can start it as soon as
        // a click arrives.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.invest_verify_fragment, container, false);
        initCountDown();
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void onGetSmsCodeFailed(int errCode, String message) {
        ToastUtils.show(getActivity(), message);
    }

    /**
     * Marks the reward claimed for the current login uid before hiding the dialog. Only the
     * bitcoin amount is put into the reward message.
     */
    @Override
    public void onGetRewardSuccess(long gold, long bitcoin) {
        investModel.markRewardClaimed(loginModel.getUid());
        progressDialog.hide();
        InvestDialogHelper.showRewardDialog(getActivity(), getString(R.string.invest_success), getString(R.string.invest_reward, bitcoin));
    }

    @Override
    public void onGetRewardFailed(String message) {
        progressDialog.hide();
        ToastUtils.show(getActivity(), message);
    }

    /**
     * Every status first hides the dialog. 6 does nothing more, 7 moves the host to the not-opened
     * screen if one is attached, 8, 9 and 10 to 12 each show their own dialog, and any other code
     * is only logged.
     */
    @Override
    public void onInvestAccountOpening(int status) {
        progressDialog.hide();
        switch (status) {
            case 6:
                break;
            case 7:
                if (listener != null)
                    listener.toNoOpen();
                break;
            case 8:
                InvestDialogHelper.showOpenFailedDialog(getActivity());
                break;
            case 9:
                InvestDialogHelper.showUnboundDialog(getActivity());
                break;
            case 10:
            case 11:
            case 12:
                InvestDialogHelper.showAccountErrorDialog((Context) getActivity());
                break;
            default:
                Logger2.e(this, "opening status error, status code:%d", status);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the timer started by sendCode and dismisses the dialog, both of which would
        // otherwise outlive the fragment's views.
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        progressDialog.dismiss();
    }

    private void initCountDown() {
        countDownTimer = new VerifyCountDownTimer(this, COUNTDOWN_MILLIS, TICK_MILLIS);
    }

    private void initViews(View view) {
        phoneInput = (EditText)view.findViewById(R.id.phone_et);
        codeInput = (EditText)view.findViewById(R.id.code_et);
        sendCodeButton = (Button)view.findViewById(R.id.send_code_bt);
        submitButton = (Button)view.findViewById(R.id.submit_bt);
        clearPhoneButton = view.findViewById(R.id.clear_phone);
        clearCodeButton = view.findViewById(R.id.clear_code);

        // A new dialog is built each time the view is created. It cannot be closed by touching
        // outside, so it stays until code hides it.
        progressDialog = new Dialog(getActivity(), R.style.dialog_widget_style);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.request_progress_dialog_layout);
        progressHud = (YYProgressHud)progressDialog.findViewById(R.id.progress_hud);
        progressHud.setMessage(R.string.loading_tip);
    }

    private void initListeners() {
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));

        phoneInput.addTextChangedListener(new InputTextWatcher(phoneInput, clearPhoneButton));
        codeInput.addTextChangedListener(new InputTextWatcher(codeInput, clearCodeButton));

        clearPhoneButton.setOnClickListener(new ClearPhoneClickListener(this));
        clearCodeButton.setOnClickListener(new ClearCodeClickListener(this));
    }

    private void bindAccount(String phoneNumber) {
        investModel.sendAuthCode("sczqBinding", phoneNumber);
    }

    private void startCountDown() {
        sendCodeButton.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * Watches one input: its clear button is visible only while that input has text. After any
     * edit, submit is enabled only when both inputs have text.
     */
    class InputTextWatcher implements TextWatcher {
        private EditText editText;
        private View view;

        public InputTextWatcher(EditText editText, View view) {
            this.editText = editText;
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editText.getText().length() > 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

            // Both fields are checked whichever watcher fired. For example, with the phone filled
            // and the code empty, submit stays disabled until a code is typed.
            if (phoneInput.getText().length() > 0 && codeInput.getText().length() > 0) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }
    }
}
