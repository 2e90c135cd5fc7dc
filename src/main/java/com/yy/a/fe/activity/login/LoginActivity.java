package com.yy.a.fe.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.LoginCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountItemClickListener;
import unnamed.AccountListAdapter;
import unnamed.ImageHelper;
import unnamed.InputMethodUtil;
import unnamed.Listener;
import unnamed.LoginAccountClickListener;
import unnamed.LoginBackClickListener;
import unnamed.LoginClearFieldsClickListener;
import unnamed.LoginClearPasswordClickListener;
import unnamed.LoginCopyClickListener;
import unnamed.LoginDropdownOpenClickListener;
import unnamed.LoginFocusChangeListener;
import unnamed.LoginForgotPasswordClickListener;
import unnamed.LoginPopupDismissListener;
import unnamed.LoginRegisterClickListener;
import unnamed.ToastUtils;

/**
 * 登录界面：帐号、密码、登录过的帐号列表，忘记密码和注册入口
 */
@InjectObserver
public class LoginActivity extends BaseFragmentActivity implements Listener.LoginResultObserver, LoginCallback.Login {

    @InjectModel
    private LoginModel loginModel;

    private View rootView;
    private ImageView portraitView;
    private EditText usernameField;
    private EditText passwordField;
    private ImageView dropdownArrow;
    private PopupWindow accountPopup;
    private AccountListAdapter accountAdapter;
    private final List<TypeInfo.AccountInfo> accountList = new ArrayList<TypeInfo.AccountInfo>();
    private String loginFrom;
    private String pendingAccount;

    public static class AccountViewHolder {
        public ImageView portrait;
        public TextView username;
    }

    // Accessors used by the listeners.
    public static List getAccountList(LoginActivity activity) {
        return activity.accountList;
    }

    public static AccountListAdapter getAccountAdapter(LoginActivity activity) {
        return activity.accountAdapter;
    }

    public static PopupWindow getAccountPopup(LoginActivity activity) {
        return activity.accountPopup;
    }

    public static Activity getActivityInstance(LoginActivity activity) {
        return activity;
    }

    public static Activity getHostActivity(LoginActivity activity) {
        return activity.getHostActivity();
    }

    public static ImageView getDropdownArrow(LoginActivity activity) {
        return activity.dropdownArrow;
    }

    public static View getInputView(LoginActivity activity) {
        return activity.usernameField.hasFocus() ? activity.usernameField : activity.passwordField;
    }

    public static EditText getUsernameField(LoginActivity activity) {
        return activity.usernameField;
    }

    public static EditText getPasswordField(LoginActivity activity) {
        return activity.passwordField;
    }

    /** 帐号列表里显示的名字：过长的帐号中间省略 */
    public static String formatAccountName(LoginActivity activity, String name) {
        if (name != null && name.length() > 20) {
            return name.substring(0, 8) + "…" + name.substring(name.length() - 8);
        }
        return name;
    }

    public static void onAccountClick(LoginActivity activity) {
        activity.login();
    }

    public static void onAccountsChanged(LoginActivity activity) {
        activity.dropdownArrow.setVisibility(activity.accountList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void refreshAccounts(LoginActivity activity) {
        activity.loadAccounts();
    }

    public static void removeAccount(LoginActivity activity, int index) {
        if (index < activity.accountList.size()) {
            TypeInfo.AccountInfo info = activity.accountList.remove(index);
            activity.loginModel.removeAccount(info.name);
            activity.accountAdapter.notifyDataSetChanged();
            onAccountsChanged(activity);
            if (info.name.equals(activity.usernameField.getText().toString())) {
                activity.usernameField.setText("");
                activity.passwordField.setText("");
            }
            if (activity.accountList.isEmpty() && activity.accountPopup.isShowing()) {
                activity.accountPopup.dismiss();
            }
        }
    }

    public static void selectAccount(LoginActivity activity, TypeInfo.AccountInfo info) {
        activity.usernameField.setText(info.name);
        activity.passwordField.setText(info.password);
        ImageHelper.displayPortrait(activity.portraitView, info.portraitUrl);
    }

    public static void showAccountPopup(LoginActivity activity) {
        activity.loadAccounts();
        if (!activity.accountList.isEmpty()) {
            activity.accountPopup.setWidth(activity.usernameField.getWidth() + activity.dropdownArrow.getWidth() * 2);
            activity.accountPopup.showAsDropDown(activity.usernameField);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        showTitle(getString(R.string.login));
        setLeftButton(true, R.drawable.title_back, "", new LoginBackClickListener(this));

        loginFrom = getIntent().getStringExtra("login_from");

        rootView = findViewById(R.id.root);
        portraitView = (ImageView) findViewById(R.id.iv_portrait);
        usernameField = (EditText) findViewById(R.id.et_account);
        passwordField = (EditText) findViewById(R.id.et_password);
        dropdownArrow = (ImageView) findViewById(R.id.iv_account_drop);

        rootView.setOnClickListener(new LoginCopyClickListener(this));
        usernameField.setOnFocusChangeListener(new LoginFocusChangeListener(this));
        findViewById(R.id.iv_remove_account).setOnClickListener(new LoginClearFieldsClickListener(this));
        findViewById(R.id.iv_remove_password).setOnClickListener(new LoginClearPasswordClickListener(this));
        dropdownArrow.setOnClickListener(new LoginDropdownOpenClickListener(this));
        findViewById(R.id.tv_login).setOnClickListener(new LoginAccountClickListener(this));
        findViewById(R.id.tv_forgot_pwd).setOnClickListener(new LoginForgotPasswordClickListener(this));
        findViewById(R.id.tv_register).setOnClickListener(new LoginRegisterClickListener(this));

        accountAdapter = new AccountListAdapter(this);
        ListView accountListView = (ListView) LayoutInflater.from(this).inflate(R.layout.layout_account_popup, null);
        accountListView.setAdapter(accountAdapter);
        accountListView.setOnItemClickListener(new AccountItemClickListener(this));
        accountPopup = new PopupWindow(accountListView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountPopup.setBackgroundDrawable(new ColorDrawable(0));
        accountPopup.setOutsideTouchable(true);
        accountPopup.setOnDismissListener(new LoginPopupDismissListener(this));

        loadAccounts();
        if (!accountList.isEmpty()) {
            selectAccount(this, accountList.get(0));
        }
    }

    private void loadAccounts() {
        accountList.clear();
        List<TypeInfo.AccountInfo> history = loginModel.getAccountHistory();
        if (history != null) {
            accountList.addAll(history);
        }
        accountAdapter.notifyDataSetChanged();
        onAccountsChanged(this);
    }

    private void login() {
        InputMethodUtil.hideSoftInput(this, passwordField);
        pendingAccount = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        mDialogModel.showCancelableLoadingRes(R.string.logining);
        loginModel.login(pendingAccount, password, true, loginFrom);
    }

    /**
     * 登录成功（在此登录或在注册界面注册后登录）时关闭登录界面；本界面发起的登录失败时提示原因
     */
    @Override
    public void onLoginResult(boolean success, String message) {
        boolean mine = pendingAccount != null;
        pendingAccount = null;
        if (success) {
            mDialogModel.dismissDialog();
            setResult(RESULT_OK, new Intent().putExtra("login_from", loginFrom));
            finish();
        } else if (mine) {
            mDialogModel.dismissDialog();
            if (message != null) {
                ToastUtils.show(this, message);
            }
        }
    }

    /**
     * 登录前的检查未通过（帐号或密码为空、密码含非法字符）；sdk对登录请求的回应（以帐号为第一个参数）由 onLoginResult 处理
     */
    @Override
    public void onLogin(String message, TypeInfo.LoginResult loginResult) {
        if (pendingAccount == null || loginResult == TypeInfo.LoginResult.LoginResultSucceeded
                || message == null || message.equals(pendingAccount)) {
            return;
        }
        pendingAccount = null;
        mDialogModel.dismissDialog();
        ToastUtils.show(this, message);
    }

    @Override
    public void onGuestLogin(TypeInfo.LoginResult loginResult) {
    }

    @Override
    public void onLoginBroken(String name, TypeInfo.LoginResult loginResult) {
    }

    @Override
    protected void onDestroy() {
        if (accountPopup != null && accountPopup.isShowing()) {
            accountPopup.dismiss();
        }
        super.onDestroy();
    }
}
