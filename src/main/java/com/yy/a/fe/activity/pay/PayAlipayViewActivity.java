package com.yy.a.fe.activity.pay;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;

import unnamed.Logger2;

/**
 * 支付宝支付：把订单信息（extra ORDERINFO）交给支付宝，付款成功（resultStatus 9000）时结果为 RESULT_OK，否则 RESULT_CANCELED。
 */
public class PayAlipayViewActivity extends BaseFragmentActivity {

    public static final String ORDERINFO = "ORDERINFO";

    private String mOrderInfo;
    private Thread mPayThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_alipay);
        mOrderInfo = getIntent().getStringExtra(ORDERINFO);
        setResult(RESULT_CANCELED);
        if (TextUtils.isEmpty(mOrderInfo)) {
            finish();
            return;
        }
        mPayThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = new PayTask(PayAlipayViewActivity.this).pay(mOrderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPayResult(result);
                    }
                });
            }
        }, "alipay");
        mPayThread.start();
    }

    private void onPayResult(String result) {
        String status = resultStatus(result);
        Logger2.info(this, "alipay result %s", result);
        setResult("9000".equals(status) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /** resultStatus={xxxx};memo={...};result={...} 中的 xxxx */
    static String resultStatus(String result) {
        if (result == null) {
            return "";
        }
        for (String part : result.split(";")) {
            if (part.startsWith("resultStatus=")) {
                String value = part.substring("resultStatus=".length());
                return value.replace("{", "").replace("}", "");
            }
        }
        return "";
    }
}
