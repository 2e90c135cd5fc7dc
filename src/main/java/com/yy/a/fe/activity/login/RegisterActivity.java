package com.yy.a.fe.activity.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.sdk_module.model.login.LoginModel;

import unnamed.Listener;
import unnamed.PicCodeController;
import unnamed.RegisterBackListener;
import unnamed.RegisterClearFirstFieldListener;
import unnamed.RegisterClearSecondFieldListener;
import unnamed.RegisterClearThirdFieldListener;
import unnamed.RegisterFocusListener;
import unnamed.RegisterListeners;
import unnamed.RegisterSubmitAction;
import unnamed.RegisterTimeoutRunnable;
import unnamed.ToastUtils;

/**
 * 注册界面：帐号、密码、图片验证码；注册成功后用新帐号登录
 */
@InjectObserver
public class RegisterActivity extends BaseFragmentActivity implements RegisterListeners.RegisterListener,
        RegisterListeners.PicCodeListener, Listener.LoginResultObserver {
    private static final long REGISTER_TIMEOUT = 20 * 1000;

    @InjectModel
    private LoginModel loginModel;

    private EditText firstField;
    private EditText secondField;
    private EditText thirdField;
    private ImageView picCodeView;
    private PicCodeController picCodeController;
    private final Handler handler = new Handler();
    private final Runnable timeoutTask = new RegisterTimeoutRunnable(this);
    private String picCodeId;
    private boolean registering = false;
    private boolean loggingIn = false;

    // Accessors used by the listeners.
    public static EditText getFirstField(RegisterActivity activity) {
        return activity.firstField;
    }

    public static EditText getSecondField(RegisterActivity activity) {
        return activity.secondField;
    }

    public static EditText getThirdField(RegisterActivity activity) {
        return activity.thirdField;
    }

    public static void handleTimeout(RegisterActivity activity) {
        activity.registering = false;
        activity.mDialogModel.dismissDialog();
        activity.picCodeController.requestPicCode();
    }

    /** 输入验证码前先取得验证码图片 */
    public static void onFieldFocus(RegisterActivity activity) {
        if (activity.picCodeId == null) {
            activity.picCodeController.requestPicCode();
        }
    }

    public static void submitRegister(RegisterActivity activity) {
        activity.submit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        showTitle(getString(R.string.register));
        setLeftButton(true, R.drawable.title_back, "", new RegisterBackListener(this));

        firstField = (EditText) findViewById(R.id.et_register_account);
        secondField = (EditText) findViewById(R.id.et_register_password);
        thirdField = (EditText) findViewById(R.id.et_pic_code);
        picCodeView = (ImageView) findViewById(R.id.iv_pic_code);

        findViewById(R.id.iv_remove_account).setOnClickListener(new RegisterClearFirstFieldListener(this));
        findViewById(R.id.iv_remove_password).setOnClickListener(new RegisterClearSecondFieldListener(this));
        findViewById(R.id.iv_remove_pic_code).setOnClickListener(new RegisterClearThirdFieldListener(this));
        thirdField.setOnFocusChangeListener(new RegisterFocusListener(this));
        findViewById(R.id.btn_register).setOnClickListener(new RegisterSubmitAction(this));

        picCodeController = FEAppModel.INSTANCE.getDataModel();
        picCodeController.setActivity(this);
        picCodeController.requestPicCode();
    }

    private void submit() {
        String account = firstField.getText().toString().trim();
        String password = secondField.getText().toString();
        String picCode = thirdField.getText().toString().trim();
        if (account.length() == 0 || password.length() == 0) {
            ToastUtils.show(this, R.string.register_params_error);
            return;
        }
        if (picCode.length() == 0) {
            ToastUtils.show(this, R.string.register_input_pic_code);
            return;
        }
        Bundle params = new Bundle();
        params.putString("uname", account);
        params.putString("upwd", password);
        params.putString("mobile", "");
        params.putString("mvcode", picCode);
        params.putString("pic_id", picCodeId);
        if (picCodeController.submitPicRegister(params)) {
            registering = true;
            mDialogModel.showUncancelableLoading(getString(R.string.registering));
            handler.postDelayed(timeoutTask, REGISTER_TIMEOUT);
        } else {
            ToastUtils.show(this, getString(R.string.register_error, ""));
        }
    }

    @Override
    public void onGetPicCodeResult(Bitmap pic, String id) {
        picCodeId = id;
        picCodeView.setImageBitmap(pic);
    }

    @Override
    public void onRegisterDone() {
        if (!registering) {
            return;
        }
        registering = false;
        handler.removeCallbacks(timeoutTask);
        loggingIn = true;
        mDialogModel.showUncancelableLoading(getString(R.string.register_succeed_and_loading));
        loginModel.login(firstField.getText().toString().trim(), secondField.getText().toString(), true, "login_from_register");
    }

    @Override
    public void onRegisterError(String info) {
        if (!registering) {
            return;
        }
        registering = false;
        handler.removeCallbacks(timeoutTask);
        mDialogModel.dismissDialog();
        thirdField.setText("");
        ToastUtils.show(this, getString(R.string.register_error, info == null ? "" : info));
    }

    @Override
    public void onLoginResult(boolean success, String message) {
        if (!loggingIn) {
            return;
        }
        loggingIn = false;
        mDialogModel.dismissDialog();
        if (success) {
            setResult(RESULT_OK);
            finish();
        } else if (message != null) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeoutTask);
        if (picCodeController.getActivity() == this) {
            picCodeController.setActivity(null);
        }
        super.onDestroy();
    }
}
