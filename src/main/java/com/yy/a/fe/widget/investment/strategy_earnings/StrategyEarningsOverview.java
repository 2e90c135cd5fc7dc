/*
 * Builds the vertical total-earnings header: initViews inflates its layout and caches six text
 * views, then setData fills them from a TradeAccount. Three rate fields (earningsRate,
 * syncExponent, currentPosition) are multiplied by 100 and shown with two decimals and a trailing
 * "%". Three amount fields (earnings, totalAssets, availableCapital) are divided by 100 and shown
 * after the R.string.yi text. Each string goes to DurationFormatter.formatSpan with a character
 * range, an 18dp size and a colour resource id. The colours follow the sign of the value: zero
 * counts as rising.
 */
package com.yy.a.fe.widget.investment.strategy_earnings;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import unnamed.NumberUtils;
import unnamed.DurationFormatter;
import unnamed.TradeAccount;
import unnamed.DimenUtils;

/**
 * 战绩-总收益  Header
 */
public class StrategyEarningsOverview extends LinearLayout{

    private boolean initialed = false;

    private TextView realEarnings;

    private TextView earnings;

    private TextView syncExponent;

    private TextView curPositions;

    private TextView allAssets;

    private TextView availableCapital;

    public StrategyEarningsOverview(Context context) {
        this(context, null);
    }

    public StrategyEarningsOverview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrategyEarningsOverview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public StrategyEarningsOverview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (!initialed) {
            LayoutInflater.from(getContext()).inflate(
                    R.layout.view_strategy_earnings_overview, this);

            // The orientation is applied to the children already inflated, so setting it after
            // inflate still lays them out top to bottom.
            setOrientation(VERTICAL);

            realEarnings = (TextView)findViewById(R.id.real_earnings);
            earnings = (TextView)findViewById(R.id.overview_earnings);
            syncExponent = (TextView)findViewById(R.id.sync_exponent);
            curPositions = (TextView)findViewById(R.id.current_position);
            allAssets = (TextView)findViewById(R.id.all_assets);
            availableCapital = (TextView)findViewById(R.id.available_capital);


            initialed = true;
        }
    }


    /**
     * A null account is ignored, so the views keep whatever text and colours they last had.
     */
    public void setData(TradeAccount tradeAccount) {
        if (tradeAccount != null) {
            // These hold colour resource ids for formatSpan. The setTextColor calls need resolved
            // colour ints, which is why both forms are chosen in each branch.
            int earningColorId;
            // Despite its name, this follows the sign of syncExponent and is only used for the
            // syncExponent span.
            int realEarningColorId;

            //炒指实盈率 与 收益 颜色
            if (tradeAccount.earningsRate >= 0.00) {
                // A rate of exactly 0 takes this rising branch. Both realEarnings and earnings
                // share the earningsRate colour.
                earningColorId = R.color.colorRise;
                realEarnings.setTextColor(getResources().getColor(R.color.colorRise));
                earnings.setTextColor(getResources().getColor(R.color.colorRise));
            } else {
                earningColorId = R.color.colorFall;
                realEarnings.setTextColor(getResources().getColor(R.color.colorFall));
                earnings.setTextColor(getResources().getColor(R.color.colorFall));
            }

            //同步大盘指数 颜色
            if (tradeAccount.syncExponent >= 0.00) {
                // syncExponent is coloured by its own sign, independent of earningsRate.
                syncExponent.setTextColor(getResources().getColor(R.color.colorRise));
                realEarningColorId = R.color.colorRise;
            } else {
                syncExponent.setTextColor(getResources().getColor(R.color.colorFall));
                realEarningColorId = R.color.colorFall;
            }

            //TextView内容要变，做数字字号加大处理
            //实盈率

            String txtRealEarnings = String.format("%.2f", NumberUtils.multiply(tradeAccount.earningsRate, 100.0)) + "%";
            // The range 0..length-1 leaves out the trailing '%'. For example, earningsRate 0.1234
            // gives 12.34 and then "12.34%", with range [0,5). A rate of -0.05 gives "-5.00%" in
            // the falling colour.
            realEarnings.setText(
                    DurationFormatter.formatSpan(getContext(),
                            txtRealEarnings,
                            0,
                            txtRealEarnings.length() - 1,
                            DimenUtils.dpToPx(18f),
                            earningColorId));

            //收益概览-收益额
            String txtEarnings = getResources().getString(R.string.yi) + DurationFormatter.formatNumber(String.format("%.2f", NumberUtils.divide(tradeAccount.earnings, 100.0)));
            // The amount is stored in hundredths, so earnings 123456 becomes "1234.56" before
            // formatNumber. The range starts at 1 and runs to the end, which leaves out index 0,
            // the first character of the R.string.yi text.
            earnings.setText(
                    DurationFormatter.formatSpan(getContext(),
                            txtEarnings,
                            1,
                            txtEarnings.length(),
                            DimenUtils.dpToPx(18f),
                            earningColorId));

            //同步大盘指数
            String txtSyncExponent = String.format("%.2f", NumberUtils.multiply(tradeAccount.syncExponent, 100.0)) + "%";
            syncExponent.setText(
                    DurationFormatter.formatSpan(getContext(),
                            txtSyncExponent,
                            0,
                            txtSyncExponent.length() - 1,
                            DimenUtils.dpToPx(18f),
                            realEarningColorId));

            //当前仓位
            String txtCurPositions = String.format("%.2f", NumberUtils.multiply(tradeAccount.currentPosition, 100.0)) + "%";
            // Position is always grey, whatever its sign, because the colorTextGrey id is passed
            // directly.
            curPositions.setText(
                    DurationFormatter.formatSpan(getContext(),
                            txtCurPositions,
                            0,
                            txtCurPositions.length() - 1,
                            DimenUtils.dpToPx(18f),
                            R.color.colorTextGrey));

            //所有资产
            String txtAllAssets = getResources().getString(R.string.yi) + DurationFormatter.formatNumber(String.format("%.2f", NumberUtils.divide(tradeAccount.totalAssets, 100.0)));
            allAssets.setText(
                    DurationFormatter.formatSpan(getContext(),
                            txtAllAssets,
                            1,
                            txtAllAssets.length(),
                            DimenUtils.dpToPx(18f),
                            R.color.colorTextGrey));

            // Same hundredths conversion and prefix-skipping range as the earnings line, always in
            // grey.
            String txtAvailAble = getResources().getString(R.string.yi) + DurationFormatter.formatNumber(String.format("%.2f", NumberUtils.divide(tradeAccount.availableCapital, 100.0)));
            availableCapital.setText(
                    DurationFormatter.formatSpan(getContext(),
                            txtAvailAble,
                            1,
                            txtAvailAble.length(),
                            DimenUtils.dpToPx(18f),
                            R.color.colorTextGrey));

        }
    }

}
