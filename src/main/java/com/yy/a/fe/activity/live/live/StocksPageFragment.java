/*
 * Shows a stock course list under a filter header. onCreateView puts the base list into
 * frag_live_content, lays a hidden LiveFilterView over it and then requests stock data and page
 * tags. onStockLiveAck caches the StockLiveData and either applies a pending tag from liveModel or
 * rebuilds the list. refreshList takes the id order chosen by the sort tag and keeps items
 * matching the all-type tag. Filter clicks, resetFilter and selectTag all finish in refreshList.
 * initFilterHeader must run before setupFilterView, because the filter view is built from the tab
 * and label views.
 */
package com.yy.a.fe.activity.live.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.widget.LiveFilterView;
import com.yy.a.sdk_module.model.home.HomeModel;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.FilterCallbacks;
import unnamed.HomeItem;
import unnamed.LiveCallbacks;
import unnamed.RecommendCourse;
import unnamed.StockLiveData;

/**
 * 股票app股票类型主播页面
 */
@InjectObserver
public class StocksPageFragment extends LivePageFragment
        implements
                LiveCallbacks.StockCallback,
                FilterCallbacks.PageCallback,
                LiveFilterView.ItemClickListener{
    private LiveFilterView filterView;
    private FrameLayout filterContainer;
    private View allTypeTab;
    private View sortTab;
    private TextView allTypeLabel;
    private TextView sortLabel;

    /**
     * Last stock answer; null until the first ack, and while it is null refreshList shows an empty
     * list.
     */
    private StockLiveData stockData;

    @InjectModel
    private HomeModel homeModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View file = super.onCreateView(inflater, container, savedInstanceState);
        // Replaces the weighted LinearLayout params from the base class, since this view now lives
        // in a FrameLayout.
        file.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.frag_live_content, container, false);

        filterContainer = (FrameLayout)root.findViewById(R.id.container);
        // The list is added before the filter view, so the filter view later draws above it.
        filterContainer.addView(file);
        initFilterHeader(root);
        setupFilterView();

        // Requests start only after every view is bound, because both acks write to listView and
        // filterView.
        requestData();
        return root;
    }

    public void resetFilter(){
        filterView.reset();
        refreshList();
    }

    public void selectTag(int cid){
        filterView.navigateFromTag(cid, LiveFilterView.Type.ALL_TYPE);
        refreshList();
    }

    @Override
    protected String getEmptyHint() {
        return getString(R.string.tip_no_stocks);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onRetryClick() {
        requestData();
    }

    @Override
    public void onStockLiveAck(StockLiveData items) {
        listView.onRefreshComplete();
        stockData = items;
        // A positive pending tag is applied once and then reset to -1. Zero or a negative value
        // gives a plain refresh with the current filter.
        int tag = liveModel.getPendingTag();
        if(tag > 0){
            selectTag(tag);
            liveModel.setPendingTag(-1);
        }else{
            refreshList();
        }
    }

    @Override
    public void onQueryStockLiveFailed() {
        listView.onRefreshComplete();
        loadingView.showFailView(this);
    }

    @Override
    public void onPageTagDataAck(List<HomeItem> items) {
        filterView.setAllTypeList(items);
    }

    /**
     * Example: with sort type 2 and all-type type 0, every id in sortIds2 found in itemsById is
     * kept in that order. With all-type type 5, only items whose type is 5 are kept. Ids missing
     * from itemsById are skipped. If a tag or stockData is null, an empty list is set.
     */
    public void refreshList(){
        List<RecommendCourse> items = new ArrayList<>();
        HomeItem sortTag = filterView.getSeletctedSortTag();
        HomeItem allTypeTag = filterView.getSelectedAllTypeTag();

        if(sortTag != null && allTypeTag != null && stockData != null){

            List<Long> ids;
            switch (sortTag.type) {
                // The default label shares case 0, so any unknown sort type falls back to
                // defaultIds.
                default:
                case 0:
                    ids = stockData.defaultIds;
                    break;

                case 1:
                    ids = stockData.sortIds1;
                    break;

                case 2:
                    ids = stockData.sortIds2;
                    break;

                case 3:
                    ids = stockData.sortIds3;
                    break;
            }

            int type = allTypeTag.type;
            for (Long id : ids) {
                RecommendCourse item = stockData.itemsById.get(id);
                if(item != null && (type == 0 || item.type == type)){
                    items.add(item);
                }
            }
        }
        // The filter titles are refreshed even when the list ends up empty.
        filterView.updateTitle();
        adapter.setData(items);
    }

    private void setupFilterView() {
        filterView = new LiveFilterView(getActivity(), sortTab, sortLabel, allTypeTab, allTypeLabel);
        filterView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        filterView.setOnItemClickListener(this);
        filterContainer.addView(filterView);
        // The filter overlay starts hidden.
        filterView.setVisibility(View.GONE);

        // Seeded with the home model's current tags; onPageTagDataAck later replaces them with the
        // loaded list.
        filterView.setAllTypeList(homeModel.getItems());
    }

    private void initFilterHeader(View root) {
        View filterLayout = root.findViewById(R.id.filter_tab);
        // The header height is fixed at 50dp whatever the layout file declares.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dp(50.0F));
        filterLayout.setLayoutParams(lp);

        sortTab = filterLayout.findViewById(R.id.sort_select_tab);
        allTypeTab = filterLayout.findViewById(R.id.all_type_tab);

        sortLabel = (TextView)filterLayout.findViewById(R.id.sort_select_label);
        allTypeLabel = (TextView)filterLayout.findViewById(R.id.all_type_label);
    }

    /**
     * Both requests go out on creation, pull-down and retry, so the tag list is reloaded along
     * with the stocks.
     */
    private void requestData(){
        liveModel.loadSubStockPage();
        homeModel.loadPageTags();
    }

    @Override
    public void onItemClick(HomeItem sortItem, HomeItem allTypeItem) {
        // The clicked items are ignored; refreshList reads the current selection back from
        // filterView.
        refreshList();
    }
}
