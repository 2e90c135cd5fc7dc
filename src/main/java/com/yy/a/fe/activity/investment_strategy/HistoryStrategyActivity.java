/*
 * Lists a teacher's ended strategies in a pull-to-refresh list, using the teacher uid from an
 * intent extra. A header shows the completed count and success ratio taken from the first item's
 * statistics. The list is loaded on create and again on each pull.
 */
package com.yy.a.fe.activity.investment_strategy;

import com.yy.a.fe.R;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

import unnamed.DimenUtils;
import unnamed.DurationFormatter;
import unnamed.HistoryStrategy;
import unnamed.HistoryStrategyAdapter;
import unnamed.HistoryStrategyBackListener;
import unnamed.StrategyCallback;

@InjectObserver
public class HistoryStrategyActivity extends BaseFragmentActivity
    implements StrategyCallback.HistoryStrategyCallback, PullToRefreshBase.OnRefreshListener {
    private PullToRefreshListView mListView;
    private HistoryStrategyAdapter mAdapter;

    @InjectModel
    private StrategyModel mStrategyModel;
    private long teacherUid;
    private ServerLoadingViewAnimator mServerLoadingViewAnimator;

    /**
     * Intent extra key for the teacher uid; 0 is used when it is missing.
     */
    public static final String TEACHER_UID = "teacher_uid";
    private TextView completeStrategyCount;
    private TextView successRatio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_strategy);
        teacherUid = getIntent().getLongExtra(TEACHER_UID, 0);
        showTitleBar();
        mStrategyModel.loadEndStrategies(teacherUid);
    }

    /**
     * Besides the title bar, this builds the list and looks up the header views. onCreate calls it
     * before starting the load, so the callbacks find every view in place.
     */
    private void showTitleBar() {
        showTitle(getString(R.string.history_strategy_title));
        addLeftButton(true, R.drawable.animator_back_button_selector_right, "", new HistoryStrategyBackListener(this));
        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.server_loading_view_animator);
        mAdapter = new HistoryStrategyAdapter();
        mListView = (PullToRefreshListView) mServerLoadingViewAnimator.addContentView(R.layout.layout_pull_to_refresh_list_view, mAdapter, getString(R.string.tip_load_no_data));
        mListView.setBackgroundColor(getResources().getColor(R.color.white));
        mListView.setAdapter(mAdapter);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(this);
        completeStrategyCount = (TextView)findViewById(R.id.complete_strategy_count);
        successRatio = (TextView)findViewById(R.id.success_ratio);
    }

    @Override
    public void onHistoryStrategySuccess(ArrayList<HistoryStrategy> strategies) {
        mListView.onRefreshComplete();
        // The header changes only for a non-empty result. An empty or null result leaves the
        // earlier header text, but is still handed to the adapter.
        if (strategies != null && strategies.size() > 0) {
            HistoryStrategy data = strategies.get(0);
            // The double is joined with "%", so a ratio of 0.5 becomes "50.0%". The span covers
            // indices 0 to length-1, which is every character except the trailing "%", and that
            // range is sized at 18dp.
            String ratio = data.statistics.successRatio * 100.0 + "%";
            successRatio.setText(DurationFormatter.buildSizedSpan(getHostActivity(), ratio, 0, ratio.length() - 1, DimenUtils.dip2px(18.0F), R.color.super_deep_grey));
            completeStrategyCount.setText(String.valueOf(data.statistics.completeCount));
        }
        mAdapter.setData(strategies);
    }

    @Override
    public void onHistoryStrategyFail() {
        mListView.onRefreshComplete();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // A refresh repeats the initial request for the same uid.
        mStrategyModel.loadEndStrategies(teacherUid);
    }
}
