/*
 * Header for a strategy's detail page, showing its headline ratio, targets and schedule. setData
 * chooses what to show from status. Below 5, the headline is the goal ratio, the goal panel is
 * hidden and the hs300 line is invisible. At 5 or above, it shows the actual ratio, the goal panel
 * and the hs300 comparison. Status 6 also shows a result badge, status 5 shows remaining days, and
 * every status prints the start and end times as a date range.
 */
package com.yy.a.fe.widget.investment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.NumberUtils;
import unnamed.DurationFormatter;
import unnamed.StrategyInfo;
import unnamed.DimenUtils;

public class InvestmentStrategyTop extends RelativeLayout {
	private TextView earningTitle;
	private TextView operationType;
	private TextView stockType;//中证300

	private TextView earningsRatio;

	private LinearLayout goalEarningsPanel;

	private TextView panelGoalEarningsRatio;

	private TextView lossUnderscoreRatio;

	private TextView duration;

	private TextView csi300;
	private TextView daysToRun;

	private TextView remainDays;
	private TextView strategyTime;

    private View strategyResultSign;

	/**
	 * Makes a repeated initViews call a no-op; each constructor path reaches initViews once.
	 */
	private boolean initialized = false;

	public InvestmentStrategyTop(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public InvestmentStrategyTop(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	public InvestmentStrategyTop(Context context) {
		this(context, null);
	}

	public InvestmentStrategyTop(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initViews() {
		if (!initialized) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			inflater.inflate(R.layout.view_investment_strategy_detail_top_info, this);

			earningTitle = (TextView) findViewById(R.id.earning_title);
			operationType = (TextView) findViewById(R.id.operation_type);//操作类型
			stockType = (TextView) findViewById(R.id.stock_type);

			earningsRatio = (TextView) findViewById(R.id.earnings_ratio);
			goalEarningsPanel = (LinearLayout) findViewById(R.id.goal_earnings_panel);
			panelGoalEarningsRatio = (TextView) findViewById(R.id.panel_goal_earnings_ratio);
			lossUnderscoreRatio = (TextView) findViewById(R.id.loss_undercore_ratio);

			duration = (TextView) findViewById(R.id.duration);
			csi300 = (TextView) findViewById(R.id.csi300);
			daysToRun = (TextView) findViewById(R.id.days_to_run);

			remainDays = (TextView) findViewById(R.id.remain_days);

			strategyTime = (TextView) findViewById(R.id.strategy_time);

            strategyResultSign = findViewById(R.id.strategy_result_sign);

			initialized = true;
		}
	}

	public void setData(StrategyInfo strategyInfo) {
		if (strategyInfo != null) {
			operationType.setText(strategyInfo.getOperationType());
			stockType.setText(strategyInfo.getStockType());

			String earningRatioStr = "";

			// Below 5 the large number is the goal ratio, not earnings, so 0.15 shows 15.00%.
			// csi300 goes INVISIBLE rather than GONE, so it keeps its space in the layout.
			if (strategyInfo.status < 5) {
				earningTitle.setText(getResources().getString(R.string.investing));
				earningRatioStr = String.format("%.2f", NumberUtils.multiply(strategyInfo.goalEarningsRatio, 100.0)) + "%";

				goalEarningsPanel.setVisibility(View.GONE);
				csi300.setVisibility(View.INVISIBLE);
			} else {
				earningTitle.setText(getResources().getString(R.string.sum_earnings));
				earningRatioStr = String.format("%.2f", NumberUtils.multiply(strategyInfo.earningsRatio, 100.0)) + "%";

				goalEarningsPanel.setVisibility(View.VISIBLE);
				csi300.setText(getResources().getString(R.string.hs300) + 
						DurationFormatter.formatNumber(2, NumberUtils.multiply(strategyInfo.hs300Ratio, 100.0)) + "%");
				csi300.setVisibility(View.VISIBLE);
			}
			
			// For status 6, an early stop uses the middle badge. Otherwise earnings at or below
			// stopLossRatio use the fail badge, with equality counting as fail (for example -0.1
			// against -0.1), and anything above uses the success badge.
			if (strategyInfo.status == 6) {
				strategyResultSign.setVisibility(View.VISIBLE);
				if (strategyInfo.terminatedEarly) {
					strategyResultSign.setBackgroundResource(R.drawable.investment_strategy_middle_cnt);
				} else {
					if (strategyInfo.earningsRatio <= strategyInfo.stopLossRatio) {
						strategyResultSign.setBackgroundResource(R.drawable.investment_strategy_fail_cnt);
					} else {
						strategyResultSign.setBackgroundResource(R.drawable.investment_strategy_success_cnt);
					}
				}
			} else {
				strategyResultSign.setVisibility(View.GONE);
			}
			
			// buildSizedText gets the ratio string, the range 0 to length - 1 (the index of the
			// trailing '%'), a 43dp size and the earning_ratio_unit color.
			earningsRatio.setText(DurationFormatter.buildSizedText(
					getContext(), 
					earningRatioStr, 
					0, 
					earningRatioStr.length() - 1, 
					DimenUtils.dpToPx(43), 
					R.color.earning_ratio_unit));
			
			// The int cast truncates the scaled value, so a goal of 0.155 scales to about 15.5 and
			// shows 15%, and a stop loss of -0.075 shows -7%.
			panelGoalEarningsRatio.setText((int)NumberUtils.multiply(strategyInfo.goalEarningsRatio, 100.0) + "%");
			lossUnderscoreRatio.setText((int)NumberUtils.multiply(strategyInfo.stopLossRatio, 100.0) + "%");

			duration.setText(strategyInfo.getDurationText());

			// Statuses 6 and 5 both show runDays, each with its own format string; other statuses
			// show passedDays. remainDays is visible only at status 5.
			if (strategyInfo.status == 6) {
				daysToRun.setText(String.format(getContext().getString(R.string.had_run), strategyInfo.runDays));
				remainDays.setVisibility(View.INVISIBLE);
			} else if (strategyInfo.status == 5) {
				daysToRun.setText(String.format(getResources().getString(R.string.get_run), strategyInfo.runDays));
				remainDays.setText(String.format(getResources().getString(R.string.get_run_remained), strategyInfo.remainDays));
				remainDays.setVisibility(View.VISIBLE);
			} else {
				daysToRun.setText(String.format(getResources().getString(R.string.has_run), strategyInfo.passedDays));
				remainDays.setVisibility(View.INVISIBLE);
			}
			
			// Date treats startTime and endTime as epoch milliseconds, and the format uses the
			// device's default time zone.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
			Date date = new Date(strategyInfo.startTime);
			Date date1 = new Date(strategyInfo.endTime);
			strategyTime.setText(sdf.format(date) + " - " + sdf.format(date1));
		}
	}
}
