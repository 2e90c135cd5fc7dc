/*
 * One horizontal row for a held stock: name, code, share count, profit amount and profit ratio,
 * with both profit texts colored by the ratio's sign. The holdings section creates one cell per
 * shown position, sets its size, and then calls setData.
 */
package com.yy.a.fe.widget.investment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import unnamed.CurrentPosition;

public class InvestmentStrategyCurPositionsCell extends LinearLayout {
	private TextView stockName;
	private TextView stockId;
	private TextView count;
	private TextView earnings;
	private TextView earningsRatio;

	
	/**
	 * Makes a repeated initViews call a no-op; each constructor path reaches initViews once.
	 */
	private boolean initialed = false;
	public InvestmentStrategyCurPositionsCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public InvestmentStrategyCurPositionsCell(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	public InvestmentStrategyCurPositionsCell(Context context) {
		this(context, null);
	}

	public InvestmentStrategyCurPositionsCell(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initViews() {
		if (!initialed) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			inflater.inflate(R.layout.view_investment_strategy_detail_cur_position_cell, this);
			setOrientation(LinearLayout.HORIZONTAL);

			// Fixes the total weight at 4, so the children's layout weights are read as shares of
			// 4 rather than of their own sum.
			setWeightSum(4);
			stockName = (TextView) findViewById(R.id.stock_name);
			stockId = (TextView) findViewById(R.id.stock_id);
			
			count = (TextView) findViewById(R.id.count);
			earnings = (TextView) findViewById(R.id.earnings);
			earningsRatio = (TextView) findViewById(R.id.earnings_ratio);
			
			initialed = true;
		}
	}

	/**
	 * earnings is divided by 100 and shown after the report_item_format string, so 51300 gives
	 * 513.00. earningsRatio is a fraction scaled by 100, so 0.0742 gives 7.42%.
	 */
	public void setData(CurrentPosition position) {
		stockName.setText(position.stockName);
		stockId.setText(position.stockId);
		count.setText(String.valueOf(position.count));
		
		earnings.setText(getResources().getString(R.string.report_item_format) + 
				String.format("%.2f", position.earnings / 100.0));
		earningsRatio.setText(String.format("%.2f", position.earningsRatio * 100.0) + "%");
		
		// Both texts take their color from the ratio, not from the amount; a ratio of exactly 0
		// counts as make_money.
		if (position.earningsRatio >= 0) {
			earnings.setTextColor(getResources().getColor(R.color.make_money));
			earningsRatio.setTextColor(getResources().getColor(R.color.make_money));
		} else {
			earnings.setTextColor(getResources().getColor(R.color.lose_money));
			earningsRatio.setTextColor(getResources().getColor(R.color.lose_money));
		}
		
	}
}
