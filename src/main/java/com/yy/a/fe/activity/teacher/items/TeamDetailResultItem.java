/*
 * Card showing a team's match result: total earnings, rank, best individual profit, winners out of
 * the member limit, and rank movement. initViews inflates the layout once, and setData fills it.
 * Given null, setData leaves the card unchanged.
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
import unnamed.NumberUtils;
import unnamed.TeamMatchRankInfo;

public class TeamDetailResultItem extends LinearLayout {

    private boolean initialed = false;

    private TextView totalEarnings;
    private TextView teamRank;
    private TextView individualOptimumProfit;
    private TextView profitRatio;
    private TextView teamRankChange;
    private ImageView teamRankChangeIcon;

    public TeamDetailResultItem(Context context) {
        this(context, null);
    }

    public TeamDetailResultItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamDetailResultItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TeamDetailResultItem(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (!initialed) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_team_detail_result, this);
            setOrientation(VERTICAL);
            setBackgroundResource(R.drawable.bg_half_transparent_dark_rounded_corner);

            totalEarnings = (TextView) findViewById(R.id.tv_total_earnings);
            teamRank = (TextView) findViewById(R.id.tv_team_rank);
            individualOptimumProfit = (TextView) findViewById(R.id.tv_individual_optimum_profit);
            profitRatio = (TextView) findViewById(R.id.tv_profit_ratio);
            teamRankChange = (TextView) findViewById(R.id.tv_team_rank_change);
            teamRankChangeIcon = (ImageView) findViewById(R.id.iv_team_rank_change_icon);

            initialed = true;
        }
    }

    public void setData(TeamMatchRankInfo rankInfo) {
        if (rankInfo != null) {
            // Total rate and optimum profit both go through NumberUtils.divideSafe with 100.0 and
            // are shown with 2 decimals.
            totalEarnings.setText(DurationFormatter.formatDecimal(2, NumberUtils.divideSafe(rankInfo.totalRate, 100.0)));
            teamRank.setText("" + rankInfo.rank);
            individualOptimumProfit.setText(DurationFormatter.formatDecimal(2,
                    NumberUtils.divideSafe(rankInfo.optimumProfit, 100.0)));
            // Shows the win count over the team's member limit, for example "3/5". rankInfo.team
            // must be non-null here.
            profitRatio.setText(rankInfo.winCount + "/" + rankInfo.team.memberLimit);
            // Example: rank 2 with previousRank 6 gives -4, shown as the rise icon and "4" in
            // color_d7. A previousRank of 0 means no earlier rank and hides both views.
            int change = rankInfo.rank - rankInfo.previousRank;
            if (rankInfo.previousRank == 0 || change == 0) {
                teamRankChange.setVisibility(View.GONE);
                teamRankChangeIcon.setVisibility(View.GONE);
            } else {
                if (change < 0) {
                    teamRankChangeIcon.setImageResource(R.drawable.rise);
                    teamRankChange.setText(String.valueOf(-change));
                    teamRankChange.setTextColor(getResources().getColor(R.color.color_d7));
                } else {
                    teamRankChangeIcon.setImageResource(R.drawable.down);
                    teamRankChange.setText(String.valueOf(change));
                    teamRankChange.setTextColor(getResources().getColor(R.color.color_d1));
                }
                // Set visible after the text and icon are filled, so a card hidden by an earlier
                // call shows its change again.
                teamRankChange.setVisibility(View.VISIBLE);
                teamRankChangeIcon.setVisibility(View.VISIBLE);
            }
        }
    }

}
