/*
 * Lists gold courses. It requests them with liveModel.loadSubGoldPage on view creation, on
 * pull-down and on retry. The GoldCallback answers end the refresh indicator, then either fill the
 * adapter or show the fail view with this fragment as the retry target.
 */
package com.yy.a.fe.activity.live.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;

import java.util.List;

import unnamed.LiveCallbacks;
import unnamed.RecommendCourse;

/**
 * 主播专区页面板
 *
 */
@InjectObserver
public class MetalPageFragment extends LivePageFragment implements LiveCallbacks.GoldCallback {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The load is requested after super.onCreateView, so listView, adapter and loadingView
        // already exist when the answer arrives.
        liveModel.loadSubGoldPage();
        return root;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        liveModel.loadSubGoldPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onGoldStockLiveAck(List<RecommendCourse> items) {
        // Ends the pull-down spinner if one is showing, before the new rows replace the old ones.
        listView.onRefreshComplete();
        adapter.setData(items);
    }

    @Override
    public void onQueryGoldLiveFailed() {
        listView.onRefreshComplete();
        loadingView.showFailView(this);
    }

    @Override
    public void onRetryClick() {
        liveModel.loadSubGoldPage();
    }
}
