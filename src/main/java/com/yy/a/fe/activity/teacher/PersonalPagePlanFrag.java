/*
 * Shows the plan list of one owner uid inside a view switcher that has loading, content, empty and
 * fail states. onCreateView builds the switcher around a RecyclerView that cannot be pulled to
 * refresh and is bound to a TeacherPlanAdapter. onStart and onOwnerChanged set ownerUid and ask
 * MasterModel for that owner's plans. The success or fail callback then switches the view, but
 * only for a reply whose uid matches. ownerUid is the shared state that both starts each request
 * and filters the replies.
 */
package com.yy.a.fe.activity.teacher;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.model.master.MasterModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.Collection;
import java.util.List;

import unnamed.DividerItemDecoration;
import unnamed.ListUtils;
import unnamed.MasterPlanCallbacks;
import unnamed.OwnerCallbacks;
import unnamed.PlanEmptyViewListener;
import unnamed.PlanItemClickListener;
import unnamed.TeacherPlanAdapter;

@InjectObserver
public class PersonalPagePlanFrag extends BaseFragment implements MasterPlanCallbacks.ChannelTeacherListener, OwnerCallbacks.OwnerChangedListener, ServerLoadingViewAnimator.OnRetryClickListener {
    @InjectModel
    private MasterModel masterModel;
    @InjectModel
    private ChannelModel channelModel;

    private PullToRefreshRecyclerView refreshView;
    private TextView emptyText;
    private TeacherPlanAdapter adapter;
    private ServerLoadingViewAnimator loadingAnimator;
    /**
     * Owner whose plans are shown. It starts at 0, and replies for any other uid are ignored.
     */
    private long ownerUid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        loadingAnimator = (ServerLoadingViewAnimator) LayoutInflater.from(getActivity()).inflate(R.layout.layout_channel_detail, null);
        adapter = new TeacherPlanAdapter(getContext());
        adapter.setOnItemClickListener(new PlanItemClickListener(this, EventId.E_9_10));
        refreshView = (PullToRefreshRecyclerView) loadingAnimator.addContentView(R.layout.list_view_layout, adapter, new PlanEmptyViewListener(this));
        // Pull-to-refresh is turned off, so a reload happens only through onRetryClick or an owner
        // change.
        refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        ((RecyclerView) refreshView.getRefreshableView()).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) refreshView.getRefreshableView()).setAdapter(adapter);
        ((RecyclerView) refreshView.getRefreshableView()).addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.list_divider_line), true));
        return loadingAnimator;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (null != bundle) {
            final long newOwnerUid = bundle.getLong("uid", 0);
            // Reloads only when the argument names a new, nonzero owner. Starting again with the
            // same uid, for example after onStop, keeps the current list instead of querying
            // again.
            if (newOwnerUid != ownerUid && newOwnerUid != 0) {
                ownerUid = newOwnerUid;
                onRetryClick();
            }
        }
    }

    @Override
    public void onTeacherPlanSuccess(long uid, List plans) {
        // Drops replies for an owner that is no longer shown, for example a late answer for uid 5
        // after ownerUid has moved to 7.
        if (uid == ownerUid) {
            // A null or empty list shows the empty view; only a non-empty list replaces the
            // adapter data.
            if (ListUtils.isEmpty((Collection<?>) plans)) {
                loadingAnimator.showEmptyView();
                if (null != emptyText) {
                    emptyText.setText(getString(R.string.empty_analysis));
                }
            } else {
                adapter.setData(plans);
                loadingAnimator.showContentView();
            }
        }
    }

    @Override
    public void onTeacherPlanFail(long uid) {
        if (uid == ownerUid) {
            // Passing this fragment makes onRetryClick the retry handler of the fail view.
            loadingAnimator.showFailView(PersonalPagePlanFrag.this);
        }
    }

    @Override
    public void onRetryClick() {
        // Queries plans for the current owner with arguments 0 and 50, then shows the loading view
        // until a callback for that uid arrives.
        masterModel.queryTeacherPlans(ownerUid, 0, 50);
        loadingAnimator.showLoadingView();
    }

    @Override
    public void onOwnerChanged(long newOwnerUid) {
        // On a new owner, the same query as onRetryClick is sent at once.
        if (newOwnerUid != ownerUid && newOwnerUid != ownerUid) {
            ownerUid = newOwnerUid;
            masterModel.queryTeacherPlans(ownerUid, 0, 50);
            loadingAnimator.showLoadingView();
        }
    }
}
