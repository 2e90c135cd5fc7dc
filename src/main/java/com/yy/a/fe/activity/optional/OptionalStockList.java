/*
 * Shows the signed-in user's watchlist in a RecyclerView, with two header buttons that sort it by
 * price or by percentage. A click on a header cycles that column through default, down and up, and
 * resets the other column to default. It then re-sorts the adapter's list, records the resulting
 * order of stock codes, and saves the sort state in the default SharedPreferences, tagged with the
 * current uid. Incoming data is copied to defaultList, which is the order used for the default
 * state. A load after the first one either re-sorts or keeps the previously recorded code order.
 * Logout and login callbacks reset this state, and onDestroy must be called to undo the
 * EventBusHelper registration made in the constructor.
 */
package com.yy.a.fe.activity.optional;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.sdk.SelfInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BaseRecyclerAdapter;
import unnamed.EventBusHelper;
import unnamed.LoginCallbacks;
import unnamed.OptionalStockItem;
import unnamed.SortComparator;
import unnamed.StockListAdapter;

/**
 * 自选股列表
 */
@InjectObserver
public class OptionalStockList extends LinearLayout implements View.OnClickListener, EventBusHelper.Subscriber, LoginCallbacks.LogoutListener, LoginCallbacks.LoginListener {
    private StockListAdapter mOptionalStockListAdapter;

    private ImageView mCurrentPriceSortImg;
    private ImageView mCurrentPercenSorttImg;
    private LinearLayout mLayout;
    /**
     * Codes of the displayed stocks, in the order the last re-sort left them. reorderByCodes uses
     * this order, and logout clears it.
     */
    private String[] mOptionalStockCodes = {};
    private RecyclerView mRecycleView;
    /**
     * Each column keeps its own state, and mCurrentSortType holds the state of whichever column
     * was clicked last. All three initial values are replaced by loadSortPreferences during
     * construction.
     */
    private SortType mCurrentPriceSortType = SortType.PRICE_DEFAULT;
    private SortType mCurrentPercentSortType = SortType.PERCENTAGE_DEFAULT;
    private SortType mCurrentSortType = mCurrentPriceSortType;

    //默认列表，无排序
    private List<OptionalStockItem> defaultList = new ArrayList<>();

    //首次排序标志，首次进行排序之后修改值为false
    //只有重新登录才改为true
    private boolean firstSort = true;

    public OptionalStockList(Context context) {
        this(context, null);
    }

    public OptionalStockList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating must come before initViews, because initViews looks up the inflated child views by
     * id.
     */
    public OptionalStockList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EventBusHelper.register(this);
        inflate(getContext(), R.layout.optional_stock_list, this);
        initViews();

    }

    /**
     * Only works after construction, since the adapter is created in initViews.
     */
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        mOptionalStockListAdapter.setOnItemClickListener(listener);
    }

    private void initViews() {

        mCurrentPriceSortImg = (ImageView) findViewById(R.id.price_sort_img);
        mCurrentPercenSorttImg = (ImageView) findViewById(R.id.percent_sort_img);
        LinearLayout priceSort = (LinearLayout) findViewById(R.id.sort_price_container);
        LinearLayout percentSort = (LinearLayout) findViewById(R.id.sort_percent_container);
        priceSort.setOnClickListener(this);
        percentSort.setOnClickListener(this);
        mLayout = (LinearLayout) findViewById(R.id.lin_optional_stocks_no_data);
        mRecycleView = (RecyclerView) findViewById(R.id.optional_stock_recyclerview);
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mOptionalStockListAdapter = new StockListAdapter(getContext());
        mRecycleView.setAdapter(mOptionalStockListAdapter);

        setOrientation(VERTICAL);
        // The saved state is restored before the icons are applied, so the headers show the
        // restored arrows straight away.
        loadSortPreferences();
        applySortIcon(iconForSortType(mCurrentPriceSortType), mCurrentPriceSortImg);
        applySortIcon(iconForSortType(mCurrentPercentSortType), mCurrentPercenSorttImg);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.sort_price_container: {
                mCurrentSortType = mCurrentPriceSortType;
                // The other column is reset to default, so switching columns always starts from
                // the down state. For example, clicking percent after price goes from
                // PERCENTAGE_DEFAULT to PERCENTAGE_DOWN.
                mCurrentPercentSortType = SortType.PERCENTAGE_DEFAULT;
                int priceSortResId = advanceSortType();
                applySortIcon(priceSortResId, mCurrentPriceSortImg);
                applySortIcon(iconForSortType(mCurrentPercentSortType), mCurrentPercenSorttImg);
                refreshSortedStocks();
                // Saving comes last, so the state written is the one just advanced.
                saveSortPreferences();
                break;
            }
            case R.id.sort_percent_container: {
                mCurrentSortType = mCurrentPercentSortType;
                mCurrentPriceSortType = SortType.PRICE_DEFAULT;
                int percentSortResId = advanceSortType();
                applySortIcon(percentSortResId, mCurrentPercenSorttImg);
                applySortIcon(iconForSortType(mCurrentPriceSortType), mCurrentPriceSortImg);
                refreshSortedStocks();
                saveSortPreferences();
                break;
            }
        }

    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);

    }

    /**
     * A null or empty list returns early and leaves the current rows and the no-data view as they
     * are. Empty results go through onGetOptionalStockEmpty.
     */
    public void onGetOptionalStockSuccess(List<OptionalStockItem> stocks) {
        if (stocks == null || stocks.size() == 0) {
            return;
        }
        // The unsorted copy is what sortStocks restores when a column is back in its default
        // state.
        defaultList.clear();
        defaultList.addAll(stocks);
        mLayout.setVisibility(INVISIBLE);
        // The first load after construction or login, or any load in a default state, is sorted by
        // the current type. That first sort also fills mOptionalStockCodes, which starts out
        // empty.
        if (firstSort || mCurrentSortType == SortType.PRICE_DEFAULT || mCurrentSortType == SortType.PERCENTAGE_DEFAULT) {
            firstSort = false;
            mOptionalStockListAdapter.setData(stocks);
            refreshSortedStocks();
        } else {
            // With an active non-default sort, later loads keep the previously recorded row order
            // instead of re-sorting.
            reorderByCodes(stocks);
            mOptionalStockListAdapter.setData(stocks);
        }
    }

    public void onGetOptionalStockFail(String error) {

    }


    /**
     * Clears the adapter only if it holds rows, then shows the no-data layout.
     */
    public void onGetOptionalStockEmpty() {
        if (mOptionalStockListAdapter.getDataCount() != 0) {
            mOptionalStockListAdapter.setData((List<OptionalStockItem>) null);
        }
        mLayout.setVisibility(VISIBLE);
    }

    public enum SortType {
        PRICE_UP, PRICE_DOWN, PRICE_DEFAULT, PERCENTAGE_UP, PERCENTAGE_DOWN, PERCENTAGE_DEFAULT
    }

    /**
     * Moves mCurrentSortType and its column field one step forward and returns the arrow icon, or
     * -1 to hide it. For example, PRICE_DEFAULT goes to PRICE_DOWN with the down icon, then to
     * PRICE_UP with the up icon, then back to PRICE_DEFAULT with -1.
     */
    private int advanceSortType() {
        int iconRes = -1;
        switch (mCurrentSortType) {
            case PERCENTAGE_UP:
                mCurrentPercentSortType = SortType.PERCENTAGE_DEFAULT;
                mCurrentSortType = mCurrentPercentSortType;
                break;
            case PERCENTAGE_DOWN:
                mCurrentPercentSortType = SortType.PERCENTAGE_UP;
                mCurrentSortType = mCurrentPercentSortType;
                iconRes = R.drawable.up;
                break;
            case PERCENTAGE_DEFAULT:
                mCurrentPercentSortType = SortType.PERCENTAGE_DOWN;
                mCurrentSortType = mCurrentPercentSortType;
                iconRes = R.drawable.down;
                break;
            case PRICE_UP:
                mCurrentPriceSortType = SortType.PRICE_DEFAULT;
                mCurrentSortType = mCurrentPriceSortType;
                break;
            case PRICE_DOWN:
                mCurrentPriceSortType = SortType.PRICE_UP;
                mCurrentSortType = mCurrentPriceSortType;
                iconRes = R.drawable.up;
                break;
            case PRICE_DEFAULT:
                mCurrentPriceSortType = SortType.PRICE_DOWN;
                mCurrentSortType = mCurrentPriceSortType;
                iconRes = R.drawable.down;
                break;
        }
        return iconRes;
    }

    /**
     * Both default states fall through the switch and return -1, which applySortIcon treats as
     * hidden.
     */
    private int iconForSortType(SortType sortType) {
        int iconRes = -1;
        switch (sortType) {
            case PERCENTAGE_UP:
                iconRes = R.drawable.up;
                break;
            case PERCENTAGE_DOWN:
                iconRes = R.drawable.down;
                break;
            case PRICE_UP:
                iconRes = R.drawable.up;
                break;
            case PRICE_DOWN:
                iconRes = R.drawable.down;
                break;
        }
        return iconRes;
    }

    /**
     * -1 hides the arrow; any other value is shown as a drawable resource.
     */
    private void applySortIcon(int iconRes, ImageView sortIcon) {
        if (iconRes == -1) {
            sortIcon.setVisibility(GONE);
        } else {
            sortIcon.setImageResource(iconRes);
            sortIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Sorts the adapter's list in place, redraws it, then records the new code order for later
     * calls to reorderByCodes.
     */
    private void refreshSortedStocks() {
        sortStocks(mCurrentSortType, mOptionalStockListAdapter.getData());
        mOptionalStockListAdapter.notifyDataChanged();
        setOptionalStockIds(mOptionalStockListAdapter.getData());
    }

    /**
     * The list is always sorted with SortComparator first. For a default state, it is then
     * overwritten with the unsorted defaultList, so the default state shows the load order.
     */
    private void sortStocks(SortType sortType, List<OptionalStockItem> stocks) {
        if (stocks != null) {
            Collections.sort(stocks, new SortComparator(this, sortType));
            if (sortType == SortType.PERCENTAGE_DEFAULT || sortType == SortType.PRICE_DEFAULT) {
                stocks.clear();
                stocks.addAll(defaultList);
            }
        }
    }

    /**
     * A null list leaves the previously recorded codes unchanged.
     */
    private void setOptionalStockIds(List<OptionalStockItem> stocks) {
        if (stocks != null) {
            mOptionalStockCodes = new String[stocks.size()];
            for (int i = 0; i < stocks.size(); i++) {
                mOptionalStockCodes[i] = stocks.get(i).code;
            }
        }
    }

    /**
     * Reorders the list to follow mOptionalStockCodes, putting stocks whose codes were not
     * recorded first. For example, with saved codes [B, A] and incoming [A, C, B], the result is
     * [C, B, A].
     */
    private void reorderByCodes(List<OptionalStockItem> stocks) {
        if (stocks != null) {
            List<OptionalStockItem> ordered = new ArrayList<>();
            // The copy-on-write list lets matched items be removed while its own iterator walks an
            // unchanged snapshot.
            List<OptionalStockItem> remaining = new CopyOnWriteArrayList<>();
            remaining.addAll(stocks);
            for (String id : mOptionalStockCodes) {
                for (OptionalStockItem stock : remaining) {
                    if (stock.code.equals(id)) {
                        ordered.add(stock);
                        remaining.remove(stock);
                    }
                }
            }
            // Unmatched stocks, which are new since the last re-sort, go in front of the ones in
            // the recorded order.
            stocks.clear();
            stocks.addAll(remaining);
            stocks.addAll(ordered);
        }
    }

    /**
     * The uid tag lets loadSortPreferences ignore state saved under another account. apply()
     * writes asynchronously.
     */
    private void saveSortPreferences() {
        SharedPreferences.Editor sp = PreferenceManager
                .getDefaultSharedPreferences(getContext()).edit();
        sp.putString("optional_stock_sort_type_percent", mCurrentPercentSortType.name());
        sp.putString("optional_stock_sort_type_price", mCurrentPriceSortType.name());
        sp.putString("optional_stock_sort_type", mCurrentSortType.name());
        sp.putString("optional_stock_sort_type_user_tag", String.valueOf(SelfInfoModel.uid()));
        sp.apply();
    }

    /**
     * Restores the three states only when the stored tag is positive and equals the current uid;
     * otherwise every column goes to default. SortType.valueOf throws if a stored name matches no
     * constant.
     */
    private void loadSortPreferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        // With no stored tag, the default "0" parses to 0, which takes the reset branch.
        long userTag = Long.parseLong(sp.getString("optional_stock_sort_type_user_tag", "0"));
        if (userTag > 0 && userTag == SelfInfoModel.uid()) {
            mCurrentPercentSortType = SortType.valueOf(sp.getString("optional_stock_sort_type_percent", SortType.PERCENTAGE_DEFAULT.name()));
            mCurrentPriceSortType = SortType.valueOf(sp.getString("optional_stock_sort_type_price", SortType.PRICE_DEFAULT.name()));
            mCurrentSortType = SortType.valueOf(sp.getString("optional_stock_sort_type", SortType.PRICE_DEFAULT.name()));
        } else {
            mCurrentPercentSortType = SortType.PERCENTAGE_DEFAULT;
            mCurrentPriceSortType = SortType.PRICE_DEFAULT;
            mCurrentSortType = SortType.PRICE_DEFAULT;
        }
    }

    /**
     * Resets every state to default, clears the recorded code order, and saves under the uid
     * current at this moment. Only the arrows are updated here; the displayed rows are not
     * re-sorted.
     */
    @Override
    public void onLogout() {
        mCurrentPercentSortType = SortType.PERCENTAGE_DEFAULT;
        mCurrentPriceSortType = SortType.PRICE_DEFAULT;
        mCurrentSortType = SortType.PRICE_DEFAULT;
        mOptionalStockCodes = new String[0];
        saveSortPreferences();
        applySortIcon(iconForSortType(mCurrentPriceSortType), mCurrentPriceSortImg);
        applySortIcon(iconForSortType(mCurrentPercentSortType), mCurrentPercenSorttImg);
    }

    /**
     * Makes the next successful load sort by the current type instead of reusing the code order
     * that logout cleared.
     */
    @Override
    public void toLogin(String stockCode) {
        firstSort = true;
    }
}
