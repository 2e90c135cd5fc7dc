/*
 * Loads one team's match details and fills a header plus three custom item views with them.
 * onCreate builds the title bar and binds every view through showTitleBar, then asks
 * StockResultsModel for the team id passed in the intent. The reply comes back through
 * onTeamDetailSuccess or onTeamDetailFail, which switch the ServerLoadingViewAnimator between
 * content, empty and fail states. The static getters let helper classes built with this activity
 * read its ids and models.
 */
package com.yy.a.fe.activity.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.teacher.items.StrategyItem;
import com.yy.a.fe.activity.teacher.items.TeamDetailResultItem;
import com.yy.a.fe.activity.teacher.items.TeamMemRankingItem;
import com.yy.a.fe.widget.view.AsyncImageView;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.sdk_module.model.stock.StockResultsModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

import unnamed.BackClickListener;
import unnamed.ListUtils;
import unnamed.RetryListener;
import unnamed.RewardsCallbacks;
import unnamed.StrategyClickListener;
import unnamed.TeamDetail;

@InjectObserver
public class TeamDetailActivity extends BaseFragmentActivity implements RewardsCallbacks.TeamDetailCallback {

    /**
     * Intent extra key for the team id. A missing extra yields 0, and that 0 is still sent to the
     * model.
     */
    public static final String TEAM_ID = "team_id";

    /**
     * view
     */
    private ServerLoadingViewAnimator mServerLoadingViewAnimator;
    private View root;
    private AsyncImageView teacherPortrait;
    private ImageView mAuth;
    private TextView teamName;
    private TextView teacherName;
    private TextView teamIntro;

    private TeamDetailResultItem teamRankItem;

    private StrategyItem strategyItem;

    private TeamMemRankingItem memRankingItem;

    @InjectModel
    private StockResultsModel mStockResultsModel;
    @InjectModel
    private UserInfoModel mUserInfoModel;

    private int teamId;
    /**
     * Filled from the team in the success callback; it stays null until a result that has a team
     * arrives.
     */
    private String strategyId;
    private String strategyName;


    public static String getStrategyId(TeamDetailActivity activity) {
        return activity.strategyId;
    }

    public static UserInfoModel getUserInfoModel(TeamDetailActivity activity) {
        return activity.mUserInfoModel;
    }

    public static int getTeamId(TeamDetailActivity activity) {
        return activity.teamId;
    }

    public static StockResultsModel getStockResultsModel(TeamDetailActivity activity) {
        return activity.mStockResultsModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);

        showTitleBar();

        teamId = getIntent().getIntExtra(TEAM_ID, 0);

        // Views are bound in showTitleBar before this request, so the callbacks can fill them as
        // soon as the reply arrives.
        mStockResultsModel.requestTeamDetails(mUserInfoModel.getUid(), teamId);


    }

    private void showTitleBar() {

        showTitle(getString(R.string.team_details_of_the_match));
        addLeftButton(true, R.drawable.back, "",
                new BackClickListener(this));

        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.team_detail_loading_animator);
        // initContentView inflates the detail layout into the animator with a loading text and
        // returns its root. Every child view below is looked up from that root.
        root = mServerLoadingViewAnimator.initContentView(R.layout.include_team_detail, getString(R.string.loading));


        teacherPortrait = (AsyncImageView) root.findViewById(R.id.teacher_portrait);
        mAuth = (ImageView) root.findViewById(R.id.auth);
        teamName = (TextView) root.findViewById(R.id.team_name);
        teacherName = (TextView) root.findViewById(R.id.teacher_name);
        teamIntro = (TextView) root.findViewById(R.id.team_intro);

        teamRankItem = (TeamDetailResultItem) root.findViewById(R.id.team_rank_item);
        strategyItem = (StrategyItem) root.findViewById(R.id.strategy_item);
        memRankingItem = (TeamMemRankingItem) root.findViewById(R.id.team_members_list);

        // Clicks on the strategy card go to StrategyClickListener, which gets this activity.
        strategyItem.setOnClickListener(new StrategyClickListener(this));

    }

    @Override
    public void onTeamDetailSuccess(TeamDetail d) {
        // The content view is shown first; a null result then switches to the empty view.
        mServerLoadingViewAnimator.showContentView();
        if (d == null) {
            mServerLoadingViewAnimator.showEmptyView();
        } else {
            if (d.team != null) {
                strategyId = d.team.strategyId;
                // Falls back to the second portrait URL when ListUtils.isEmpty reports the first
                // as empty. The nickname below uses the same rule and is inserted into the
                // jiao_shi format string.
                String pic = ListUtils.isEmpty(d.team.portraitUrl) ? d.team.fallbackPortraitUrl :
                        d.team.portraitUrl;
                teacherPortrait.setImageUrl(pic);
                String nickName = ListUtils.isEmpty(d.team.nickname) ? d.team.fallbackNickname :
                        d.team.nickname;
                teacherName.setText(String.format(getString(R.string.jiao_shi), nickName));
                teamName.setText(d.team.teamName);
                teamIntro.setText(d.team.teamIntro);
            }
            if (d.strategy != null) {
                strategyName = d.strategy.strategyName;
                // The auth badge is shown only when the strategy's teacher has authType 6. If the
                // result has no strategy, the badge keeps whatever visibility it had.
                if (d.strategy.teacher != null && d.strategy.teacher.authType == 6) {
                    mAuth.setVisibility(View.VISIBLE);
                } else {
                    mAuth.setVisibility(View.GONE);
                }
            }
            // The three items are filled even when team or strategy is null; TeamDetailResultItem
            // skips a null rank on its own.
            teamRankItem.setData(d.rank);
            strategyItem.setData(d.strategy);
            // The members list also gets the current user's uid along with the members.
            memRankingItem.setData(mUserInfoModel.getUid(), d.members);

        }
    }


    @Override
    public void onTeamDetailFail() {
        // The fail view gets a RetryListener holding this activity.
        mServerLoadingViewAnimator.showFailView(new RetryListener(this));
    }

}
