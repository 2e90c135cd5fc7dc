/*
 * One row for a past strategy: name, id, duration text and an earnings ratio colored by its sign.
 * The history section creates up to two of these rows and fills each with setData.
 */
package com.yy.a.fe.widget.investment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import unnamed.NumberUtils;
import unnamed.HistoryStrategy;

public class InvestmentStrategyHistoryCell extends RelativeLayout {
	private TextView strategyName;
	private TextView strategyId;
	private TextView strategyDuration;
	private TextView strategyEarnings;
	
	/**
	 * Makes a repeated initViews call a no-op; each constructor path reaches initViews once.
	 */
	private boolean initialed = false;
	public InvestmentStrategyHistoryCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public InvestmentStrategyHistoryCell(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	public InvestmentStrategyHistoryCell(Context context) {
		this(context, null);
	}

	public InvestmentStrategyHistoryCell(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initViews() {
		if (!initialed) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			inflater.inflate(R.layout.view_teacher_strategy_history_cell, this);
			setGravity(RelativeLayout.CENTER_VERTICAL);

			strategyName = (TextView) findViewById(R.id.strategy_name);
			strategyId = (TextView) findViewById(R.id.strategy_id);
			strategyDuration = (TextView) findViewById(R.id.strategy_duration);
			strategyEarnings = (TextView) findViewById(R.id.strategy_earnings);
			
			initialed = true;
		}
	}

	/**
	 * A null strategy leaves the views unchanged, so any earlier text stays. The ratio is scaled
	 * by 100 and shown with two decimals: -0.035 gives -3.50% in lose_money, and zero or above
	 * uses make_money.
	 */
	public void setData(HistoryStrategy strategy) {
		if (strategy != null) {
			strategyName.setText(strategy.name);
			strategyId.setText(strategy.strategyId);
			strategyDuration.setText(strategy.getDurationText());
			strategyEarnings.setText(String.format("%.2f", 
					NumberUtils.multiply(strategy.earningsRatio, 100.0)) + "%");
			
			if (strategy.earningsRatio >= 0) {
				strategyEarnings.setTextColor(getResources().getColor(R.color.make_money));
			} else {
				strategyEarnings.setTextColor(getResources().getColor(R.color.lose_money));
			}
		}
	}
}
