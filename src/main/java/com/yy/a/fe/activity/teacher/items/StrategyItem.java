/*
 * Strategy card showing a strategy's return, status period, name, teacher, sync rate, types, buy
 * flag, goal and loss limits, outcome sign and date range. initViews inflates the layout once.
 * setData then fills every field from one StrategyInfo, and the status chooses which rate is
 * shown, the background colour and the period text.
 */
package com.yy.a.fe.activity.teacher.items;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DimenUtils;
import unnamed.DurationFormatter;
import unnamed.NumberUtils;
import unnamed.StrategyInfo;

public class StrategyItem extends LinearLayout {

    /**
     * Guards initViews so inflation and view lookups happen only once.
     */
    private boolean initialed = false;
    TextView runTime;
    TextView remainDays;

    TextView strategyType;
    TextView stockType;
    TextView isBuy;
    TextView goal;
    TextView lossUnderscore;
    TextView duration;
    LinearLayout earnings;
    TextView curEarnings;
    TextView earningsName;
    TextView strategyName;
    TextView teacherName;
    TextView syncExponent;
    View sign;

    public StrategyItem(Context context) {
        this(context, null);
    }

    public StrategyItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrategyItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StrategyItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (!initialed) {

            LayoutInflater.from(getContext()).inflate(R.layout.item_strategy, this);

            setOrientation(VERTICAL);

            earnings = (LinearLayout) findViewById(R.id.strategy_profit_background);
            curEarnings = (TextView) findViewById(R.id.strategy_earnings);
            earningsName = (TextView) findViewById(R.id.strategy_earnings_name);
            strategyName = (TextView) findViewById(R.id.strategy_name);
            teacherName = (TextView) findViewById(R.id.teacher_name);
            syncExponent = (TextView) findViewById(R.id.sync_exponent);
            strategyType = (TextView) findViewById(R.id.strategy_type);
            stockType = (TextView) findViewById(R.id.stock_type);
            isBuy = (TextView) findViewById(R.id.is_buy);
            goal = (TextView) findViewById(R.id.goal);
            lossUnderscore = (TextView) findViewById(R.id.loss_underscore);
            runTime = (TextView) findViewById(R.id.run_time);
            remainDays = (TextView) findViewById(R.id.days_remaining);
            duration = (TextView) findViewById(R.id.strategy_duration);
            sign = findViewById(R.id.sign);

            initialed = true;
        }
    }

    public void setData(StrategyInfo strategy) {
        String rate;
        String rateType;
        // Status 6 shows the achieved total rate and the days run. Status 5 shows the total rate
        // with days run and days remaining. Any other status shows the goal rate, with the total
        // days as a waiting period.
        if (strategy.status == 6) {
            // Example: a rate of 0.1234 becomes 12.34 and the string "12.34%".
            rate = String.format("%.2f", strategy.rate * 100) + "%";//百分比
            rateType = getResources().getString(R.string.total);
            earnings.setBackgroundResource(R.color.strategy_earnings_finished);
            runTime.setText(String.format(getContext().getString(R.string.alreadyrun), strategy.runDays));
            remainDays.setVisibility(INVISIBLE);
        } else if (strategy.status == 5) {
            rate = String.format("%.2f", strategy.rate * 100) + "%";
            rateType = getResources().getString(R.string.total);
            earnings.setBackgroundResource(R.color.strategy_earnings_running);
            runTime.setText(String.format(getResources().getString(R.string.risk_return_period1), strategy.runDays));
            remainDays.setText(String.format(getResources().getString(R.string.risk_return_period2), strategy.remainDays));
            remainDays.setVisibility(VISIBLE);
        } else {
            rate = String.format("%.2f", strategy.goalRate * 100) + "%";
            rateType = getResources().getString(R.string.goal);
            earnings.setBackgroundResource(R.color.strategy_earnings_waiting);
            runTime.setText(String.format(getResources().getString(R.string.day_waiting_period), strategy.totalDays));
            remainDays.setVisibility(INVISIBLE);
        }
        // The span covers every character but the trailing percent sign, so only the number gets
        // the 15dp size and color_ff.
        curEarnings.setText(DurationFormatter.styleSpan(getContext(), rate, 0, rate.length() - 1, DimenUtils.dp(15), R.color.color_ff));
        earningsName.setText(rateType);
        strategyName.setText(strategy.strategyName);
        // strategy and strategy.teacher are both dereferenced without checks.
        teacherName.setText(strategy.teacher.getName());

        // The span runs from index 4 to the end. Its colour is color_d7 for a sync rate of zero or
        // more and color_d1 for a negative one, the same pair the rank cards use for rises and
        // falls.
        String sRate = getResources().getString(R.string.sync_rate) + String.format("%.2f", strategy.syncRate * 100) + "%";
        if (strategy.syncRate >= 0) {
            syncExponent.setText(
                    DurationFormatter.styleSpan(
                            getContext(), sRate, 4, sRate.length(), DimenUtils.dp(11), R.color.color_d7));
        } else {
            syncExponent.setText(
                    DurationFormatter.styleSpan(
                            getContext(), sRate, 4, sRate.length(), DimenUtils.dp(11), R.color.color_d1));

        }
        strategyType.setText(strategy.getStrategyType());
        stockType.setText(strategy.getStockType());

        if (strategy.buy) {
            isBuy.setVisibility(VISIBLE);
        } else {
            isBuy.setVisibility(GONE);
        }
        // The int cast truncates toward zero, so a NumberUtils.divide result of 15.7 shows as
        // "15%". The loss limit below is formatted the same way.
        String goalStr = (int) NumberUtils.divide(strategy.goalRate, 100.0) + "%";
        goal.setText(DurationFormatter.styleSpan(getContext(), goalStr, 0, goalStr.length() - 1, DimenUtils.dp(13), R.color.color_77));
        String lossStr = (int) NumberUtils.divide(strategy.lossRate, 100.0) + "%";
        lossUnderscore.setText(DurationFormatter.styleSpan(getContext(), lossStr, 0, lossStr.length() - 1, DimenUtils.dp(13), R.color.color_77));
        // Signs appear only for status 6. The goal check runs first, so if the rate meets both the
        // goal and the loss bound, the goal sign wins.
        if (strategy.status == 6 && strategy.rate >= strategy.goalRate) {
            sign.setBackgroundResource(R.drawable.right_sign);
            sign.setVisibility(VISIBLE);
        } else if (strategy.status == 6 && strategy.rate <= strategy.lossRate) {
            sign.setBackgroundResource(R.drawable.loss_sign);
            sign.setVisibility(VISIBLE);
        } else {
            sign.setVisibility(GONE);
        }
        // startTime and endTime are read as milliseconds since the epoch and formatted as
        // year.month.day in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        Date begin = new Date(strategy.startTime);
        Date end = new Date(strategy.endTime);
        duration.setText(format.format(begin) + " - " + format.format(end));
    }

}
