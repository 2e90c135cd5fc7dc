/*
 * Drives the login screen and a headless login mode selected by the intent's "noUIMode" extra.
 * onCreate reads the extras, initViews builds the form and prefills it from LoginState and
 * SsoAccountStore, and autoLogin may start a login at once. Every login path ends in startLogin,
 * which notifies the handler and starts a LoginThread. The loginThread field blocks a second
 * submit while it is set. In headless mode no views are looked up, so every view field stays null
 * and only the autoLogin paths run.
 */
package com.yy.udbsdk;

import com.yy.a.fe.R;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Login_Activity extends Activity {

	EditText unameField = null;
	EditText pwdField = null;
	private Button loginButton = null;
	private Button regButton = null;
	private TextView chpwdText = null;
	CheckBox rememberPwdCheck = null;
	private Button backButton = null;
	private ImageView dropdownImage = null;

	UIListener uiListener = null;
	ProgressDialog progressDialog = null;
	LoginThread loginThread = null; // 如果非空, 表示正在登陆中.

	PopupWindow popupWindow = null;

	ArrayList<AccountInfo> accounts = null;
	private ListView accountList = null;

	View layoutUnameParent = null;

	LoginState loginState = new LoginState(this);

	boolean noUiMode = false;

	Bundle extras = null;
	/**
	 * Raised only around the programmatic setText calls in this class, so a reader of the flag can
	 * tell those edits from typing.
	 */
	boolean updating = false;

	public LoginActivityHandler handler = new LoginActivityHandler(this);

//	{ Login_Activity }

	/** 下拉列表高度: 每行 50dp, 另加 4dp. */
	private int dp(int n) {
		final float f = getResources().getDisplayMetrics().density;
		// Example: n = 3 at density 2.0 gives (3*50+4)*2 + 0.5 = 308.5, truncated to 308 pixels.
		return (int) ((n * 50 + 4) * f + 0.5f);
	}

	@SuppressWarnings("deprecation")
	void showAccountPopup(View view) {
		// The popup is built once and then reused, so the list it shows is not reloaded on later
		// calls.
		if (popupWindow == null) {
			LayoutInflater inflater = (LayoutInflater) this.getSystemService("layout_inflater");

			View layout = inflater.inflate(R.layout.udbsdk_pop_window, null);

	        accountList = (ListView) layout.findViewById(R.id.lv_pop_list);

	        accounts = loadAccounts();
	        // With no stored accounts it returns before popupWindow is assigned, so the next call
	        // tries to build it again.
	        if (accounts.size() == 0) {
	        	return;
	        }

	        int n = accounts.size();
	        // At most three rows are sized for; a longer list scrolls inside that height.
	        if (n > 3)
	        	n = 3;

	        final AccountListAdapterListener listener = new AccountListAdapterListener(this);
	        final AccountListAdapter adapter = new AccountListAdapter(this, accounts, listener);
	        accountList.setAdapter(adapter);

	        // The popup is as wide as the password field, so that field must already be laid out.
	        int w = pwdField.getWidth();

	        popupWindow = new PopupWindow(layout, w, dp(n), true);
        }

		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(0);
		popupWindow.showAsDropDown(view, 0, 0);
	}

	private void startLogin(final String uname, final String pwd, final byte[] sessionKey,
			final long uid, final long yyuid, final boolean face) {
		// The handler is told before the thread exists, so its message 2 is handled ahead of
		// anything the thread sends.
		handler.sendEmptyMessage(2);

		final String name = uname.trim();
		if (face) {
			// In headless mode the checkbox was never looked up, so it must not be touched.
			if (!this.noUiMode) {
				rememberPwdCheck.setChecked(true);
			}
		}

		loginThread = new LoginThread(this);
		loginThread.setParams(name, pwd, sessionKey, uid, yyuid, face);
		loginThread.start();
	}

	void fillPasswordMask(boolean mask) {
		updating = true;
		if (mask) {
			// Ten asterisks stand in for a stored session key; no real password is shown or read
			// from this field on that path.
			pwdField.setText("**********");
		}
		else {
			pwdField.setText("");
		}
		updating = false;
	}

	private void setUnameText(String s) {
		updating = true;
		unameField.setText(s);
		updating = false;
	}

	private void autoLogin() {
		// The three extras are checked in this order and only the first one set is used.
		if (extras != null) {
			if (extras.getBoolean("useLastRegUInfo", false)) {
				this.startLogin("", "", null, 0, 0, true);
			}
			else if (extras.getBoolean("useLastLoginInfo", false)) {
				AccountInfo account = loginState.account;
				// Without a saved session key the last-login option does nothing.
				if (account.sessionKey != null)
					this.startLogin(account.username, "", account.sessionKey, account.udbUid, account.yyUid, false);
			}
			else if (extras.getBoolean("noUIMode", false)) {
				final String uname = extras.getString("username");
				final String pwd = extras.getString("userpwd");
				final long yyuid = extras.getLong("yyuid", 0);
				final long uid = extras.getLong("uid", 0);
				byte[] sessionKey = extras.getByteArray("session_key");

				final AccountInfo account = loginState.account;
				// The account is cleared first so no stale session key or ids carry over; the key
				// and ids come from the extras instead.
				account.reset();
				account.username = uname;
				this.startLogin(account.username, pwd, sessionKey, uid, yyuid, false);
			}
		}
	}

	private void setPwdText(String s) {
		updating = true;
		pwdField.setText(s);
		updating = false;
	}

	private void initViews() {
		// Everything below needs a layout, so headless mode skips the whole setup.
		if (!noUiMode) {
			SdkConfig.prepareActivity(this);

			setContentView(R.layout.yyudb_login);

			rememberPwdCheck = (CheckBox) findViewById(R.id.chk_remember_pwd);
			unameField = (EditText) findViewById(R.id.edit_uname);
			pwdField = (EditText) findViewById(R.id.edit_pwd);
			loginButton = (Button) findViewById(R.id.bt_login);
			regButton = (Button) findViewById(R.id.bt_reg);
			chpwdText = (TextView) findViewById(R.id.txt_chpwd);
			backButton = (Button) findViewById(R.id.bt_back);
			dropdownImage = (ImageView) this.findViewById(R.id.img_uname_dropdown);
			layoutUnameParent = this.findViewById(R.id.layout_uname_parent);

			String userName = null;
			String testString = null;
			byte[] testKey = null;

			if (extras != null) {
				userName = extras.getString("username");
				testKey = extras.getByteArray("session_key");
				testString = extras.getString("password");
				if (testString != null) {
					// An explicit password takes precedence, so the supplied session key is
					// dropped.
					testKey = null;
				}
			}

			loginState.loadAccount(userName);
			// This overwrites whatever key loadAccount restored, including with null when no key
			// was passed.
			loginState.account.sessionKey = testKey;

			setUnameText(loginState.account.username);
			rememberPwdCheck.setChecked(loginState.rememberPassword);

			if (testString != null || testKey != null) {
				if (testString != null) {
					setPwdText(testString);
				}
				else {
					fillPasswordMask(true);
				}
			}
			else { // 登陆界面密码区域填入 ********
				boolean faceLogin = false;

				// The loop runs once and is used only so that break can leave the lookup early.
				do {
					if (loginState.account.username == null
						|| loginState.account.username.length() <= 0) // 如果没指定用户名.
					{
						AccountInfo info = SsoAccountStore.getLatestAccount(); // 尝试登陆最后登陆过的用户名

						if (info != null) {
							loginState.account = info;
							setUnameText(loginState.account.username);

							// A stored session key means the account can log in without a
							// password, so the field gets the mask.
							if (loginState.account.sessionKey != null) {
								faceLogin = true;
								break;
							}
						} else {
							Log.e("debug", SsoAccountStore.getErrorMessage());
						}
						break;
					}

					// 如果指定了用户名, 则用该用户名登陆.

					AccountInfo info = SsoAccountStore.getAccount(loginState.account.username);

					if (info == null) {
						Log.e("debug", SsoAccountStore.getErrorMessage());
						break;
					}

					loginState.account = info;

					if (loginState.account.sessionKey != null) {
						faceLogin = true;
					}
				} while (false);

				// Masks the field only when a session key was found; otherwise it is cleared.
				fillPasswordMask(faceLogin);
			}

			if (extras != null) {
				String newName = extras.getString("showBriefActivityAsName");
				if (newName != null) {
					newName = newName.trim();

					// A non-blank name switches to a brief screen: registration, the remember
					// option and the account dropdown are hidden, remember is forced on, and the
					// login button shows the name.
					if (newName.length() > 0) {
						regButton.setVisibility(View.INVISIBLE);
				    	findViewById(R.id.layout_chk_remember_parent).setVisibility(View.INVISIBLE);
				    	dropdownImage.setVisibility(View.INVISIBLE);
						rememberPwdCheck.setChecked(true);
						loginButton.setText(newName);

						unameField.setText("");
						pwdField.setText("");
					}
				}
			}

		    this.regButton.setOnClickListener(new SubmitClickListener(this));
		    this.chpwdText.setOnClickListener(new ResetClickListener(this));
		    this.loginButton.setOnClickListener(new ShowAccountsClickListener(this));
		    this.backButton.setOnClickListener(new CancelClickListener(this));
		    this.rememberPwdCheck.setOnCheckedChangeListener(new RememberPasswordListener(this));
		    this.dropdownImage.setOnClickListener(new RetryClickListener(this));
		    this.pwdField.setOnKeyListener(new PasswordKeyListener(this));
		    this.unameField.setOnKeyListener(new UnameKeyListener(this));
		}
	}

	private ArrayList loadAccounts() {
		ArrayList list = SsoAccountStore.listAccounts();
		// A null result becomes an empty list so callers can call size() without a check.
		if (list == null)
			return new ArrayList();
		return list;
	}

	final void submit() {
		// Taps while a login is running are ignored.
		if (loginThread != null) // 正在登陆的时候.
		{
			return;
		}

		String pwd = "";
		String name;

		// Without a session key the typed fields are validated and used; with one, the stored
		// username is used and the password stays empty.
		if (loginState.account.sessionKey == null) {
			name = unameField.getText().toString().trim();
			pwd = pwdField.getText().toString().trim();

			if (name.length() == 0) {
				this.showToast("请输入手机号码");
				unameField.requestFocus();
				return;
			}

			if (pwd.length() == 0) {
				this.showToast("请输入密码");
				pwdField.requestFocus();
				return;
			}

			InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService("input_method");
		    // The keyboard is hidden only on the typed-credentials path, after both checks pass.
		    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		else {
			setUnameText(loginState.account.username);
			name = loginState.account.username;
			this.fillPasswordMask(true);
		}

		this.startLogin(name, pwd,
				loginState.account.sessionKey, loginState.account.udbUid, loginState.account.yyUid, false);
	}

	void onRegister() {
		UICalls.doRegister(this, new RegisterResultListener(this), null);
	}

	void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	void onChangePwd() {
		UICalls.doChPwd(this, new RegisterResultListener(this), null);
	}

// Activity

    @Override
    public void onBackPressed() {
    	// The handler is notified before the activity starts finishing.
    	handler.sendEmptyMessage(1);
		super.onBackPressed();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.uiListener = SdkConfig.loginListener;
		extras = this.getIntent().getExtras();
		if (extras != null) {
			// Must be read before initViews, which skips all view setup in headless mode.
			noUiMode = extras.getBoolean("noUIMode", false);
		}

		this.initViews();
		// Runs after initViews so it sees the account state loaded there.
		this.autoLogin();
    }
}
