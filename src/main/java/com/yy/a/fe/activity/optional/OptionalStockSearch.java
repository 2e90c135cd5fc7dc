/*
 * A white overlay that lists search results in a RecyclerView, or shows a no-data tip when a
 * result is empty. It registers with EventBusHelper when constructed and unregisters only in
 * onDestroy, which its owner must call. When a stock is added or deleted, the adapter rows are
 * rebound, and an add also shows a toast. Returning true from onTouchEvent keeps touches from
 * passing to the views beneath it.
 */
package com.yy.a.fe.activity.optional;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.stock.StockModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModel;
import unnamed.BaseRecyclerAdapter;
import unnamed.EventBusHelper;
import unnamed.OptionalStockCallbacks;
import unnamed.SearchResultAdapter;
import unnamed.SearchScrollListener;
import unnamed.StockMeta;
import unnamed.ToastUtils;

/**
 * 自选股搜索列表
 */
@InjectObserver
public class OptionalStockSearch extends LinearLayout implements EventBusHelper.Subscriber, OptionalStockCallbacks.OptionalAddListener, OptionalStockCallbacks.OptionalDeleteListener {
    private TextView mNoStockTip;
    private RecyclerView mSearchListView;
    private SearchResultAdapter mOptionalStockAdapter;

    public OptionalStockSearch(Context context) {
        this(context, null);
    }

    public OptionalStockSearch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionalStockSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Registration happens on construction; the fragment's onDestroyView calls onDestroy to
        // undo it.
        EventBusHelper.register(this);
        inflate(context, R.layout.optional_stock_search, this);
        setOrientation(VERTICAL);

        initViews();
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);

    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        mOptionalStockAdapter.setOnItemClickListener(listener);
    }

    /** the stock search screen's form: a picked stock goes to the listener */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        // Turns a row position into its StockMeta; positions with no item are skipped silently.
        mOptionalStockAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int adapterPosition) {
                StockMeta stock = mOptionalStockAdapter.getItem(adapterPosition);
                if (stock != null) {
                    listener.onStockInfoClick(stock);
                }
            }
        });
    }

    /** shows the stocks whose code or name matches prefix */
    public void querySuggestions(String prefix) {
        // Gets StockModel through BaseModel.getModel, not injection, and runs the same search with
        // the false flag that the fragment uses.
        updateUI(BaseModel.getModel(StockModel.class).searchStocks(prefix, false));
    }

    public interface OnItemClickListener {
        void onStockInfoClick(StockMeta stock);
    }

    private void initViews() {
        mNoStockTip = (TextView) findViewById(R.id.text_optional_stocks_no_data);
        mSearchListView = (RecyclerView) findViewById(R.id.optional_stock_search_recyclerview);
        mSearchListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchListView.setHasFixedSize(true);
        mOptionalStockAdapter = new SearchResultAdapter(getContext());
        mSearchListView.setAdapter(mOptionalStockAdapter);
        setBackgroundColor(Color.WHITE);
        mSearchListView.addOnScrollListener(new SearchScrollListener(this));

    }

    public void updateUI(List<StockMeta> stocks) {
        // For null or empty input the adapter gets a fresh empty list, the tip is shown, and the
        // list becomes INVISIBLE, so it keeps its layout space.
        if (stocks == null || stocks.size() == 0) {
            mOptionalStockAdapter.setData(new ArrayList<StockMeta>());
            mNoStockTip.setVisibility(VISIBLE);
            mSearchListView.setVisibility(INVISIBLE);
        } else {
            mOptionalStockAdapter.setData(stocks);
            mNoStockTip.setVisibility(GONE);
            mSearchListView.setVisibility(VISIBLE);
        }
    }

    public void reset() {
        // Unlike an empty result, the tip stays hidden here, so reopening search starts blank
        // rather than showing no-data.
        mOptionalStockAdapter.setData(new ArrayList<StockMeta>());
        mNoStockTip.setVisibility(GONE);
        mSearchListView.setVisibility(VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The rows are rebound each time the overlay becomes visible.
        if (visibility == View.VISIBLE) {
            mOptionalStockAdapter.notifyDataChanged();
        }
    }

    @Override
    public void onAddOptionalStockSuccess(String code, boolean polling) {
        // Rows are rebound so they reflect the changed optional set; a failed add only shows a
        // toast, and a failed delete does nothing.
        mOptionalStockAdapter.notifyDataChanged();
        ToastUtils.showToast(getContext(), R.string.toast_optional_stock_add_success);
    }

    @Override
    public void onAddOptionalStockFail(String error) {
        ToastUtils.showToast(getContext(), R.string.toast_optional_stock_add_fail);
    }

    @Override
    public void onDeleteOptionalStockSuccess(String code) {
        mOptionalStockAdapter.notifyDataChanged();
    }

    @Override
    public void onDeleteOptionalStockFail(String error) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Always returns true, so the overlay consumes every touch, even where no row sits.
        super.onTouchEvent(ev);
        return true;
    }
}
