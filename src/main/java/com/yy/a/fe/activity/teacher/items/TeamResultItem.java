/*
 * Shows a team's weekly result card. setData writes the team income and the best individual
 * income, each passed to NumberUtils.divide with 100.0 and then to DurationFormatter.formatDecimal
 * with 2. It also writes the week's rank and its movement from the previous rank. Views are
 * inflated once in the constructors with a fixed background, and setTitleListener hooks clicks on
 * the title area. A null info leaves the card as it was.
 */
package com.yy.a.fe.activity.teacher.items;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import unnamed.NumberUtils;
import unnamed.DurationFormatter;
import unnamed.TeamMatchRankInfo;

/**
 * 周结果
 */
public class TeamResultItem extends LinearLayout {

    private boolean initialed = false;
    private TextView teamIncome;
    private TextView teamRank;
    private TextView teamRankChange;
    private ImageView teamRankChangeIcon;
    private TextView individualOptimumProfit;

    public TeamResultItem(Context context) {
        this(context, null);
    }

    public TeamResultItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamResultItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public TeamResultItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (!initialed) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_team_week_result, this);
            setOrientation(VERTICAL);
            setBackgroundResource(R.drawable.my_week_result_bg);
            teamIncome = (TextView) findViewById(R.id.team_income);
            teamRank = (TextView) findViewById(R.id.team_rank);
            teamRankChange = (TextView) findViewById(R.id.team_rank_change);
            teamRankChangeIcon = (ImageView) findViewById(R.id.team_rank_change_icon);
            individualOptimumProfit = (TextView) findViewById(R.id.individual_optimum_profit);
            initialed = true;
        }
    }

    public void setTitleListener(View.OnClickListener listener) {
        // title_wrapper is looked up on each call, and the new listener replaces any earlier one.
        findViewById(R.id.title_wrapper).setOnClickListener(listener);
    }

    public void setData(TeamMatchRankInfo matchRankInfo) {
        if (matchRankInfo != null) {
            teamIncome.setText(DurationFormatter.toDisplayText(DurationFormatter.formatDecimal(2, NumberUtils.divide(matchRankInfo.teamIncome, 100.0))));
            //本周团队排名
            teamRank.setText(matchRankInfo.rank + "");
            //团队排名变化 = rank - preRank
            int rankChange = matchRankInfo.rank - matchRankInfo.previousRank;
            // A smaller rank number is a better place. Rank 3 after 7 gives -4: up arrow and "4"
            // in green. Rank 7 after 3 gives +4: down arrow and "4" in red. previousRank 0 or an
            // unchanged rank hides both change views and leaves only the rank.
            if (matchRankInfo.previousRank != 0 && rankChange != 0) {  //perRank=0 || rankChange=0 只显示周排名，不显示排名变化
                if (rankChange < 0) {
                    teamRankChangeIcon.setImageResource(R.drawable.up);
                    teamRankChange.setText(String.valueOf((-rankChange)));
                    teamRankChange.setTextColor(getResources().getColor(R.color.color_dark_green));
                } else {
                    teamRankChangeIcon.setImageResource(R.drawable.down);
                    teamRankChange.setText(String.valueOf((rankChange)));
                    teamRankChange.setTextColor(getResources().getColor(R.color.color_dark_red));
                }
                teamRankChange.setVisibility(VISIBLE);
                teamRankChangeIcon.setVisibility(VISIBLE);
            } else {
                teamRankChange.setVisibility(GONE);
                teamRankChangeIcon.setVisibility(GONE);
            }
            //个人最优收益
            individualOptimumProfit.setText(DurationFormatter.formatDecimal(2, NumberUtils.divide(matchRankInfo.bestIndividualIncome, 100.0)));

        }
    }
}
