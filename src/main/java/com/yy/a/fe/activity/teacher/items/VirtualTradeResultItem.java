/*
 * Shows a user's weekly virtual-trade result card. It displays the weekly income via
 * DurationFormatter.formatIncome, this week's rank, and the movement since lastRank with an up or
 * down arrow. Views are inflated once with a fixed background. The title area can take a click
 * listener and the hold tip can be hidden. setData reads info without a null check, so callers
 * must pass a non-null value.
 */
package com.yy.a.fe.activity.teacher.items;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import unnamed.DurationFormatter;
import unnamed.RankResultExt;

/**
 * 周结果
 */
public class VirtualTradeResultItem extends LinearLayout {

    private boolean initialed = false;
    private TextView weekIncome;
    private TextView weekRanking;
    private TextView weekRankingChange;
    private ImageView weekRankingChangeIcon;
    private RelativeLayout title;
    private TextView holdTip; //持仓收益

    public VirtualTradeResultItem(Context context) {
        this(context, null);
    }

    public VirtualTradeResultItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VirtualTradeResultItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public VirtualTradeResultItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (!initialed) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_virtual_trade_week_result, this);
            setOrientation(VERTICAL);
            setBackgroundResource(R.drawable.my_week_result_bg);
            title = (RelativeLayout) findViewById(R.id.week_result_title);
            weekIncome = (TextView) findViewById(R.id.week_income);
            weekRanking = (TextView) findViewById(R.id.week_ranking);
            weekRankingChange = (TextView) findViewById(R.id.week_ranking_change);
            weekRankingChangeIcon = (ImageView) findViewById(R.id.week_ranking_change_icon);
            holdTip = (TextView) findViewById(R.id.hold_tip);

            initialed = true;
        }
    }

    /**
     * Nothing in this class makes the tip visible again, so hiding it lasts for the life of the
     * view.
     */
    public void hideHoldTip(){
        holdTip.setVisibility(GONE);
    }
    public void setTitleListener(View.OnClickListener listener) {

        // If the layout has no week_result_title view, findViewById returned null and the listener
        // is simply not attached.
        if (title != null) {
            title.setOnClickListener(listener);
        }

    }

    public void setData(RankResultExt info) {
        weekIncome.setText(DurationFormatter.formatIncome(info.weekIncome));

        //本周排名
        weekRanking.setText(String.valueOf(info.rank));
        //本周排名变化 = rank - preRank
        int rankChange = info.rank - info.lastRank;
        // lastRank 0 or an unchanged rank hides both change views, leaving only the weekly rank
        // shown.
        if (info.lastRank != 0 && rankChange != 0) {  //perRank=0 || rankChange=0 只显示周排名，不显示排名变化
            if (rankChange < 0) {
                weekRankingChangeIcon.setImageResource(R.drawable.up);
                weekRankingChange.setText(String.valueOf((-rankChange)));
                weekRankingChange.setTextColor(getResources().getColor(R.color.color_dark_green));
            } else {
                weekRankingChangeIcon.setImageResource(R.drawable.down);
                weekRankingChange.setText(String.valueOf((rankChange)));
                weekRankingChange.setTextColor(getResources().getColor(R.color.color_dark_red));
            }
            weekRankingChangeIcon.setVisibility(VISIBLE);
            weekRankingChange.setVisibility(VISIBLE);
        } else {
            weekRankingChange.setVisibility(GONE);
            weekRankingChangeIcon.setVisibility(GONE);
        }

    }
}
