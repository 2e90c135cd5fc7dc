/*
 * A single row in a list of recent simulated-trading results. It shows the date, the profit
 * amount, the yield rate and the position rate of one StrategyEarning. initView inflates the
 * layout once, guarded by a flag. setData fills the texts and colours both profit fields by the
 * sign of the amount.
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

import java.text.SimpleDateFormat;
import java.util.Date;

import android.text.format.DateUtils;
import unnamed.DurationFormatter;
import unnamed.NumberUtils;
import unnamed.StrategyEarning;

/**
 * 每个模拟操盘的view
 */
public class StrategyEarningsCell extends LinearLayout {
  private TextView dateText;
  private TextView yieldValue;
  private TextView yield;
  private TextView positions;

  private boolean initialed = false;

  public StrategyEarningsCell(Context context) {
    this(context, null);
  }

  public StrategyEarningsCell(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StrategyEarningsCell(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  /**
   * This four-argument constructor is only usable on Lollipop and later, because it calls the
   * matching LinearLayout constructor.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP) public StrategyEarningsCell(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {

    // The flag makes a second initView call a no-op, so the layout is never inflated twice into
    // the same view.
    if (!initialed) {
      LayoutInflater.from(getContext()).inflate(R.layout.item_stock_earnings_cell, this);
      setOrientation(VERTICAL);
      dateText = (TextView) findViewById(R.id.date);
      yieldValue = (TextView) findViewById(R.id.yield_value);
      yield = (TextView) findViewById(R.id.yield);
      positions = (TextView) findViewById(R.id.issue);
      initialed = true;
    }
  }

  public void setData(StrategyEarning earning) {

    if (earning != null) {

      // The formatter is created on each call and uses the device's default locale and time zone.
      // earning.time is read as epoch milliseconds.
      SimpleDateFormat st1 = new SimpleDateFormat("yyyy.MM.dd");
      Date dt = new Date(earning.time);
      // For a timestamp from today, the localized "today" label is appended in parentheses after
      // the date.
      if (DateUtils.isToday(earning.time)) {
        String styledText =
            st1.format(dt) + "(" + getResources().getString(R.string.today) + ")";
        dateText.setText(styledText);
      } else {
        dateText.setText(st1.format(dt));
      }

      yieldValue.setText(
          getResources().getString(R.string.yield_value) + DurationFormatter.formatAmount(
              String.format("%.2f", NumberUtils.divideAmount(earning.yieldValue, 100.0))));
      yield.setText(
          String.format("%.2f", NumberUtils.divideRate(earning.yieldRate, 100.0)) + "%");

      // The rate's colour follows the sign of yieldValue, not yieldRate. A negative amount uses
      // CO6, a positive one CO10 and exactly zero CO1.
      if (earning.yieldValue < 0) {

        yieldValue.setTextColor(getResources().getColor(R.color.CO6));
        yield.setTextColor(getResources().getColor(R.color.CO6));
      } else if (earning.yieldValue > 0) {

        yieldValue.setTextColor(getResources().getColor(R.color.CO10));
        yield.setTextColor(getResources().getColor(R.color.CO10));
      } else {
        yieldValue.setTextColor(getResources().getColor(R.color.CO1));
        yield.setTextColor(getResources().getColor(R.color.CO1));
      }

      positions.setText(
          String.format("%.2f", NumberUtils.divideRate(earning.positionRate, 100.0)) + "%");
    }
  }
}
