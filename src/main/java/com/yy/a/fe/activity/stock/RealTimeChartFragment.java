/*
 * Hosts a single RealTimeView chart for one stock code. newInstance packs the code and orientation
 * into arguments, and onCreateView builds the view and applies the orientation. Each onResume
 * either draws the brief cached in StockModel or asks the model to query it, and onRealTimeDataAck
 * stores and draws briefs delivered to it.
 */
package com.yy.a.fe.activity.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.widget.stock.chart.RealTimeView;
import com.yy.a.sdk_module.model.stock.StockModel;

import unnamed.KChartCallbacks;
import unnamed.StockBrief;

@InjectObserver
public class RealTimeChartFragment extends BaseFragment implements KChartCallbacks.RealTimeDataCallback {
    public static final String STOCK_CODE = "stock_code";
    public static final String ORIENTATION_LANDSCAPE = "orientation_landscape";

    @InjectModel
    private StockModel stockModel;

    private String stockCode;
    private boolean landscape = false;

    private RealTimeView chartView;

    private StockBrief realTimeData;

    public RealTimeChartFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        chartView = new RealTimeView(getActivity());
        // Orientation is only applied when arguments exist; otherwise stockCode stays null and
        // onResume skips loading entirely.
        if (getArguments() != null) {
            stockCode = getArguments().getString(STOCK_CODE);
            landscape = getArguments().getBoolean(ORIENTATION_LANDSCAPE, false);
            chartView.setOrientation(landscape);
        }
        return chartView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stockCode != null) {
            StockBrief stockBrief = stockModel.getRealTimeData(stockCode);
            // On a cache miss a query is sent and the chart is left unchanged; drawing then
            // happens in onRealTimeDataAck.
            if (stockBrief == null) {
                stockModel.queryRealTimeData(stockCode);
            } else {
                realTimeData = stockBrief;
                chartView.update(realTimeData);
            }
        }
    }


    @Override
    public void onRealTimeDataAck(StockBrief realTimeData) {
        // The latest delivered brief replaces the held one and is pushed straight to the chart.
        this.realTimeData = realTimeData;
        chartView.update(realTimeData);
    }

    /**
     * Use this factory rather than the empty constructor so the code and orientation travel in the
     * arguments bundle that onCreateView reads.
     */
    public static RealTimeChartFragment newInstance(String stockCode, boolean landscape) {
        RealTimeChartFragment fragment = new RealTimeChartFragment();
        Bundle args = new Bundle();
        args.putString(STOCK_CODE, stockCode);
        args.putBoolean(ORIENTATION_LANDSCAPE, landscape);
        fragment.setArguments(args);
        return fragment;
    }
}
