/*
 * Collects bank card registration details in a form and keeps the verify button's enabled state in
 * step with the inputs. onCreate looks up the views first and then attaches watchers. Cardholder
 * name, bank name and branch share one FormTextWatcher, while card number and ID number each get
 * their own watcher and callback. Static accessors expose the private views, the models,
 * setVerifyEnabled and checkInputsFilled for a given instance. The RegisterBankListener callbacks
 * report the result with a toast, and only success closes the screen.
 */
package com.yy.a.fe.activity.stock.rewards;

import com.yy.a.fe.R;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.sdk_module.model.stock.RewardsModel;

import unnamed.RegisterBankBackClickListener;
import unnamed.BankNameClickListener;
import unnamed.CardNumberCallback;
import unnamed.CardNumberWatcher;
import unnamed.FormTextWatcher;
import unnamed.IdCardNumberCallback;
import unnamed.IdCardNumberWatcher;
import unnamed.VerifyClickListener;
import unnamed.RewardsCallbacks;
import unnamed.ListUtils;
import unnamed.ToastUtils;

@InjectObserver
public class RegisterBankCardActivity extends BaseFragmentActivity implements RewardsCallbacks.RegisterBankListener{

    private EditText cardholderName;
    private EditText cardNumber;
    private TextView bankName;
    private EditText branchBankName;
    private EditText identifyNumber;
    private Button verify;

    /**
     * Created during construction with this activity, before any view exists. It is only attached
     * to views later, in bindListeners.
     */
    private TextWatcher watcher = new FormTextWatcher(this);

    /**
     * Static forwarder to setVerifyEnabled. The accessors below likewise hand out the private
     * members of the given instance.
     */
    public static void updateVerifyEnabled(RegisterBankCardActivity target, boolean enable) {
        target.setVerifyEnabled(enable);
    }
    public static boolean isFormValid(RegisterBankCardActivity target) {
        return target.checkInputsFilled();
    }
    public static LoginModel getLoginModel(RegisterBankCardActivity target) {
        return target.mLoginModel;
    }
    public static UserInfoModel getUserInfoModel(RegisterBankCardActivity target) {
        return target.mUserInfoModel;
    }
    public static Activity getActivity(RegisterBankCardActivity target) {
        return target.getHostActivity();
    }
    public static EditText getCardholderName(RegisterBankCardActivity target) {
        return target.cardholderName;
    }
    public static TextView getBankName(RegisterBankCardActivity target) {
        return target.bankName;
    }
    public static EditText getBranchBankName(RegisterBankCardActivity target) {
        return target.branchBankName;
    }
    public static EditText getCardNumber(RegisterBankCardActivity target) {
        return target.cardNumber;
    }
    public static EditText getIdentifyNumber(RegisterBankCardActivity target) {
        return target.identifyNumber;
    }
    public static RewardsModel getRewardsModel(RegisterBankCardActivity target) {
        return target.mRewardsModel;
    }

    @InjectModel private UserInfoModel mUserInfoModel;
    @InjectModel private LoginModel mLoginModel;
    @InjectModel
    private RewardsModel mRewardsModel;

    private CardNumberWatcher cardNumWatcher;
    private IdCardNumberWatcher idCardNumWatcher;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_bank_card);
        // Order matters: showTitleBar assigns the view fields that bindListeners registers
        // watchers on, and in the reverse order those fields would still be null.
        showTitleBar();
        bindListeners();
    }

    private void showTitleBar() {
        showTitle(getString(R.string.register_bank));
        addLeftButton(true, R.drawable.icon_nav_back, "", new RegisterBankBackClickListener(this));

        cardholderName = (EditText)findViewById(R.id.cardholder_name);
        cardNumber = (EditText)findViewById(R.id.card_number);
        bankName = (TextView)findViewById(R.id.bank_name);
        branchBankName = (EditText) findViewById(R.id.branch_bank_name);
        identifyNumber = (EditText) findViewById(R.id.id_card_number);
        verify = (Button) findViewById(R.id.verify);
    }
    private void bindListeners() {
        cardholderName.addTextChangedListener(watcher);
        bankName.addTextChangedListener(watcher);
        branchBankName.addTextChangedListener(watcher);

        // Card number and ID number each get a watcher bound to their own EditText, and each
        // watcher reports through a callback that holds this activity.
        cardNumWatcher = new CardNumberWatcher(cardNumber);
        cardNumWatcher.setCallback(new CardNumberCallback(this));
        idCardNumWatcher = new IdCardNumberWatcher(identifyNumber);
        idCardNumWatcher.setCallback(new IdCardNumberCallback(this));
        cardNumber.addTextChangedListener(cardNumWatcher);
        identifyNumber.addTextChangedListener(idCardNumWatcher);

        // The bank name is not edited directly here. Its text changes through setBankName, and the
        // shared watcher still sees those changes.
        bankName.setOnClickListener(new BankNameClickListener(this));
        verify.setOnClickListener(new VerifyClickListener(this));
    }

    /**
     * All five conditions must hold, checked in order with short-circuiting. The card number only
     * needs to be non-empty here, the bank name must differ from the including_bank text, and the
     * ID goes through isIdentifyNumberValid.
     */
    private boolean checkInputsFilled() {
        return !ListUtils.isEmpty(cardholderName.getText().toString())
                && !ListUtils.isEmpty(cardNumber.getText().toString())
                && !bankName.getText().toString().equals(getString(R.string.including_bank))
                && !ListUtils.isEmpty(branchBankName.getText().toString())
                && isIdentifyNumberValid();
    }
    private boolean isIdentifyNumberValid() {
        // Spaces are stripped before counting. A 22-character entry holding four spaces counts as
        // 18 and passes, while 17 characters after stripping fail.
        String idString= identifyNumber.getText().toString().replace(" ", "");
        return !ListUtils.isEmpty(idString) && (idString.length() == 18);
    }

    /**
     * Same effect as verify.setEnabled(enable).
     */
    private void setVerifyEnabled(boolean enable) {
        if (enable) {
            verify.setEnabled(true);
        } else {
            verify.setEnabled(false);
        }
    }
    /**
     * Setting text on bankName notifies the shared watcher, just as typing into the other form
     * fields does.
     */
    public void setBankName(String name) {
        bankName.setText(name);
    }

    @Override
    public void onRegisterBankSuccess() {
        ToastUtils.show(getHostActivity(), getString(R.string.register_bank_successfully));
        // finish closes the form after success. On failure the activity stays open and keeps the
        // entered data.
        finish();
    }

    @Override
    public void onRegisterBankFail() {
        ToastUtils.show(getHostActivity(), getString(R.string.register_bank_failed));
    }
}
