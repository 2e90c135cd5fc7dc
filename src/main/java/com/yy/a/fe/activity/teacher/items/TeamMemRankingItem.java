/*
 * Shows a team's member ranking as a vertical list. setData clears the container, then builds one
 * TeamMemberRanking row for each of the first 20 members, plus a self-styled copy of the viewer's
 * own row placed first. A footer tip changes text depending on whether fewer than 20 members were
 * given. A separate tip replaces both the list and the footer when the list is null or empty. The
 * layout is inflated once in the constructors, so setData can be called again to refresh the same
 * view.
 */
package com.yy.a.fe.activity.teacher.items;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.List;

import unnamed.TeamMemberInfo;

/**
 * 团队排名 显示前20名成员
 */
public class TeamMemRankingItem extends LinearLayout {

    private boolean initialed = false;
    private TextView bottomTip;
    private TextView noMemTip;
    private LinearLayout contentContainer;


    public TeamMemRankingItem(Context context) {
        this(context, null);
    }

    public TeamMemRankingItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamMemRankingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public TeamMemRankingItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }


    /**
     * The flag stops a second inflation of the layout into this view if initViews runs again; the
     * child fields are looked up from the ids of that single inflated layout.
     */
    private void initViews() {
        if (!initialed) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_team_mem_ranking, this);
            setOrientation(VERTICAL);
            contentContainer = (LinearLayout) findViewById(R.id.content_container);
            bottomTip = (TextView) findViewById(R.id.bottom_tip);
            noMemTip = (TextView) findViewById(R.id.tv_no_mem_tip);
            initialed = true;
        }
    }

    public void setData(final long uid, List<TeamMemberInfo> teamMemInfos) {
        // Clearing first keeps a refresh from appending rows after those left by the previous
        // call.
        contentContainer.removeAllViews();
        if (teamMemInfos != null && teamMemInfos.size() != 0) {
            contentContainer.setVisibility(VISIBLE);
            bottomTip.setVisibility(VISIBLE);
            noMemTip.setVisibility(GONE);
            //显示文字提示
            if (teamMemInfos.size() < 20) {
                // A list of exactly 20 members already takes the top-20 text, since only sizes
                // below 20 get the plain tip.
                bottomTip.setText(getResources().getString(R.string.team_mem_ranking_tip));
            } else {
                bottomTip.setText(getResources().getString(R.string.team_mem_ranking_top_20));
            }
            //只显示前20名成员数据
            for (int i = 0; i < teamMemInfos.size() && i < 20; i++) {
                TeamMemberRanking teamMemberRanking = new TeamMemberRanking(getContext());
                teamMemberRanking.setData(teamMemInfos.get(i), false);
                contentContainer.addView(teamMemberRanking);
                // Each member whose id equals uid gets a second, self-styled row inserted at index
                // 0. With 25 members and uid at index 4, the container ends with 21 rows: the self
                // copy first and the normal copy sixth.
                if (teamMemInfos.get(i).id() == uid) {
                    //自己的情况
                    TeamMemberRanking teamMemberRankingSelf = new TeamMemberRanking(getContext());
                    teamMemberRankingSelf.setData(teamMemInfos.get(i), true);
                    contentContainer.addView(teamMemberRankingSelf, 0);
                }
            }
        } else {
            //未加入团队 或者团队没有任何成员
            contentContainer.setVisibility(GONE);
            // A null list and an empty list land here alike, showing only the no-member tip.
            bottomTip.setVisibility(GONE);
            noMemTip.setVisibility(VISIBLE);
        }
    }
}
