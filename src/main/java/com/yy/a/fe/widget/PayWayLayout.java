/*
 * A vertical group of four PayWayItemView rows from pay_way_layout, one for each ChargeYbStyle
 * option, that shows one row as selected. Attribute index 0 controls whether the YB row and its
 * divider appear; it defaults to true. A click maps the row's id to a ChargeYbStyle, ignores a
 * repeat of the current choice, notifies the listener and then moves the indicator.
 * initSelectState only sets the indicators; it neither updates mChargeWay nor notifies.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo.ChargeYbStyle;

import com.yy.a.fe.R;
import unnamed.DimenUtils;

public class PayWayLayout extends LinearLayout implements View.OnClickListener{

	private PayWayItemView mYbPay;
	private PayWayItemView mWxPay;
	private PayWayItemView mAliPay;
	private PayWayItemView mNetBankPay;
	
	private OnPayWaySelectedListener listener;

    /**
     * Starts as UNKNOW, so the first click on any row counts as a change. initSelectState does not
     * update it, so after initSelectState(ALIPAY), clicking the AliPay row still notifies the
     * listener.
     */
    private ChargeYbStyle mChargeWay = ChargeYbStyle.UNKNOW;
	private boolean mShowYB;

	public PayWayLayout(Context context) {
		this(context,null);
	}
	
	public PayWayLayout(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public PayWayLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs,defStyle);
		inflate(context, R.layout.pay_way_layout, this);
		TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.PayWayLayout);
		mShowYB = t.getBoolean(0, true);
		t.recycle();
		initViews();
	}
	
	private void initViews(){
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundResource(R.color.bg_all_divder);
		// Left padding of 15 dp, converted to pixels for the current display.
		setPadding(DimenUtils.dip2px(getContext(), 15.0f), 0, 0, 0);
		mYbPay=(PayWayItemView) findViewById(R.id.pay_way_yqb);
		mWxPay=(PayWayItemView) findViewById(R.id.pay_way_wx);
		mAliPay=(PayWayItemView) findViewById(R.id.pay_way_zfb);
		mNetBankPay=(PayWayItemView) findViewById(R.id.pay_way_net);
		if (!mShowYB) {
			mYbPay.setVisibility(View.GONE);
			findViewById(R.id.pay_way_yqb_divider).setVisibility(View.GONE);
		} else {
			mYbPay.setVisibility(View.VISIBLE);
			findViewById(R.id.pay_way_yqb_divider).setVisibility(View.VISIBLE);
		}
		mYbPay.setOnClickListener(this);
		mWxPay.setOnClickListener(this);
		mAliPay.setOnClickListener(this);
		mNetBankPay.setOnClickListener(this);
	}
	
	/**
	 * Clears all four rows first, so UNKNOW leaves none selected. chargeWay must not be null,
	 * because switching on a null enum throws NullPointerException.
	 */
	public void initSelectState(ChargeYbStyle chargeWay){
		mYbPay.selected(false);
		mWxPay.selected(false);
		mAliPay.selected(false);
		mNetBankPay.selected(false);
		switch (chargeWay) {
		case WEIXINPAY:
			mWxPay.selected(true);
			break;
		case ALIPAY:
			mAliPay.selected(true);
			break;
		case NETBANK:
			mNetBankPay.selected(true);
			break;
		case YYPAY:
			mYbPay.selected(true);
			break;
		}
	}

	@Override
	public void onClick(View v) {
        ChargeYbStyle chargeWay = getChargeWay(v);
		// A click on the row already chosen returns here with no callback and no redraw.
		if(chargeWay==mChargeWay){
			return;
		}
		mChargeWay=chargeWay;
		// The listener is told before the indicators change, so while the callback runs they still
		// show the old row.
		if(listener!=null){
			listener.onPayWaySelected(mChargeWay);
		}
		mYbPay.selected(false);
		mWxPay.selected(false);
		mAliPay.selected(false);
		mNetBankPay.selected(false);
		switch (v.getId()) {
		case R.id.pay_way_yqb:
			mYbPay.selected(true);
			break;
		case R.id.pay_way_wx:
			mWxPay.selected(true);
			break;
		case R.id.pay_way_zfb:
			mAliPay.selected(true);
			break;
		case R.id.pay_way_net:
			mNetBankPay.selected(true);
			break;
		}
		
	}

    /**
     * Any id outside the four rows maps to UNKNOW.
     */
    private ChargeYbStyle getChargeWay(View v) {
        ChargeYbStyle chargeWay;
        switch (v.getId()) {
            case R.id.pay_way_yqb:
                chargeWay = ChargeYbStyle.YYPAY;
                break;
            case R.id.pay_way_wx:
                chargeWay = ChargeYbStyle.WEIXINPAY;
                break;
            case R.id.pay_way_zfb:
                chargeWay = ChargeYbStyle.ALIPAY;
                break;
            case R.id.pay_way_net:
                chargeWay = ChargeYbStyle.NETBANK;
                break;
            default:
                chargeWay = ChargeYbStyle.UNKNOW;
                break;
        }
        return chargeWay;
    }
	
	public void setPayWaySelectedListener(OnPayWaySelectedListener l){
		listener=l;
	}


	public interface OnPayWaySelectedListener {
        public void onPayWaySelected(ChargeYbStyle chargeWay);
    }

}
