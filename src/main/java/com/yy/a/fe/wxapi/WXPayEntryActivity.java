/*
 * Starts a Wechat payment from JSON order data in the launching intent and reports the reply as
 * the activity result. onCreate builds the shared failure dialog first, passes the intent to the
 * shared wxApi with this activity as handler, then calls pay with the ORDERINFO extra. pay checks
 * in turn that the app is installed, that it supports the API and that an order string exists,
 * showing the dialog with a different message and listener for each failure; otherwise it fills a
 * pay request and sends it. The reply arrives in onResp, which sets the result and finishes, and a
 * later restart also finishes the activity.
 */
package com.yy.a.fe.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.commons.ShareModel;
import com.yy.a.widget.dialog.Dialogs;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.OrderMissingListener;
import unnamed.WechatApiEventHandler;
import unnamed.WechatBaseRequest;
import unnamed.WechatBaseResponse;
import unnamed.WechatPayRequest;
import unnamed.WxApiUnsupportedListener;
import unnamed.WxNotInstalledListener;

/**
 * 微信支付回调activity
 *
 */
public class WXPayEntryActivity extends BaseFragmentActivity implements WechatApiEventHandler {

    //微信支付订单参数
    public static final String ORDERINFO = "order_info";

    //支付失败提示弹窗
    private Dialogs.NegativeDialogFragment mFailDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before pay, which fills and shows mFailDialog on every failure branch.
        initFailDialog();

        ShareModel.wxApi.handleIntent(getIntent(), this);

        // Null when the extra is absent; pay handles that case with its order-missing dialog.
        String orderInfo = getIntent().getStringExtra(ORDERINFO);
        pay(orderInfo);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps later getIntent calls in step with what was just handed to
        // wxApi.
        setIntent(intent);
        ShareModel.wxApi.handleIntent(intent, this);
    }

    @Override
    protected void onRestart() {
        // onRestart does not run on first launch, so the initial create-and-pay path is
        // unaffected.
        super.onRestart();

        //重新回到此页面时直接关闭
        finish();
    }

    /**
     * 支付失败提示弹窗
     */
    private void initFailDialog() {
        mFailDialog = new Dialogs.NegativeDialogFragment();
        mFailDialog.setButtonText(getString(2131165243));
        // Touches outside the dialog do not dismiss it, so the user has to press its button.
        mFailDialog.setCancelableOutside(false);
    }

    /**
     * 微信支付
     */
    public void pay(String orderInfo){
        // The first failing check wins: with no app installed and no order data, only the
        // not-installed message is shown.
        if(!ShareModel.wxApi.isWXAppInstalled()){
            mFailDialog.setContent(getString(2131166194), getString(2131165683), new WxNotInstalledListener(this));
            mDialogModel.showDialog(mFailDialog);

        } else if(!ShareModel.wxApi.isWXAppSupportAPI()){
            mFailDialog.setContent( getString(2131166194), getString(2131165815), new WxApiUnsupportedListener(this));
            mDialogModel.showDialog(mFailDialog);

        } else if(orderInfo == null){
            mFailDialog.setContent( getString(2131166194), getString(2131165682), new OrderMissingListener(this));
            mDialogModel.showDialog(mFailDialog);

        } else {
            try {
                // Invalid JSON or any missing key makes getString throw; the catch below only
                // logs, so no request is sent and no dialog appears.
                JSONObject object = new JSONObject(orderInfo);

                WechatPayRequest request = new WechatPayRequest();

                request.appId = object.getString("appid");
                request.partnerId = object.getString("partnerid");
                request.prepayId = object.getString("prepayid");
                request.nonceStr = object.getString("noncestr");
                request.timeStamp = object.getString("timestamp");
                request.packageValue = object.getString("package");
                request.sign = object.getString("sign");
                request.extData = "app data";

                // sendReq is called inside the log message, so removing this log line would also
                // stop the payment request; its return value is what gets logged.
                Logger2.e(WXPayEntryActivity.this, "ShareModel.iwxapi.sendReq(req):"+ ShareModel.wxApi.sendReq(request));
            } catch(JSONException e) {
                Logger2.e(WXPayEntryActivity.this, "WeiXinPay error: %s", e);
            }
        }

    }

    @Override
    public void onReq(WechatBaseRequest baseReq) {
        Logger2.e(this, "onReq, errCode = " + baseReq.toString());
    }

    @Override
    public void onResp(WechatBaseResponse baseResp) {
        Logger2.e(this, "onResp, errCode = " + baseResp.errCode + ", type= " + baseResp.getType());
        // Only type 5 responses set a result: errCode 0 gives RESULT_OK and any other code
        // RESULT_CANCELED; other types leave the result unset.
        if( baseResp.getType() == 5) {
            if( baseResp.errCode == 0){
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }
        }
        // Every response closes the activity, whatever its type or code.
        finish();
    }
}
