/*
 * Shows the latest trade of a strategy. setData takes a list of deal records but renders only the
 * first one: a type icon, the stock name and code, price, share count, position change, amount and
 * time. A null or empty list hides the record and the more link and shows the title tip instead.
 * The strategy id is stored by setStrategyId and read through the static getStrategyId. The more
 * link gets its click listener, built with this section, when the views are inflated.
 */
package com.yy.a.fe.widget.investment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.List;

import unnamed.NumberUtils;
import unnamed.DealStateMoreListener;
import unnamed.DealRecord;
import unnamed.DimenUtils;

public class DealStateSection extends LinearLayout {

    private LinearLayout more;
    private RelativeLayout dealState;
    private TextView titleTip;

    private TextView dealWay;//做多
    private TextView stockName;//工商银行
    private TextView stockId;//（00001）
    private TextView price;//成本￥5.13
    private TextView count;//1900股
    private TextView positions;//8.22%→7.42%
    private TextView dealMoney;
    private TextView dealTime;//成交时间


    private String strategyId;


    /**
     * Makes a repeated initViews call a no-op; each constructor path reaches initViews once.
     */
    private boolean initialed = false;

    public DealStateSection(Context context) {
        this(context, null);
    }

    public DealStateSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DealStateSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DealStateSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * The layout is inflated with this view as root, and every lookup completes before
     * bindListeners dereferences more.
     */
    private void initViews() {
        if (!initialed) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            inflater.inflate(R.layout.view_investment_strategy_detail_deal_state_unit, this);
            setOrientation(LinearLayout.VERTICAL);

            more = (LinearLayout) findViewById(R.id.go_deal_record_detail);
            dealState = (RelativeLayout) findViewById(R.id.deal_state);

            titleTip = (TextView) findViewById(R.id.title_tip);

            dealWay = (TextView) findViewById(R.id.deal_way);
            stockName = (TextView) findViewById(R.id.stock_name);
            stockId = (TextView) findViewById(R.id.stock_id);
            price = (TextView) findViewById(R.id.price);
            count = (TextView) findViewById(R.id.count);
            positions = (TextView) findViewById(R.id.positions);
            dealMoney = (TextView) findViewById(R.id.deal_money);
            dealTime = (TextView) findViewById(R.id.deal_time);


            bindListeners();

            initialed = true;
        }
    }

    private void bindListeners() {
        more.setOnClickListener(new DealStateMoreListener(this));
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    /**
     * Static accessor for the private id; it returns null until setStrategyId has been called.
     */
    public static String getStrategyId(DealStateSection csection) {
        return csection.strategyId;
    }

    /**
     * Only index 0 is rendered and later records are ignored. Both branches flip the tip, the more
     * link and the record together, so the tip and the record never show at the same time.
     */
    public void setData(List<DealRecord> dealRecords) {
        if (dealRecords != null && dealRecords.size() != 0) {
            titleTip.setVisibility(View.GONE);
            more.setVisibility(View.VISIBLE);
            dealState.setVisibility(View.VISIBLE);

            DealRecord dealRecord = dealRecords.get(0);
            // Type 6 gets group_buy_icon and any other type gets group_sell_icon. The chain below
            // may replace this for some types, so a type it does not match, such as 5, keeps
            // group_sell_icon.
            if (dealRecord.dealType == 6) {
                dealWay.setBackgroundResource(R.drawable.group_buy_icon);
            } else {
                dealWay.setBackgroundResource(R.drawable.group_sell_icon);
            }
            // The params object is changed in place and then passed back through setLayoutParams
            // so the new size takes effect. Types 6 and 7 get a 21dp square, and every other type
            // gets 18dp by 30dp.
            ViewGroup.LayoutParams p = dealWay.getLayoutParams();
            if (dealRecord.dealType == 6) {
                dealWay.setBackgroundResource(R.drawable.group_buy_icon);
                p.height = p.width = DimenUtils.dpToPx(21);
                dealWay.setLayoutParams(p);
            } else if (dealRecord.dealType == 7) {
                dealWay.setBackgroundResource(R.drawable.group_sell_icon);
                p.height = p.width = DimenUtils.dpToPx(21);
                dealWay.setLayoutParams(p);
            } else {
                p.height = DimenUtils.dpToPx(18);
                p.width = DimenUtils.dpToPx(30);
                dealWay.setLayoutParams(p);
                // Type 8 uses the bonus icon, 12 to 15 the cash icon, and 9 to 11 the split icon.
                if (dealRecord.dealType == 8) {
                    dealWay.setBackgroundResource(R.drawable.group_bonus_icon);
                } else if (dealRecord.dealType == 12 || dealRecord.dealType == 13 ||
                        dealRecord.dealType == 14 || dealRecord.dealType == 15) {
                    dealWay.setBackgroundResource(R.drawable.group_cash_icon);
                } else if (dealRecord.dealType == 9 || dealRecord.dealType == 10 || dealRecord.dealType == 11) {
                    dealWay.setBackgroundResource(R.drawable.group_split_icon);
                }
            }
            dealWay.setText(dealRecord.getDealTypeName());

            stockName.setText(dealRecord.stockName);
            stockId.setText("(" + dealRecord.stockId + ")");
            // price is divided by 100 and printed with two decimals after the report_item_format
            // string, so 513 shows as 5.13.
            price.setText(getResources().getString(R.string.report_item_format) +
                    String.format("%.2f", NumberUtils.divide(dealRecord.price, 100.0)));
            count.setText(dealRecord.count + "股");

            // Both positions are fractions scaled by 100: 0.0822 and 0.0742 give 8.22%→7.42%.
            positions.setText(String.format("%.2f", NumberUtils.multiply(dealRecord.positionBefore, 100.0)) + "%" +
                    "→" + String.format("%.2f", NumberUtils.multiply(dealRecord.positionAfter, 100.0)) + "%");

            // Uses the same divide-by-100 scaling and two decimals as price, so 973470 shows as
            // 9734.70.
            dealMoney.setText(getResources().getString(R.string.report_item_format) +
                    String.format("%.2f", NumberUtils.divide(dealRecord.dealMoney, 100.0)));

            // A trade from today shows the point string followed by its HH:mm time; an older trade
            // shows formatDate followed by the time.
            if (dealRecord.isToday()) {
                dealTime.setText(getResources().getString(R.string.point) + " " +
                        dealRecord.formatTime("HH:mm"));
            } else {
                dealTime.setText(dealRecord.formatDate() + " " + dealRecord.formatTime("HH:mm"));
            }

        } else {
            dealState.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            titleTip.setVisibility(View.VISIBLE);
        }
    }
}
