/*
 * Lists the plans the logged-in user has bought, loading them in pages of COUNT from the master
 * model. onCreate builds the pull-to-refresh list and requests the first page at offset 0. The
 * model's answers arrive through the MasterPlanListener methods: a page at offset 0 replaces the
 * list and any other offset appends. Pulling down reloads from 0, and pulling up asks for the next
 * page starting at the number of items already held.
 */
package com.yy.a.fe.activity.profile;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.master.MasterModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

import unnamed.MasterPlanAdapter;
import unnamed.MasterPlanCallbacks;
import unnamed.MasterPlanContentCreator;
import unnamed.MasterPlanEmptyListener;

@InjectObserver
public class MyMasterPlanActivity extends BaseFragmentActivity implements MasterPlanCallbacks.MasterPlanListener,
        PullToRefreshBase.OnRefreshListener2 {

    @InjectModel
    private MasterModel mMasterModel;
    @InjectModel
    private LoginModel mLoginModel;

    private MasterPlanAdapter mAdapter;
    private PullToRefreshRecyclerView mListView;
    private ServerLoadingViewAnimator root;
    /**
     * Page size: a full page of 10 is taken to mean more may follow.
     */
    private final int COUNT = 10;
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_loading_include_server);

        initViews();

        // Issued after initViews, so mListView and mAdapter are already assigned when the success
        // or failure callback touches them.
        mMasterModel.queryUserBoughtPlans(mLoginModel.getUid(), 0, COUNT);

    }

    private void initViews() {

        root = (ServerLoadingViewAnimator) findViewById(R.id.loading_layout);

        mAdapter = new MasterPlanAdapter(getActivity());

        mListView = (PullToRefreshRecyclerView) root.addContentView(R.layout.fragment_listviews,
                mAdapter, new MasterPlanContentCreator(this));

        mListView.setOnRefreshListener(this);
        // BOTH enables pull-down reload and pull-up paging on the same list.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ((RecyclerView) mListView.getRefreshableView()).setAdapter(mAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(this));

        setTitleText(getString(R.string.my_master_plan));

        setLeftButton(true, R.drawable.ic_back, "", new MasterPlanEmptyListener(this));
    }

    @Override
    public void onUserBoughtPlanSuccess(int offset, List plans) {
        mListView.onRefreshComplete();
        // Example: 10 plans returned gives hasMore true; 7 gives false. If the last page holds
        // exactly 10, paging stops only after the next request returns 0.
        hasMore = plans.size() == COUNT;
        mListView.setCanGetMore(hasMore);
        // Offset 0 comes from the first load or from pull-down, so the list is replaced rather
        // than extended.
        if (offset == 0) {
            mAdapter.setItems(plans);
        } else {
            mAdapter.addItems(plans);
        }
    }

    @Override
    public void onUserBoughtPlanFail() {
        // On failure only the refresh indicator stops; the items already shown stay.
        mListView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Re-enabled before reloading because a previous short page may have turned get-more off.
        mListView.setCanGetMore(true);
        mMasterModel.queryUserBoughtPlans(mLoginModel.getUid(), 0, COUNT);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The next offset is the number of items held, e.g. 20 loaded gives a request for offset
        // 20, count 10.
        mMasterModel.queryUserBoughtPlans(mLoginModel.getUid(), mAdapter.getDataCount(), COUNT);
    }
}
