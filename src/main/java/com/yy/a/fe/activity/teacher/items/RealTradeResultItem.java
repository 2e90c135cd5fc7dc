/*
 * Compound card showing a user's weekly and total income ratio and rank. Each half also has an
 * arrow and a number for how far the rank moved since the last ranking. initViews inflates the
 * layout once and is reached by every constructor path; setData then fills both halves with the
 * same rule.
 */
package com.yy.a.fe.activity.teacher.items;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import unnamed.DurationFormatter;
import unnamed.RankResultExt;
import unnamed.UserRankResult;

public class RealTradeResultItem extends LinearLayout {

    /**
     * Guards initViews so the layout is inflated and its views bound only once per card.
     */
    private boolean initialed = false;

    private TextView weekIncomeRatio;
    private TextView weekRank;
    private ImageView weekRankChangeIcon;
    private TextView weekRankChange;
    private TextView totalIncomeRatio;
    private TextView totalRank;
    private ImageView totalRankChangeIcon;
    private TextView totalRankChange;

    public RealTradeResultItem(Context context) {
        this(context, null);
    }

    public RealTradeResultItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealTradeResultItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RealTradeResultItem(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (!initialed) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_real_trade_result, this);
            setOrientation(VERTICAL);
            setBackgroundResource(R.drawable.bg_half_transparent_dark_rounded_corner);

            weekIncomeRatio = (TextView) findViewById(R.id.week_income_ratio);
            weekRank = (TextView) findViewById(R.id.week_rank);
            weekRankChangeIcon = (ImageView) findViewById(R.id.week_rank_change_icon);
            weekRankChange = (TextView) findViewById(R.id.week_rank_change);
            totalIncomeRatio = (TextView) findViewById(R.id.total_income_ratio);
            totalRank = (TextView) findViewById(R.id.total_rank);
            totalRankChangeIcon = (ImageView) findViewById(R.id.total_rank_change_icon);
            totalRankChange = (TextView) findViewById(R.id.total_rank_change);

            initialed = true;
        }
    }

    /**
     * Both arguments are dereferenced without checks, so neither may be null.
     */
    public void setData(RankResultExt weekRankInfo, UserRankResult rankInfo) {
        weekIncomeRatio.setText(DurationFormatter.formatRatio(weekRankInfo.weekRatio));
        weekRank.setText(weekRankInfo.rank + "");
        // A smaller rank number is a better place, so a negative change means the rank rose.
        // Example: rank 3 with lastRank 7 gives -4, shown as the rise icon and "4" in color_d7.
        // Rank 9 with lastRank 5 gives 4, shown as the down icon and "4" in color_d1.
        int change = weekRankInfo.rank - weekRankInfo.lastRank;
        // Made visible before the checks, so a reused card that was hidden by an earlier call
        // shows its change again.
        weekRankChangeIcon.setVisibility(View.VISIBLE);
        weekRankChange.setVisibility(View.VISIBLE);
        // A lastRank of 0 is treated as no earlier ranking, so, as with an unchanged rank, no
        // movement is shown.
        if (weekRankInfo.lastRank == 0 || change == 0) {
            weekRankChangeIcon.setVisibility(View.GONE);
            weekRankChange.setVisibility(View.GONE);
        } else if (change < 0) {
            weekRankChangeIcon.setImageResource(R.drawable.rise);
            weekRankChange.setText(String.valueOf(-change));
            weekRankChange.setTextColor(getResources().getColor(R.color.color_d7));
        } else if (change > 0) {
            weekRankChangeIcon.setImageResource(R.drawable.down);
            weekRankChange.setText(String.valueOf(change));
            weekRankChange.setTextColor(getResources().getColor(R.color.color_d1));
        }
        totalIncomeRatio.setText(DurationFormatter.formatRatio(rankInfo.totalRatio));
        totalRank.setText(rankInfo.rank + "");
        // The total rank uses the same rule as the week rank above, taking rankInfo.rank and
        // rankInfo.lastRank.
        int totalChange = rankInfo.rank - rankInfo.lastRank;
        totalRankChangeIcon.setVisibility(View.VISIBLE);
        totalRankChange.setVisibility(View.VISIBLE);
        if (rankInfo.lastRank == 0 || totalChange == 0) {
            totalRankChangeIcon.setVisibility(View.GONE);
            totalRankChange.setVisibility(View.GONE);
        } else if (totalChange < 0) {
            totalRankChangeIcon.setImageResource(R.drawable.rise);
            totalRankChange.setText(String.valueOf(-totalChange));
            totalRankChange.setTextColor(getResources().getColor(R.color.color_d7));
        } else if (totalChange > 0) {
            totalRankChangeIcon.setImageResource(R.drawable.down);
            totalRankChange.setText(String.valueOf(totalChange));
            totalRankChange.setTextColor(getResources().getColor(R.color.color_d1));
        }
    }
}
