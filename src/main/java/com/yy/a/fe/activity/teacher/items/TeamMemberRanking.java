/*
 * Renders one ranking row for a member or a team from a MatchRankInfo. setData fills the rank
 * badge, avatar, nickname, an earnings line whose rate part is styled separately, and an optional
 * up/down rank-change indicator. The row keeps the last info it was given, so navigate can open
 * the team or member page for it. showRankChange is only read inside setData, so setShowRankChange
 * must be called before setData for both the number and the arrow to appear.
 */
package com.yy.a.fe.activity.teacher.items;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.widget.view.AsyncImageView;

import unnamed.AwardNavigator;
import unnamed.DurationFormatter;
import unnamed.TeamMatchRankInfo;
import unnamed.MatchRankInfo;
import unnamed.DimenUtils;

/**
 * *团队排名具体项视图
 */
public class TeamMemberRanking extends LinearLayout {

    private boolean initialed = false;

    private TextView rank;
    private AsyncImageView portrait;
    private TextView nickName;
    private TextView totalEarnings;
    private TextView rankChange;
    private ImageView rankChangeImage;
    /**
     * Holds the last value passed to setData; it is null until then, and navigate does nothing
     * while it is null.
     */
    private MatchRankInfo matchRank;
    /**
     * Defaults to false, so rows show no rank movement unless it is enabled before setData.
     */
    private boolean showRankChange = false;


    public TeamMemberRanking(Context context) {
        this(context, null);
    }

    public TeamMemberRanking(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamMemberRanking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public TeamMemberRanking(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }


    /**
     * 设置是否显示排名升降标志
     *
     * @param showRankChange
     */
    public MatchRankInfo getMatchRank() {
        return matchRank;
    }

    /**
     * Toggles only the change number's visibility right away; the arrow image and the shown values
     * change on the next setData call.
     */
    public void setShowRankChange(boolean showRankChange){
        this.showRankChange = showRankChange;

        if(showRankChange){
            rankChange.setVisibility(View.VISIBLE);
        }else {
            rankChange.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        if (!initialed) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_team_member_ranking, this);
            rank = (TextView) findViewById(R.id.rank);
            portrait = (AsyncImageView) findViewById(R.id.portrait);
            nickName = (TextView) findViewById(R.id.nick_name);
            totalEarnings = (TextView) findViewById(R.id.total_earnings);
            rankChange = (TextView) findViewById(R.id.tv_rank_change);
            rankChangeImage = (ImageView) findViewById(R.id.rank_change_image);
            initialed = true;
        }
    }


    /**
     * Team entries open the team page with the id narrowed to int; any other MatchRankInfo opens
     * the member page with the id and 1.
     */
    public void navigate(Activity activity) {
        if (matchRank != null) {
            if (matchRank instanceof TeamMatchRankInfo) {
                AwardNavigator.navigateToTeam(activity, (int) matchRank.id());
            } else {
                AwardNavigator.navigateToMember(activity, matchRank.id(), 1);
            }
        }
    }

    /**
     * 设置当前条目数据显示
     *
     * @param matchRank
     * @param isSelf    是否当前用户
     */
    public void setData(MatchRankInfo matchRank, boolean isSelf) {
        // Stored before the null check, so passing null clears what navigate would open but leaves
        // the shown views unchanged.
        this.matchRank = matchRank;
        if (matchRank != null) {
            String percent = matchRank.earningsRate();
            // The rate text follows the mark, and the span covers its last percent.length()
            // characters: a 1-character mark and a 5-character rate style characters 1 to 6 at
            // 11dp in the chosen color.
            String percentStr = matchRank.earningMark() + percent;
            int color = R.color.color_dark_red;
            // Zero earnings count with the positive case and get green.
            if (matchRank.earnings() >= 0) {
                color = R.color.color_dark_green;
            }
            // 收益率部分单独设置字号和颜色
            SpannableString ss = DurationFormatter.buildSpan(getContext(), percentStr, percentStr.length() -
                            percent.length(),
                    percentStr.length(), DimenUtils.dpToPx(11.0F), color);
            totalEarnings.setText(ss);

            int rankInt = matchRank.rank();
            // The self row takes precedence over the medal cases, so even rank 1 shows the 48x20
            // box with the formatted rank string.
            if (isSelf) {
                LayoutParams params = new LayoutParams(DimenUtils.dpToPx(48.0F), DimenUtils.dpToPx(20.0F));
                rank.setLayoutParams(params);

                rank.setBackgroundResource(R.drawable.me_ranking_bg);
                rank.setText(getResources().getString(R.string.team_mem_ranking, matchRank.rank()));
            } else if (rankInt <= 3) {
                LayoutParams params = new LayoutParams(DimenUtils.dpToPx(30.0F), DimenUtils.dpToPx(25.0F));
                rank.setLayoutParams(params);

                // Ranks 1 to 3 show a medal background with empty text instead of the number.
                if (rankInt == 1) {
                    rank.setBackgroundResource(R.drawable.first_ranking);
                    rank.setText("");
                } else if (rankInt == 2) {
                    rank.setBackgroundResource(R.drawable.second_ranking);
                    rank.setText("");
                } else if (rankInt == 3) {
                    rank.setBackgroundResource(R.drawable.third_ranking);
                    rank.setText("");
                }
            } else {
                // Ranks above 3 get a 16x16 badge with the plain number.
                LayoutParams params = new LayoutParams(DimenUtils.dpToPx(16.0F), DimenUtils.dpToPx(16.0F));
                rank.setLayoutParams(params);

                rank.setBackgroundResource(R.drawable.ranking_bottom_bg);
                rank.setText(String.valueOf(matchRank.rank()));
            }
            nickName.setText(matchRank.nickName());
            portrait.setImageUrl(matchRank.headUrl());
            //团队排名处，不显示排名变更信息
            int mRankChange = matchRank.rankChange();
            // A positive rankChange shows green with the up arrow. A negative one is negated for
            // display, so -5 shows "5" in red with the down arrow. Zero, or showRankChange false,
            // hides both views.
            if (showRankChange && mRankChange != 0) {
                rankChange.setVisibility(View.VISIBLE);
                rankChangeImage.setVisibility(View.VISIBLE);
                if (mRankChange > 0) {
                    rankChange.setTextColor(getResources().getColor(R.color.color_dark_green));
                    rankChangeImage.setImageResource(R.drawable.up);
                } else {
                    mRankChange = -mRankChange;
                    rankChange.setTextColor(getResources().getColor(R.color.color_dark_red));
                    rankChangeImage.setImageResource(R.drawable.down);
                }
                rankChange.setText(mRankChange + "");
            } else {
                rankChange.setVisibility(View.GONE);
                rankChangeImage.setVisibility(View.GONE);
            }
        }

    }
}
