/*
 * Inflates one trade-record row layout into this LinearLayout and keeps references to its date,
 * earnings, earnings-ratio, positions and divider views. Every constructor chain ends in
 * initViews, and setData only changes the divider's visibility.
 */
package com.yy.a.fe.widget.investment.strategy_earnings;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

/**
 * 战绩-交易记录 每条交易记录
 */
public class StrategyEarningsDealItem extends LinearLayout{

    /**
     * Set once the layout is inflated, so a repeat call to initViews does not inflate the row a
     * second time or re-run the lookups.
     */
    private boolean initialed = false;

    private TextView date;

    private TextView earnings;

    private TextView earningRatio;

    private TextView positions;

    private View line;

    public StrategyEarningsDealItem(Context context) {
        this(context, null);
    }

    public StrategyEarningsDealItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrategyEarningsDealItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public StrategyEarningsDealItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (!initialed) {
            LayoutInflater.from(getContext()).inflate(
                    R.layout.view_strategy_earnings_deal_item, this);

            date = (TextView)findViewById(R.id.date);
            earnings = (TextView)findViewById(R.id.earnings);
            earningRatio = (TextView)findViewById(R.id.earnings_ratio);
            positions = (TextView)findViewById(R.id.positions);
            line = findViewById(R.id.line);

            initialed = true;
        }
    }

    /**
     * true sets the divider to GONE, so it takes no space. false leaves its visibility as it was,
     * so it does not bring back a divider that was hidden earlier.
     */
    public void setData(boolean hiddenLine) {
        if (hiddenLine) {
            line.setVisibility(GONE);
        }
    }

}
