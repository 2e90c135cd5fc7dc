/*
 * Fills the header of a simulated trading or fund page with earnings, rates and account balances.
 * setData takes an optional rank result, an optional trade account and a type code. The type code
 * decides which period's figures go into the month and week slots. Either argument may be null,
 * and a null argument leaves its text views showing whatever they last displayed.
 */
package com.yy.a.fe.widget.investment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import unnamed.DurationFormatter;
import unnamed.NumberUtils;
import unnamed.RankResult;
import unnamed.TradeAccount;

/**
 * StockEarnings 模拟操盘头部信息层
 */

public class StockEarningsOverview extends LinearLayout {

  private TextView mMonthEarnings;
  private TextView mWeekEarnings;
  private TextView mTotalEarnings;
  private TextView mIncomeRate;
  private TextView mContrastOiwa;
  private TextView mTotalAssert;
  private TextView mMarketValue;
  private TextView mAvailable;
  private TextView mMonthEarningsName;
  private TextView mWeekEarningsName;

  public StockEarningsOverview(Context context) {
    this(context, null);
  }

  public StockEarningsOverview(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StockEarningsOverview(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    initView();
  }

  /**
   * The view lookups rely on item_stock_earnings_overview defining all ten ids; a missing id
   * leaves a null field that setData would dereference.
   */
  private void initView() {

    inflate(getContext(), R.layout.item_stock_earnings_overview, this);
    setOrientation(LinearLayout.VERTICAL);

    mMonthEarnings = (TextView) findViewById(R.id.month_earnings);
    mMonthEarningsName = (TextView) findViewById(R.id.month_earnings_name);
    mWeekEarnings = (TextView) findViewById(R.id.week_earnings);
    mWeekEarningsName = (TextView) findViewById(R.id.week_earnings_name);
    mTotalEarnings = (TextView) findViewById(R.id.total_earnings);

    mIncomeRate = (TextView) findViewById(R.id.incomerate);
    mContrastOiwa = (TextView) findViewById(R.id.contrast_oiwa);
    mTotalAssert = (TextView) findViewById(R.id.total_assets);
    mMarketValue = (TextView) findViewById(R.id.market_value);
    mAvailable = (TextView) findViewById(R.id.available);
  }

  /**
   * 对于模拟基金 / 模拟操盘 分别设置数据
   */
  public void setData(RankResult rankResult, TradeAccount tradeAccount, int type) {

    if (rankResult != null) {
      // Any type other than 6 or 7 shows monthly figures in the main slot and the week rate in the
      // secondary slot. Types 6 and 7 swap this: week earnings and week rate lead, and the month
      // rate moves to the secondary slot.
      if (type != 6 && type != 7) {

        //月收益
        mMonthEarningsName.setText(getResources().getString(R.string.month_earnings));
        // Rank values arrive as integers and are passed through NumberUtils with 100.0, then
        // DurationFormatter fixes them at two decimals; the rates get a "%" appended.
        mMonthEarnings.setText(DurationFormatter.formatAmount(
            DurationFormatter.formatDecimal(2, NumberUtils.divideAmount(rankResult.monthEarnings, 100.0))));

        mIncomeRate.setText(getResources().getString(R.string.income_rate) + DurationFormatter.formatDecimal(
            2, NumberUtils.divideRate(rankResult.monthRate, 100.0)) + "%");

        //同期大盘
        mContrastOiwa.setText(getResources().getString(R.string.contracts_oiwa)
            + DurationFormatter.formatDecimal(2, NumberUtils.divideRate(rankResult.monthContrastRate, 100.0))
            + "%");

        // This slot's label is month_income even though its value is the week rate.
        mWeekEarningsName.setText(getResources().getString(R.string.month_income));
        mWeekEarnings.setText(
            DurationFormatter.formatDecimal(2, NumberUtils.divideRate(rankResult.weekRate, 100.0)) + "%");
      } else {
        mMonthEarningsName.setText(getResources().getString(R.string.month_income));
        mMonthEarnings.setText(DurationFormatter.formatAmount(
            DurationFormatter.formatDecimal(2, NumberUtils.divideAmount(rankResult.weekEarnings, 100.0))));

        //到昨日收益率
        mIncomeRate.setText(getResources().getString(R.string.to_yesterday) + DurationFormatter.formatDecimal(
            2, NumberUtils.divideRate(rankResult.weekRate, 100.0)) + "%");

        mContrastOiwa.setText(getResources().getString(R.string.contracts_oiwa)
            + DurationFormatter.formatDecimal(2, NumberUtils.divideRate(rankResult.weekContrastRate, 100.0))
            + "%");

        //月收益
        mWeekEarningsName.setText(getResources().getString(R.string.month_earnings));
        mWeekEarnings.setText(
            DurationFormatter.formatDecimal(2, NumberUtils.divideRate(rankResult.monthRate, 100.0)) + "%");
      }
    }

    // Account balances come from TradeAccount getters without the divide-by-100 step; only
    // totalRate is scaled.
    if (tradeAccount != null) {
      //total_earnings
      mTotalEarnings.setText(
          DurationFormatter.formatDecimal(2, NumberUtils.divideRate(tradeAccount.totalRate, 100.0)) + "%");

      mTotalAssert.setText(DurationFormatter.formatAmount(
          DurationFormatter.formatDecimal(2, tradeAccount.getTotalAssets())));
      //可用
      mAvailable.setText(DurationFormatter.formatAmount(
          DurationFormatter.formatDecimal(2, tradeAccount.getAvailable())));
      //股票市值
      mMarketValue.setText(DurationFormatter.formatAmount(
          DurationFormatter.formatDecimal(2, tradeAccount.getMarketValue())));
    }
  }
}
