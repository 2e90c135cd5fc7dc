/*
 * Shows the teacher plans of the live room's current speaker in a list held by a loading animator,
 * which switches between the list, an empty view and a failure view. onCreateView builds that
 * animator and the list. onResume falls back to the empty view when no one heads the mic queue. A
 * teacher-detail callback starts a plan query through onRetryClick. Plan results and failures are
 * acted on only when their uid matches the current speaker state's uid. statusText is supplied
 * from outside through the static setter and may stay null, so each write to it is guarded.
 */
package com.yy.a.fe.activity.channel;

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

import java.util.List;

import unnamed.DividerItemDecoration;
import unnamed.MasterPlanCallbacks;
import unnamed.RetryClickListener;
import unnamed.TeacherDetail;
import unnamed.TeacherDetailCallbacks;
import unnamed.TeacherItemClickListener;
import unnamed.TeacherPlanAdapter;

/**
 * 直播间班主任列表
 */
@InjectObserver
public class ChannelMasterFragment extends BaseFragment implements MasterPlanCallbacks.ChannelTeacherListener,
        TeacherDetailCallbacks.TeacherDetailListener, ServerLoadingViewAnimator.OnRetryClickListener {

    /**
     * Label supplied by the caller through setStatusText; it is null until then, which is why
     * every setText on it is preceded by a null check.
     */
    private TextView statusText;

    private ServerLoadingViewAnimator loadingAnimator;
    private PullToRefreshRecyclerView refreshView;
    private TeacherPlanAdapter adapter;

    @InjectModel
    private MasterModel masterModel;

    @InjectModel
    private ChannelModel channelModel;

    public ChannelMasterFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent, so the animator itself becomes the fragment's root view and
        // hosts the list as its content.
        loadingAnimator = (ServerLoadingViewAnimator) LayoutInflater.from(getActivity()).inflate(R.layout.progress_layout, null);
        adapter = new TeacherPlanAdapter(getContext());
        adapter.setOnItemClickListener(new TeacherItemClickListener(this, EventId.E_9_10));
        // The RetryClickListener routes the failure view's retry action back to this fragment's
        // onRetryClick.
        refreshView = (PullToRefreshRecyclerView) loadingAnimator.addContentView(R.layout.refresh_masterlist_layout, adapter, new RetryClickListener(this));
        // Pull-to-refresh is disabled, so the list reloads only through retry or the
        // teacher-detail callback.
        refreshView.setMode(PullToRefreshBase.Mode.DISABLED);

        ((RecyclerView) refreshView.getRefreshableView()).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) refreshView.getRefreshableView()).setAdapter(adapter);
        ((RecyclerView) refreshView.getRefreshableView()).addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.horizontal_dein_devider), true));

        return loadingAnimator;
    }

    /**
     * Static setter so a host can attach its own label; it returns the same label it received.
     */
    public static TextView setStatusText(ChannelMasterFragment fragment, TextView statusText) {
        fragment.statusText = statusText;
        return statusText;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A head uid of 0 means nobody is on the mic, so the empty view and no-speaker text are
        // shown; otherwise the current content is left untouched.
        long speakerUid = channelModel.getMicQueueHeadUid();
        if(speakerUid == 0) {
                loadingAnimator.showEmptyView();
                if(statusText != null) {
                    statusText.setText(getString(R.string.info_chat_no_speaker));
                }
        }
    }

    @Override
    public void onTeacherPlanSuccess(long uid, List plans) {
        // Plans answering a query for any uid other than the current speaker's are ignored and do
        // not replace the list.
        if(channelModel.getSpeakerState().uid == uid ) {
            adapter.setData(plans);
        }
    }

    @Override
    public void onTeacherPlanFail(long uid) {
        // The failure view is shown only for the current speaker, and it passes this fragment as
        // the retry target.
        if(channelModel.getSpeakerState().uid == uid) {
            loadingAnimator.showFailView(this);
        }
    }

    @Override
    public void onRetryClick() {
        // Always queries for whoever is the speaker now rather than the uid that failed, with 0
        // and 50 passed as given.
        masterModel.queryTeacherPlans(channelModel.getSpeakerState().uid, 0, 50);
    }

    @Override
    public void onChannelTeacherDetail(TeacherDetail detail) {
        if(statusText != null)
            statusText.setText(getString(R.string.info_chat_no_speaker_speak));
        // Sets the label first, then starts the plan query whose outcome returns through
        // onTeacherPlanSuccess or onTeacherPlanFail.
        onRetryClick();
    }

    @Override
    public void onTeacherDetail(TeacherDetail detail, int type) {
    }

    @Override
    public void onTeacherDetailFailed() {
        loadingAnimator.showEmptyView();
        if(statusText != null) {
            statusText.setText(getString(R.string.info_chat_no_speaker_speak));
        }
    }
}
