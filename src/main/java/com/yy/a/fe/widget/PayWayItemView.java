/*
 * One payment-option row inflated from live_paway_item_layout. It shows an icon and a name taken
 * from attributes, plus a pair of indicator images of which selected shows exactly one.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

public class PayWayItemView extends LinearLayout {


	private ImageView mIconImageView;
	private TextView mNameTextView;
	private ImageView mPayWaySelected;
	private ImageView mPayWayNotSelected;
	private int mNameResId;
	private int mIconResId;

	public PayWayItemView(Context context) {
		this(context, null);
	}

	public PayWayItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PayWayItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Inflating first is needed because initViews looks up the row's children.
		inflate(context, R.layout.live_paway_item_layout, this);
		TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.PayWayItemView);
		// A missing name gives 0, which initViews skips; a missing icon falls back to wxpays.
		mNameResId = t.getResourceId(0, 0);
		mIconResId = t.getResourceId(1, R.drawable.wxpays);
		t.recycle();
		initViews();
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
	}
	
	private void initViews(){
		mIconImageView =(ImageView) findViewById(R.id.payway_icon);
		mNameTextView=(TextView) findViewById(R.id.payway_name);
		mPayWaySelected=(ImageView) findViewById(R.id.payway_selected);
		mPayWayNotSelected=(ImageView) findViewById(R.id.payway_not_selected);
		// The > 0 checks skip a resource id of 0, so the layout's own defaults stay.
		if (mNameResId > 0) {
			mNameTextView.setText(mNameResId);
		}
		if (mIconResId > 0) {
			mIconImageView.setImageResource(mIconResId);
		}
	}
	
	/**
	 * The two indicators are always toggled together, so exactly one of them is visible.
	 */
	public void selected(boolean flag){
		if(flag){
			mPayWaySelected.setVisibility(View.VISIBLE);
			mPayWayNotSelected.setVisibility(View.GONE);
		}else{
			mPayWaySelected.setVisibility(View.GONE);
			mPayWayNotSelected.setVisibility(View.VISIBLE);
		}
		
	}

}
