/*
 * Drives a two-screen password reset that is keyed by a phone number. The first screen reads the
 * phone and starts a ForgetPasswordThread to request an SMS code. The second screen reads the code
 * and a new password and starts a ModifyPasswordThread. The shared worker field keeps a second
 * task from starting while one is still set. The step, the phone and the remaining countdown
 * survive recreation through the saved-instance bundle, and onCreate rebuilds the matching screen
 * from them.
 */
package com.yy.udbsdk;

import com.yy.a.fe.R;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Pwd_Activity extends Activity {

	private Button actionButton = null;

	/** 输入手机号界面. */
	private EditText phoneEdit = null;

	private TextView phoneText = null;

	/** 填验证码界面. */
	private EditText verifyEdit = null;

	private EditText newPwdEdit = null;

	private Button backButton = null;

	TextView resendText = null;

	private TextView regWebLink = null;

	private String phone = null;

	/** 第一个界面, 还是第二个界面? */
	private int step = 1;

	/**
	 * Seconds left on the resend countdown; it is only refreshed from the timer when state is
	 * saved.
	 */
	private int counter = 0;

	private final String stepKey = "pwd-step";

	private final String phoneKey = "pwd-phone";

	private final String counterKey = "counter-num";

	UIListener listener = null;

	Thread worker = null;

	ProgressDialog progressDialog = null;

    private CountdownTimer countdownTimer = null;

	PwdHandler handler = new PwdHandler(this);

	/**
	 * Each call re-inflates the layout, so every view field is looked up again and earlier
	 * references to the other screen's views are replaced.
	 */
	void setupSendView() {
		step = 1;

		SdkConfig.prepareActivity(this);
		setContentView(R.layout.yyudb_verify);

		actionButton = (Button) findViewById(R.id.bt_send_verify);
		phoneEdit = (EditText) findViewById(R.id.edit_phone);

		backButton = (Button) findViewById(R.id.bt_back);

		TextView t = (TextView) findViewById(R.id.txt_reg_web1);
		t.setText("若不是通过手机号注册的帐号, ");

		regWebLink = (TextView) findViewById(R.id.txt_reg_web2);
		regWebLink.setText(Html.fromHtml("<u>请点这里</u>"));

		actionButton.setOnClickListener(new PwdNextListener(this));
		backButton.setOnClickListener(new PwdCancelListener(this));
		regWebLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openWebPage();
			}
		});
	}

	/**
	 * With again false, the phone is read from the first screen's input and an empty entry stops
	 * the request. With again true, the stored phone is reused and resendText, which exists only
	 * on the second screen, is disabled.
	 */
	final void requestCode(final boolean again) {
		if (again == false) {
			final String s = phoneEdit.getText().toString().trim();

			if (s.length() == 0) {
				Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
				phoneEdit.requestFocus();
				return;
			}

			phone = s;
		}
		else {
			resendText.setEnabled(false);
		}

		// While worker is non-null, no new thread is started and only a toast is shown.
		if (worker != null) {
			Toast.makeText(this, "你好快哦, 检测到有任务还在执行中, 请稍候再试哦 :)", Toast.LENGTH_LONG).show();
		}
		else {
			progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("请稍候");
			progressDialog.setMessage("正在免费获取短信验证码...");
			progressDialog.show();

			worker = new ForgetPasswordThread(this);
			ForgetPasswordThread t = (ForgetPasswordThread)worker;
			t.setAccount(phone);
			t.start();
		}
	}

	final void openWebPage() {
		Uri uri = Uri.parse("https://passport.example/account/forgetPassword2.do");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	/**
	 * Called when recreating with step 2, so it must work with only the restored phone and
	 * counter.
	 */
	final void setupDoneView() {
		step = 2;

		SdkConfig.prepareActivity(this);
		setContentView(R.layout.yyudb_done);

		actionButton = (Button) findViewById(R.id.bt_done);
		verifyEdit = (EditText) findViewById(R.id.edit_verify);
		newPwdEdit = (EditText) findViewById(R.id.edit_new_pwd);
		phoneText = (TextView) findViewById(R.id.txt_phone);
		phoneText.setText(phone);
		resendText = (TextView) findViewById(R.id.txt_resend_verify_code);
		// Resend starts disabled while the countdown runs.
		resendText.setEnabled(false);

		actionButton.setOnClickListener(new PwdConfirmListener(this));

		backButton = (Button) findViewById(R.id.bt_back);
		backButton.setOnClickListener(new PwdDoneBackListener(this));

		resendText.setOnClickListener(new PwdGetCodeListener(this));

		startCountdown();
	}

	/**
	 * The password is checked before the code, so when both are empty only the password prompt
	 * shows.
	 */
	final void submitNewPassword() {
		final String code = verifyEdit.getText().toString().trim();
		final String newPwd = newPwdEdit.getText().toString().trim();

		if (newPwd.length() == 0) {
			Toast.makeText(this, "请输入新的密码", Toast.LENGTH_LONG).show();
			newPwdEdit.requestFocus();
			return;
		}

		if (code.length() == 0) {
			Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
			verifyEdit.requestFocus();
			return;
		}

		if (worker != null) {
			Toast.makeText(this, "你好快哦, 检测到有任务还在执行中, 请稍候再试哦 :)", Toast.LENGTH_LONG).show();
		}
		else {
			progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("请稍候");
			progressDialog.setMessage("正在修改密码用户密码...");
			progressDialog.show();

			worker = new ModifyPasswordThread(this);
			ModifyPasswordThread t = (ModifyPasswordThread)worker;
			t.setPasswords(phone, newPwd, code);
			t.start();
		}
	}

	/**
	 * Does nothing if a timer already exists. A counter of zero or less restarts at 60. A positive
	 * counter resumes the saved time, so a saved 42 gives a 42-second countdown.
	 */
	final void startCountdown() {
		if (countdownTimer == null) {
			if (counter <= 0) {
				counter = 60;
			}

			PwdCountdownCallback c = new PwdCountdownCallback(this);
			countdownTimer = new CountdownTimer();
			countdownTimer.configure(counter, c);
			countdownTimer.start();
		}
	}

	/**
	 * The field is cleared so a later startCountdown can create a new timer.
	 */
	final void stopCountdown() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}

//	{ Activity }

    @Override
    public void onBackPressed() {
		super.onBackPressed();
		// Stops the timer so its callback no longer fires after the screen is dismissed.
		stopCountdown();
		listener.onCancel();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listener = SdkConfig.chPwdListener;

        if (savedInstanceState != null) {
        	step = savedInstanceState.getInt(stepKey, 1);
        	phone = savedInstanceState.getString(phoneKey);
        	// Reads 0 when the key is absent, which makes startCountdown fall back to 60.
        	counter = savedInstanceState.getInt(counterKey);
        }
        else {
        	step = 1;
        	phone = "";
        }

        if (step == 1) {
        	setupSendView();
        }
        else {
        	setupDoneView();
        }
	}

	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(stepKey, step);
        outState.putString(phoneKey, phone);

        // With no running timer, 0 is stored, so a restored second screen restarts the countdown
        // at 60 seconds.
        if (countdownTimer != null) {
        	counter = countdownTimer.getRemaining();
        }
        else {
        	counter = 0;
        }

        outState.putInt(counterKey, counter);
    }
}
