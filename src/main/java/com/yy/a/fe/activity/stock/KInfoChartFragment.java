/*
 * Shows a single K-line chart for one stock code and chart type, both read from the arguments that
 * `newInstance` puts in. When the view is built, the chart is filled from `StockModel`'s cache if
 * it holds data for that code and type; otherwise a request goes out and the data arrives through
 * `onKInfoAck`. The chart calls back through `getMoreKInfo` when it needs more data, and
 * `onNoMoreKInfo` tells it to stop. The fragment is registered on the event bus only between
 * `onStart` and `onStop`.
 */
package com.yy.a.fe.activity.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.widget.stock.chart.KChartView;
import com.yy.a.sdk_module.model.stock.StockModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import unnamed.EventBusHelper;
import unnamed.KChartCallbacks;
import unnamed.KChartUpdateListener;
import unnamed.KChartXAxisFormatter;
import unnamed.StockKInfo;

/**
 * 单个K线图
 */
@InjectObserver
public class KInfoChartFragment extends BaseFragment implements KChartUpdateListener, KChartCallbacks.KInfoListener {

    public static final String ARG_STOCK_CODE = "stock_code";
    public static final String ARG_CHART_TYPE = "k_chart_type";
    public static final String ARG_LANDSCAPE = "orientation_landscape";

    @InjectModel
    private StockModel stockModel;
    private KChartView chartView;
    private String stockCode;
    private int chartType;
    private boolean landscape = false;

    /**
     * Read by the x-axis formatter through `getDateFormat`; it stays null for chart types other
     * than 6, 7 and 8.
     */
    private DateFormat dateFormat;

    // Accessor used by the x axis formatter.
    public static DateFormat getDateFormat(KInfoChartFragment fragment) {
        return fragment.dateFormat;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The chart view is the fragment's whole layout and is created before `configureChart`,
        // which installs the formatter on it.
        chartView = new KChartView(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            stockCode = bundle.getString(ARG_STOCK_CODE);
            chartType = bundle.getInt(ARG_CHART_TYPE);
            landscape = bundle.getBoolean(ARG_LANDSCAPE);
        }
        configureChart();
        chartView.setUpdateListener(this);
        //横屏，设置k线图相关指标默认显示
        if (landscape) {
            // Landscape shows 100 candles plus the moving-average view; portrait shows 60.
            chartView.setVisibleNum(100);
            chartView.showMaView();
        } else {
            chartView.setVisibleNum(60);
        }
        // Cached data for this code and type is drawn at once through the same path as a network
        // reply; only a cache miss triggers a request.
        StockKInfo stockKInfo = stockModel.getStockKInfoByKey(stockCode, chartType);
        if (stockKInfo != null) {
            onKInfoAck(stockKInfo);
        } else {
            stockModel.requestStockKInfo(stockCode, chartType);
        }

        chartView.setOrientationAndType(landscape, chartType);
        return chartView;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBusHelper.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }

    private void configureChart() {
        // Only chart types 6, 7 and 8 get a date format, and all three use year.month.day; any
        // other type keeps a null format.
        switch (chartType) {
            case 6:
                dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                break;
            case 7:
                dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                break;
            case 8:
                dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                break;
        }
        KChartXAxisFormatter xAxisFormatter = new KChartXAxisFormatter(this);
        chartView.setXAxisFormatter(xAxisFormatter);
    }

    @Override
    public void onKInfoAck(StockKInfo stockKInfo) {
        chartView.update(stockKInfo);
    }

    @Override
    public void onNoMoreKInfo(String stockCode, int chartType) {
        // Callbacks for a different chart type or stock code are ignored, and a null `stockCode`
        // ignores all of them, so only this fragment's chart is told there is no more data.
        if (this.chartType != chartType || this.stockCode == null || !this.stockCode.equals(stockCode)) {
            return;
        }
        chartView.noMoreData();
    }

    @Override
    public void getMoreKInfo() {
        // Called by the chart's update listener and asks the model again with the same code and
        // type.
        stockModel.requestStockKInfo(stockCode, chartType);
    }

    /**
     * Builds the fragment with its stock code, chart type and orientation stored as arguments,
     * which `onCreateView` reads back.
     */
    public static KInfoChartFragment newInstance(String stockCode, int chartType, boolean landscape) {
        KInfoChartFragment chartFragment = new KInfoChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_STOCK_CODE, stockCode);
        bundle.putInt(ARG_CHART_TYPE, chartType);
        bundle.putBoolean(ARG_LANDSCAPE, landscape);
        chartFragment.setArguments(bundle);
        return chartFragment;
    }
}
