/*
 * Runs the optional-stock screen: it finds an input view, a search-results overlay and a stock
 * list in its inflated layout, then binds listener objects to them. Those listeners reach the
 * private mode switches and the search view through the static access methods. Polling of the
 * optional-stock model starts when the view is created or the fragment is shown again. It stops
 * when the fragment is hidden or its view is destroyed. A stock code passed to toLogin is held in
 * pendingStockCode and added on the next onResume, after the login screen returns.
 */
package com.yy.a.fe.activity.optional;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.live.BaseLiveFragment;
import com.yy.a.fe.activity.stock.StockDetailActivity;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.optional.OptionalStockModel;
import com.yy.a.sdk_module.model.push.PushModel;
import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.a.widget.CommonTitle;
import com.yy.a.widget.dialog.Dialogs;

import java.util.ArrayList;
import java.util.List;

import unnamed.InputEventListener;
import unnamed.LoginCallbacks;
import unnamed.LoginNavigator;
import unnamed.OptionalStockCallbacks;
import unnamed.OptionalStockItem;
import unnamed.PushTipConfirmListener;
import unnamed.SearchButtonListener;
import unnamed.SearchItemClickListener;
import unnamed.StatisticsManager;
import unnamed.StockItemClickListener;
import unnamed.StockMeta;

/**
 * 自选股主界面：显示自选股信息，搜索界面
 */
@InjectObserver
public class OptionalStockFragment extends BaseLiveFragment implements LoginCallbacks.LoginListener, OptionalStockCallbacks.OptionalFetchListener {

    /**
     * 搜索input
     */
    private OptionalStockInput searchInput;

    /**
     * 搜索后的股票列表
     */
    private OptionalStockSearch searchView;

    /**
     * 自选股列表
     */
    private OptionalStockList stockList;

    @InjectModel
    private StockModel stockModel;

    @InjectModel
    private OptionalStockModel optionalStockModel;

    @InjectModel
    private LoginModel loginModel;

    @InjectModel
    private PushModel pushModel;

    /**
     * 要添加的股票码，登录完成后添加该股票
     */
    private String pendingStockCode;

    // Accessors used by the listener classes
    public static OptionalStockSearch accessSearchView(OptionalStockFragment fragment) {
        // Static bridges for the listener classes, which cannot touch private members; each one
        // only delegates to the fragment it is given.
        return fragment.searchView;
    }

    public static void accessOpenStockDetail(OptionalStockFragment fragment, String code, String name) {
        fragment.openStockDetail(code, name);
    }

    public static void accessEnterSearchMode(OptionalStockFragment fragment) {
        fragment.enterSearchMode();
    }

    public static void accessExitSearchMode(OptionalStockFragment fragment) {
        fragment.exitSearchMode();
    }

    @Override
    public View createContentView() {
        // Passing null as the root means the layout's root attributes are not resolved against a
        // parent at inflation time.
        return LayoutInflater.from(getActivity()).inflate(R.layout.optional_stock_home_layout, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Polling runs only while the fragment is shown; becoming visible also gives the push tip
        // another chance to appear.
        if (!hidden) {
            optionalStockModel.startPolling();
            showPushTipDialog();
        } else {
            optionalStockModel.stopPolling();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.getMiddleTextView().setText(getString(R.string.optional_stock_title));

        searchInput = (OptionalStockInput) view.findViewById(R.id.optional_stock_search_input);
        searchView = (OptionalStockSearch) view.findViewById(R.id.optional_stock_search_result);
        stockList = (OptionalStockList) view.findViewById(R.id.optional_stock_list);
        // Must come after the three findViewById calls, because it calls setters on each of those
        // views and would fail on null.
        bindListeners();

        // Started here as well as in onHiddenChanged, because that callback fires only on later
        // show/hide changes, not on first display.
        optionalStockModel.startPolling();

        showPushTipDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When logged in, the list is refilled from a copy of the model's stocks and the left
        // title button becomes the search button. When logged out, the button gets empty text and
        // no listener.
        if (loginModel.isLoggedIn()) {
            //刷新列表(标签,数据)
            stockList.onGetOptionalStockSuccess(new ArrayList<>(optionalStockModel.getOptionalStocks()));
            new CommonTitle.Builder(title)
                    .setLeft(false, 0, getString(R.string.optional_stock_title_search),
                            new SearchButtonListener(this))
                    .apply();
        } else {
            new CommonTitle.Builder(title)
                    .setLeft(false, 0, "",
                            null)
                    .apply();
        }

        //登录返回后添加待添加的股票
        if ((pendingStockCode != null) && !pendingStockCode.equals("")) {
            optionalStockModel.addSelfStock(pendingStockCode);
            pendingStockCode = null;
            StatisticsManager.getInstance().report(EventId.E_12_2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the search view unregister from the event bus and releases the list. Polling is
        // stopped because its results have no view left to fill.
        searchView.onDestroy();
        stockList.onDestroy();

        optionalStockModel.stopPolling();
    }

    @Override
    public void toLogin(String argument) {
        // Kept until onResume runs after the login screen closes; a second call before that
        // replaces the earlier code.
        pendingStockCode = argument;
        LoginNavigator.navigateToLogin(getActivity(), "login_from_optional_stock");
    }

    private void openStockDetail(String code, String name) {
        Intent intent = new Intent(getActivity(), StockDetailActivity.class);
        intent.putExtra("stock_code", code);
        intent.putExtra("stock_name", name);
        // The picked stock travels as the stock_code and stock_name extras, with request code 1.
        startActivityForResult(intent, 1);
    }

    private void bindListeners() {
        searchInput.setEventListener(new InputEventListener(this));
        stockList.setOnItemClickListener(new StockItemClickListener(this));
        searchView.setOnItemClickListener(new SearchItemClickListener(this));
    }

    private void enterSearchMode() {
        StatisticsManager.getInstance().report(EventId.E_12_1);
        // The left title button is hidden while the overlay is up, so search cannot be entered
        // again on top of itself.
        searchView.setVisibility(View.VISIBLE);
        title.getLeftTextView().setVisibility(View.GONE);
    }

    private void exitSearchMode() {
        searchView.setVisibility(View.GONE);
        // Clears old results before the list is redrawn from the model. The left button comes back
        // only when logged in, matching onResume, which gives it a listener only then.
        searchView.reset();
        //重新显示自选股列表
        stockList.onGetOptionalStockSuccess(new ArrayList<>(optionalStockModel.getOptionalStocks()));
        if (loginModel.isLoggedIn()) {
            title.getLeftTextView().setVisibility(View.VISIBLE);
        }
    }

    public void updateSearchResults(String prefix) {
        // The prefix and the false flag go straight to the model. A null or empty result makes the
        // search view show its no-data tip.
        List<StockMeta> result = stockModel.searchStocks(prefix, false);
        searchView.updateUI(result);
    }

    private void showPushTipDialog() {
        Pair<String, String> pushPair = pushModel.getGuessResult();
        // A null pair means there is no tip to show. Otherwise first and second are the dialog's
        // two content strings. Because the dialog is not cancelable, only the confirm button
        // closes it, and the show time is saved once it has been queued.
        if (pushPair != null) {
            Dialogs.TipDialogFragment dialogFragment = new Dialogs.TipDialogFragment();
            dialogFragment.setContent(pushPair.first, pushPair.second, new PushTipConfirmListener(this), null);
            dialogFragment.setConfirmTextRes(R.string.push_know_it);
            dialogFragment.setCancelable(false);
            dialogModel.showDialog(dialogFragment);

            pushModel.saveGuessResultTime();
        }
    }

    @Override
    public void onGetOptionalStockSuccess(List<OptionalStockItem> stocks) {
        // stockList is null until onViewCreated runs, so fetch callbacks arriving earlier are
        // dropped, not forwarded.
        if (stockList != null) {
            stockList.onGetOptionalStockSuccess(stocks);
        }
    }

    @Override
    public void onGetOptionalStockFail(String error) {
        if (stockList != null) {
            stockList.onGetOptionalStockFail(error);
        }
    }

    @Override
    public void onGetOptionalStockEmpty() {
        if (stockList != null) {
            stockList.onGetOptionalStockEmpty();
        }
    }
}
