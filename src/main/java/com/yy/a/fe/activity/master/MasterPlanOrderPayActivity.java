/*
 * Lets the user choose a payment method and returns it to the caller. onCreate reads the current
 * choice from the PAY_TYPE extra and has PayWayLayout show it as selected. When a method is
 * picked, its ordinal goes back under the same key as an OK result, and the screen closes.
 */
package com.yy.a.fe.activity.master;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.widget.PayWayLayout;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;

/**
 * 
 * description: 支付方式页面.
 *
 */
public class MasterPlanOrderPayActivity extends BaseFragmentActivity {

    private PayWayLayout mLayout;
    private Intent mIntent;

    public static final String PAY_TYPE = "payType";

    //从上一页过来之后，如有前选支付方式，则直接填写mChargeWay
    private YYfeTypeInfo.ChargeYbStyle mChargeWay = YYfeTypeInfo.ChargeYbStyle.UNKNOW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903087);
        setTitleText(getString(2131165543));
        setLeftButton(true, 2130837574, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIntent = getIntent();
        // The extra defaults to 0 when it is absent, and that int is turned into a ChargeYbStyle
        // through the enum's valueOf(int).
        mChargeWay = YYfeTypeInfo.ChargeYbStyle.valueOf(mIntent.getIntExtra(PAY_TYPE, 0));

        mLayout = (PayWayLayout) findViewById(R.id.pay_way_layout);
        mLayout.setPayWaySelectedListener(new PayWayLayout.OnPayWaySelectedListener() {

            @Override
            public void onPayWaySelected(YYfeTypeInfo.ChargeYbStyle which) {
                YYfeTypeInfo.ChargeYbStyle chargeWay = which;
                // Select pay way
                Intent intent = mIntent;
                // Reusing the launching intent keeps its other extras. Only PAY_TYPE is replaced,
                // here with the ordinal of the chosen style.
                intent.putExtra(PAY_TYPE, chargeWay.ordinal());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Runs after the listener is set, so the layout starts with the passed-in method selected.
        mLayout.initSelectState(mChargeWay);

    }

}
