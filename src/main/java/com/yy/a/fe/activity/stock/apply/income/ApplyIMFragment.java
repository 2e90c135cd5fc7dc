/*
 * Collects a phone number and an SMS code, asks for the code, and submits the sign-up through
 * SignUpModel. Every edit in either field re-runs checkInput to enable or disable submit. Sending
 * a code starts a 60-second countdown that hides the send button until the countdown finishes or
 * the SMS request fails. Submit sends the sign-up only while LoginModel reports a login, and it
 * shows a blocking dialog and progress bar that each sign-up callback hides. Success goes to the
 * host activity, and a failure code becomes a message in the error text.
 */
package com.yy.a.fe.activity.stock.apply.income;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.stock.apply.ApplyStockMatchActivity;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.widget.YYProgressHud;

import java.util.regex.Pattern;

import unnamed.ListUtils;
import unnamed.PhoneUtil;
import unnamed.RewardsCallbacks;
import unnamed.SignUpInfo;
import unnamed.ToastUtils;

/**
 * Sign up fragment with phone verification.
 */
@InjectObserver
public class ApplyIMFragment extends BaseFragment implements RewardsCallbacks.SignUpCallback,
		RewardsCallbacks.SmsAuthCallback {

	@InjectModel
	private SignUpModel signUpModel;
	@InjectModel
	private LoginModel loginModel;

	/**
	 * Third condition of checkInput; while false, neither typing nor the countdown ending can
	 * enable submit.
	 */
	private boolean enabled = true;

	/* View set */
	private Button sendCodeButton;
	private TextView countdownText;
	private TextView errorText;
	private ProgressBar progressBar;

	private EditText phoneEdit;
	private EditText codeEdit;
	private Button submitButton;
	private ImageView clearImage;

	private TextView agreementText;

	private View rootView;

	private CountDownTimer countDownTimer;

	private Dialog loadingDialog;
	
	
	private YYProgressHud progressHud;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater
				.inflate(2130903174, container, false);
		bindViews(rootView);
		setListeners();
		
		return rootView;
	}

	private void bindViews(View v) {
		sendCodeButton = (Button) v.findViewById(2131624494);
		countdownText = (TextView) v.findViewById(2131624495);
		phoneEdit = (EditText) v.findViewById(2131624493);
		codeEdit = (EditText) v.findViewById(2131624496);
		submitButton = (Button) v.findViewById(2131624500);
		errorText = (TextView) v.findViewById(2131624497);
		progressBar = (ProgressBar) v.findViewById(2131624498);
		clearImage = (ImageView) v.findViewById(2131624501);

		// Ticks once a second for 60 seconds and shows whole seconds left; for example, 42500 ms
		// left shows 42 because the division truncates. When it finishes, the send button comes
		// back, and submit is enabled only if the input is valid.
		countDownTimer = new CountDownTimer(60000L, 1000L) {

			@Override
			public void onTick(long millisUntilFinished) {
				countdownText
						.setText(String.valueOf(millisUntilFinished / 1000));
			}

			@Override
			public void onFinish() {
				if (checkInput()) {
					submitButton.setEnabled(true);
				}
				sendCodeButton.setVisibility(View.VISIBLE);
				countdownText.setVisibility(View.GONE);
			}
		};

		this.agreementText = (TextView) v.findViewById(2131624502);
		// The clickable span covers only the last six characters; for a 20-character string it
		// spans indices 14 to 20. LinkMovementMethod is what lets the span receive taps.
		SpannableString link = SpannableString
				.valueOf(getString(2131165906));
		link.setSpan(new ClickableSpan() {

			@Override
			public void onClick(View v) {
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(true);
			}
		}, link.length() - 6, link.length(),
				SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		agreementText.setText(link);
		
		// Neither the back key nor an outside touch can close it, so it stays up until hideLoading
		// runs from a sign-up callback.
		loadingDialog = new Dialog(getActivity(), 2131427711);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setCancelable(false);
	}

	private void setListeners() {
		// One watcher serves both fields, so editing either one re-checks the whole condition.
		TextWatcher watcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (checkInput()) {
					submitButton.setEnabled(true);
				} else {
					submitButton.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};

		phoneEdit.addTextChangedListener(watcher);
		codeEdit.addTextChangedListener(watcher);

		clearImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				phoneEdit.setText("");
			}
		});

		sendCodeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Submit is disabled here even when the input is valid. It returns when a field is
				// edited or the countdown ends with valid input.
				signUpModel.sendSignUpSmsCode(phoneEdit.getText().toString());
				countDownTimer.start();
				sendCodeButton.setVisibility(View.GONE);
				countdownText.setVisibility(View.VISIBLE);
				submitButton.setEnabled(false);
			}
		});

		
		submitButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Without a login, this tap only triggers autoLogin and sends no sign-up, so the
				// user must tap again.
				if(loginModel.isLoggedIn()){
					showLoading();
					signUpModel.signUp(phoneEdit.getText().toString(), codeEdit.getText().toString());
				}else{
					loginModel.autoLogin();
				}
			}
			
		});
		
	}

	/**
	 * Needs a number that PhoneUtil accepts, a code of at least six characters (five fails, six
	 * passes) and the enabled flag.
	 */
	private boolean checkInput() {
		return PhoneUtil.isPhoneNumber(phoneEdit.getText().toString())
				&& codeEdit.getText().toString().length() >= 6 && enabled;
	}

	private void showLoading(){
		loadingDialog.show();
		progressBar.setVisibility(View.VISIBLE);
	}
	
	private void hideLoading(){
		loadingDialog.hide();
		progressBar.setVisibility(View.GONE);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancelling stops further ticks from writing into views of the destroyed layout.
		// Dismissing the dialog releases its window along with the view.
		countDownTimer.cancel();
		countDownTimer = null;
		loadingDialog.dismiss();
	}

	Pattern numberPattern = Pattern.compile("[0-9]*");

	@Override
	public void onSignUpSuccess(SignUpInfo info) {
		hideLoading();
		// Only a host of type ApplyStockMatchActivity receives the result; under any other
		// activity, success just hides the loading state.
		if (getActivity() instanceof ApplyStockMatchActivity) {
			((ApplyStockMatchActivity) getActivity()).signUpSuccess(info);
		}
	}

	@Override
	public void onSignUpFail(String msg, int errorCode) {
		hideLoading();
		errorText.setVisibility(View.VISIBLE);
		// Each listed code gets a fixed message. Any other code shows the server message, or a
		// generic one when that message is empty.
		switch (errorCode) {
		case -1:
			errorText.setText(getString(2131165936));
			break;
		case 0:
			errorText.setText(getString(2131165845));
			break;
		case 40:
			errorText.setText(getString(2131165931));
			break;
		case 41:
			errorText.setText(getString(2131165932));
			break;
		case 42:
			errorText.setText(getString(2131165929));
			break;
		case 43:
			errorText.setText(getString(2131165938));
			break;
		case 45:
			errorText.setText(getString(2131165930));
			break;
		case 50:
			errorText.setText(getString(2131165937));
			break;
		default:
			if (ListUtils.isEmpty((CharSequence) msg)) {
				errorText.setText(getString(2131165846));
			} else {
				errorText.setText(msg);
			}
			break;
		}
	}

	@Override
	public void onSmsAuthCodeSuccess() {
	}

	/**
	 * Restores the send button and cancels the timer. Because cancel does not call onFinish,
	 * submit is not re-enabled here.
	 */
	@Override
	public void onSmsAuthCodeFail() {
		sendCodeButton.setVisibility(View.VISIBLE);
		countdownText.setVisibility(View.GONE);
		countDownTimer.cancel();
		ToastUtils.show(getActivity(),getString(2131166046));
	}

}
