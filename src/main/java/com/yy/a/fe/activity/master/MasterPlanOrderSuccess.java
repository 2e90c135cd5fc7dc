/*
 * Shows the receipt after an order is paid. onCreate takes the plan, the paid price and the pay
 * method from intent extras and fills the name, fee, method and time views. The time is the device
 * clock at the moment the screen is created, not a value from the intent. The confirm button opens
 * the reservation list through AwardNavigator.
 */
package com.yy.a.fe.activity.master;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AwardNavigator;
import unnamed.PlanData;

/**
 * 
 * description: 订单支付成功页面.
 *
 */
public class MasterPlanOrderSuccess extends BaseFragmentActivity {

    private TextView mName, mFee, mWay, mTime;
    private Button mConfirm;

    private PlanData mPlanData;
    /**
     * Whole-unit price taken from PAY_PRICE. It stays 0 if that extra is absent, so the fee then
     * reads "￥0".
     */
    private int mPrice = 0;
    public static final String DATA = "data";
    public static final String PAY_PRICE = "payPrice";
    public static final String PAY_WAY = "payWay";

    @InjectModel
    private ChannelModel mChannelModel;

    /**
     * This default is always replaced in onCreate by the PAY_WAY extra, which itself defaults to
     * 0.
     */
    private YYfeTypeInfo.ChargeYbStyle mPayStyle = YYfeTypeInfo.ChargeYbStyle.WEIXINPAY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the DATA extra is missing. The name is then left as the layout sets it.
        mPlanData = getIntent().getParcelableExtra(DATA);
        mPrice = getIntent().getIntExtra(PAY_PRICE, 0);
        mPayStyle = YYfeTypeInfo.ChargeYbStyle.valueOf(getIntent().getIntExtra(PAY_WAY, 0));
        setContentView(2130903085);

        mName = (TextView)findViewById(R.id.plan_name);
        mFee = (TextView)findViewById(R.id.plan_fee);
        mWay = (TextView)findViewById(R.id.plan_pay_way);
        mTime = (TextView)findViewById(R.id.plan_pay_time);
        mConfirm = (Button)findViewById(R.id.btn_plan_order_sure);

        setTitleText(getResources().getString(2131165526));
        setLeftButton(true, 2130837574, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if(mPlanData != null) {
            mName.setText(mPlanData.name);
        }
        // Prints the integer with a yuan sign, for example 58 gives "￥58", with no decimal places.
        mFee.setText("￥" + String.valueOf(mPrice));
        // Maps each known style to its label string. Any style not listed leaves the method view
        // unchanged.
        switch (mPayStyle) {
            case WEIXINPAY:
                mWay.setText(getString(2131165546));
                break;
            case ALIPAY:
                mWay.setText(getString(2131165544));
                break;
            case NETBANK:
                mWay.setText(getString(2131165545));
                break;
            case YYPAY:
                mWay.setText(getString(2131165547));
            default:

                break;
        }
        // The pattern gives year/month/day with 24-hour time, formatted in the device's default
        // time zone.
        mTime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至预约单页面
                AwardNavigator.toReservationList(getActivity());
            }
        });
    }


}
