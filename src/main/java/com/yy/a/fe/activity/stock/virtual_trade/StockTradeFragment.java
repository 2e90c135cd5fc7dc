/*
 * Abstract base for a simulated stock order panel. It shows a quote with ten price levels, takes a
 * price and quantity, checks them against the day's limit prices and the most the account can buy
 * or sell, and opens a confirmation dialog whose body a subclass supplies. onCreateView binds
 * views, lets the subclass fill its content, attaches listeners and builds the dialog, in that
 * order. The chosen stock lives in stockCodeInput as "name code", and each place that reads the
 * code back takes the second space-separated token; picking a stock starts polling, which feeds
 * onStockTDInfo, while onBaseInfoAck supplies the limits. upperLimit, lowerLimit, maxQuantity and
 * the enabled state of the submit button are shared between the callbacks and the validators, and
 * listener classes outside the fragment reach private members through the static accessors.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.push.PollingModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.a.widget.dialog.Dialogs;

import java.math.BigDecimal;

import unnamed.BaseInfo;
import unnamed.HoldListClickListener;
import unnamed.KChartCallbacks;
import unnamed.Logger2;
import unnamed.PriceFocusListener;
import unnamed.PriceTextWatcher;
import unnamed.QuantityFocusListener;
import unnamed.QuantityTextWatcher;
import unnamed.TradeSearchItemClickListener;
import unnamed.StockCodeTextWatcher;
import unnamed.StockCodeTouchListener;
import unnamed.StockEvent;
import unnamed.InputUtils;
import unnamed.ToastUtils;

/**
 * 股票模拟交易面板的基类.
 */
abstract public class StockTradeFragment extends BaseFragment
        implements View.OnClickListener,
        KChartCallbacks.BaseInfoListener, KChartCallbacks.TdInfoListener,
        KChartCallbacks.InfoUpdateListener, KChartCallbacks.TradeFailObserver{

    /**
     * Search widget whose getTradeType() decides whether this panel buys or sells; that choice
     * steers the price range, the lot rule, the button styling and which trade results this panel
     * reacts to.
     */
    protected StockSearch stockSearch;
    // 搜索面板容器
    protected RelativeLayout searchContainer;
    // 行情面板容器
    protected LinearLayout quoteContainer;
    // 搜索股票
    protected EditText stockCodeInput;
    // 减价
    protected Button priceDownButton;
    // 加价
    protected Button priceUpButton;
    // 股票持仓情况及买卖的余额
    protected StockHoldList holdList;
    // 涨停价(标签)
    protected TextView upperLimitLabel;
    // 涨停价
    protected float upperLimit = 0;
    // 跌停价(标签)
    protected TextView lowerLimitLabel;
    // 跌停价
    protected float lowerLimit = 0;
    // 最高可买或者最高可卖
    protected TextView maxQuantityLabel;
    // 买入或者卖出
    protected Button submitButton;
    /**
     * Shown only while handleTdInfo has disabled the submit button; resetSubmitButton hides it
     * again.
     */
    protected TextView submitHintLabel;
    /**
     * Cap for the quantity input, written only by updateMaxQuantity: the buyable amount when
     * purchasing, or the available holding when selling. It starts at 0, so before the first quote
     * or price check validateQuantity cuts any positive quantity down to 0.
     */
    private long maxQuantity = 0;
    /**
     * Models are filled by the injection annotation, not in this class, and must be in place
     * before onStart, the click handler or a quote callback runs.
     */
    @InjectModel public TradeModel tradeModel;
    @InjectModel protected StockModel stockModel;
    @InjectModel private StockGameModel stockGameModel;
    @InjectModel private PollingModel pollingModel;
    // 价格输入框
    public EditText priceInput;
    // 数量输入框
    public EditText quantityInput;
    /**
     * Created once per view by createDialog; the submit click shows it only after the price and
     * quantity checks both pass.
     */
    protected Dialogs.CustomDialogFragment dialog;

    // Accessors used by the panel's listener classes
    public static StockSearch getStockSearch(StockTradeFragment fragment) {
        // The static accessors below expose private fields and private actions to the separate
        // listener classes, which get this fragment in their constructors in bindListeners.
        return fragment.stockSearch;
    }

    public static EditText getStockCodeInput(StockTradeFragment fragment) {
        return fragment.stockCodeInput;
    }

    public static RelativeLayout getSearchContainer(StockTradeFragment fragment) {
        return fragment.searchContainer;
    }

    /**
     * On a sell panel, opening the search also clears the subclass's stock details through
     * resetStock.
     */
    public static void openSearchPanel(StockTradeFragment fragment) {
        fragment.showSearchPanel();
    }

    /**
     * Delegates to setStockAndRefresh, which writes "name code" into the code field and starts
     * polling for that code.
     */
    public static void selectStock(StockTradeFragment fragment, String stockName, String stockCode) {
        fragment.setStockAndRefresh(stockName, stockCode);
    }

    /**
     * On success the price check also runs the quantity check, so true means both passed.
     */
    public static boolean checkPrice(StockTradeFragment fragment) {
        return fragment.validatePrice();
    }

    /**
     * Quantity check alone, against the current maxQuantity without recomputing it.
     */
    public static boolean checkQuantity(StockTradeFragment fragment) {
        return fragment.validateQuantity();
    }

    /**
     * Recomputes maxQuantity and its label; a sell panel ignores the price argument.
     */
    public static void refreshMaxQuantity(StockTradeFragment fragment, String stockCode, double price) {
        fragment.updateMaxQuantity(stockCode, price);
    }

    /**
     * Order matters: bindViews must run first because initContent and bindListeners use the bound
     * fields, and the dialog is built last since it only wraps the subclass's createContentView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_stock_transaction, container, false);

        bindViews(view);
        initContent();
        bindListeners();
        createDialog();

        return view;
    }

    /**
     * 初始化fragment的视图
     */
    abstract public void initContent();

    /**
     * 返回子类的Views
     */
    abstract public View createContentView(
            LayoutInflater mInflater, ViewGroup mRootView);

    /**
     * 重置股票(股票信息, 股票余额这些) 的操作
     * @param stockCode 重置后的股票代码
     */
    abstract public void resetStock(String stockCode);

    /**
     * Lets the holding list release its resources when the view goes away; the null check covers a
     * view that never bound it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (holdList != null) {
            holdList.onDestroy();
        }
    }

    /**
     * Resumes quote polling for the stock already in the code field, for example when the screen
     * comes back into view; an empty field, or one without a space-separated code, starts nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!stockCodeInput.getText().toString().equals("") && stockCodeInput.getText().toString().split(" ").length >= 2) {
            pollingModel.startPolling(stockCodeInput.getText().toString().split(" ")[1],false);
        }
    }

    /**
     * Stopped every time so that no quotes are polled while the fragment is not visible; onStart
     * restarts polling.
     */
    @Override
    public void onStop() {
        super.onStop();
        pollingModel.stopPolling(false);
    }

    /**
     * Labels for price levels 2 to 5; handleTdInfo fills them from depthData pairs, and the
     * matching row clicks read them back.
     */
    protected TextView depthPrice2;
    protected TextView depthVolume2;
    protected TextView depthPrice3;
    protected TextView depthVolume3;
    protected TextView depthPrice4;
    protected TextView depthVolume4;
    protected TextView depthPrice5;
    protected TextView depthVolume5;

    /**
     * Clickable rows; onClick copies the price shown in the tapped row into priceInput.
     */
    private RelativeLayout latestPriceRow;
    private RelativeLayout depthRow6;
    private RelativeLayout depthRow7;
    private RelativeLayout depthRow8;
    private RelativeLayout depthRow9;
    private RelativeLayout depthRow10;
    private RelativeLayout depthRow1;
    private RelativeLayout depthRow2;
    private RelativeLayout depthRow3;
    private RelativeLayout depthRow4;
    private RelativeLayout depthRow5;

    /**
     * 绑定控件
     * @param view 根view
     */
    private void bindViews(View view) {
        // Both editable numbers get a numeric keyboard that allows a decimal point and shows a
        // Done action.
        quoteContainer = (LinearLayout)view.findViewById(R.id.quote_container);
        stockCodeInput = (EditText)view.findViewById(R.id.stock_code_input);
        searchContainer = (RelativeLayout)view.findViewById(R.id.search_container);
        priceDownButton = (Button)view.findViewById(R.id.price_down_button);
        priceUpButton = (Button)view.findViewById(R.id.price_up_button);
        priceInput = (EditText)view.findViewById(R.id.price_input);
        priceInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        priceInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        upperLimitLabel = (TextView)view.findViewById(R.id.upper_limit_label);
        lowerLimitLabel = (TextView)view.findViewById(R.id.lower_limit_label);

        quantityInput = (EditText)view.findViewById(R.id.quantity_input);
        quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        quantityInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        maxQuantityLabel = (TextView)view.findViewById(R.id.max_quantity_label);
        submitButton = (Button)view.findViewById(R.id.submit_button);
        submitHintLabel = (TextView)view.findViewById(R.id.submit_hint_label);
        latestPrice = (TextView)view.findViewById(R.id.latest_price);
        depthPrice6 = (TextView)view.findViewById(R.id.depth_price6);
        depthVolume6 = (TextView)view.findViewById(R.id.depth_volume6);
        depthPrice7 = (TextView)view.findViewById(R.id.depth_price7);
        depthVolume7 = (TextView)view.findViewById(R.id.depth_volume7);
        depthPrice8 = (TextView)view.findViewById(R.id.depth_price8);
        depthVolume8 = (TextView)view.findViewById(R.id.depth_volume8);
        depthPrice9 = (TextView)view.findViewById(R.id.depth_price9);
        depthVolume9 = (TextView)view.findViewById(R.id.depth_volume9);
        depthPrice10 = (TextView)view.findViewById(R.id.depth_price10);
        depthVolume10 = (TextView)view.findViewById(R.id.depth_volume10);
        depthPrice1 = (TextView)view.findViewById(R.id.depth_price1);
        depthVolume1 = (TextView)view.findViewById(R.id.depth_volume1);
        depthPrice2 = (TextView)view.findViewById(R.id.depth_price2);
        depthVolume2 = (TextView)view.findViewById(R.id.depth_volume2);
        depthPrice3 = (TextView)view.findViewById(R.id.depth_price3);
        depthVolume3 = (TextView)view.findViewById(R.id.depth_volume3);
        depthPrice4 = (TextView)view.findViewById(R.id.depth_price4);
        depthVolume4 = (TextView)view.findViewById(R.id.depth_volume4);
        depthPrice5 = (TextView)view.findViewById(R.id.depth_price5);
        depthVolume5 = (TextView)view.findViewById(R.id.depth_volume5);
        latestPriceRow = (RelativeLayout)view.findViewById(R.id.latest_price_row);
        depthRow6 = (RelativeLayout)view.findViewById(R.id.depth_row6);
        depthRow7 = (RelativeLayout)view.findViewById(R.id.depth_row7);
        depthRow8 = (RelativeLayout)view.findViewById(R.id.depth_row8);
        depthRow9 = (RelativeLayout)view.findViewById(R.id.depth_row9);
        depthRow10 = (RelativeLayout)view.findViewById(R.id.depth_row10);
        depthRow1 = (RelativeLayout)view.findViewById(R.id.depth_row1);
        depthRow2 = (RelativeLayout)view.findViewById(R.id.depth_row2);
        depthRow3 = (RelativeLayout)view.findViewById(R.id.depth_row3);
        depthRow4 = (RelativeLayout)view.findViewById(R.id.depth_row4);
        depthRow5 = (RelativeLayout)view.findViewById(R.id.depth_row5);
        // The holding list and the search widget are custom views in the same layout; the casts
        // require the layout to declare those types under these ids.
        holdList = (StockHoldList)view.findViewById(R.id.hold_list);
        stockSearch = (StockSearch)view.findViewById(R.id.stock_search);
    }

    /**
     * An anonymous subclass sends the dialog body request to this fragment's abstract
     * createContentView, so each subclass decides what the confirmation shows.
     */
    private void createDialog() {
        dialog = new Dialogs.CustomDialogFragment() {
            @Override
            public View createContentView(LayoutInflater mInflater, ViewGroup mRootView) {
                return StockTradeFragment.this.createContentView(mInflater, mRootView);
            }
        };
    }

    /**
     * 统一绑定点击事件的监听器
     */
    private void bindListeners() {
        // Each helper listener gets this fragment and works through the static accessors above;
        // every plain click is handled here in onClick and dispatched by view id.
        holdList.setClickShowLayoutListener(new HoldListClickListener(this));
        stockCodeInput.setOnTouchListener(new StockCodeTouchListener(this));
        stockCodeInput.addTextChangedListener(new StockCodeTextWatcher(this));
        priceInput.addTextChangedListener(new PriceTextWatcher(this));
        priceInput.setOnFocusChangeListener(new PriceFocusListener(this));
        quantityInput.addTextChangedListener(new QuantityTextWatcher(this));
        quantityInput.setOnFocusChangeListener(new QuantityFocusListener(this));
        stockSearch.setItemClickListener(new TradeSearchItemClickListener(this));
        searchContainer.setOnClickListener(this);
        latestPriceRow.setOnClickListener(this);
        depthRow1.setOnClickListener(this);
        depthRow2.setOnClickListener(this);
        depthRow3.setOnClickListener(this);
        depthRow4.setOnClickListener(this);
        depthRow5.setOnClickListener(this);
        depthRow6.setOnClickListener(this);
        depthRow7.setOnClickListener(this);
        depthRow8.setOnClickListener(this);
        depthRow9.setOnClickListener(this);
        depthRow10.setOnClickListener(this);
        priceUpButton.setOnClickListener(this);
        priceDownButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * 设置当前交易股票(股票顶上部分显示的代码和名称)和网络重新刷新报价和五档
     * @param stockName 股票名称
     * @param stockCode 股票代码
     */
    private void setStockAndRefresh(String stockName, String stockCode) {
        // The code field is built as name, one space, then code, and everything that reads the
        // code later splits on that space. Clearing the price lets the next quote with lastPrice
        // above 0 refill it with the newest price in handleTdInfo.
        stockCodeInput.setText(stockName + " " + stockCode);
        hideSearchPanel();
        priceInput.setText("");
        stockModel.requestStockBasicInfo(stockCode);
        InputUtils.hideKeyboard(getActivity());
        pollingModel.startPolling(stockCode, false);
    }

    /**
     * Single handler for every plain click bound in bindListeners, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.price_down_button:
                if (!priceInput.getText().toString().equals("")) {
                    float originPrice = Float.valueOf(priceInput.getText().toString());
                    // Steps down by 0.01 only while the price is above lowerLimit, else shows the
                    // limit toast. The float result is rounded half-up to two decimals to drop
                    // float noise: 10.00 minus 0.01 gives a float near 9.99, which is shown as
                    // 9.99.
                    if (originPrice > lowerLimit) {
                        // 保留两位小数
                        priceInput.setText(String.valueOf(new BigDecimal((float) (originPrice - 0.01)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    } else {
                        ToastUtils.showToast(getActivity(), R.string.limit_range, 3000);
                    }
                }
                break;
            case R.id.price_up_button:
                if (!priceInput.getText().toString().equals("")) {
                    float originPrice = Float.valueOf(priceInput.getText().toString());
                    // Mirror of the step down. For example, 9.99 becomes 10.0, because doubleValue
                    // drops the trailing zero. Until onBaseInfoAck arrives upperLimit is 0, so
                    // every step up shows the limit toast.
                    if (originPrice < upperLimit) {
                        // 保留两位小数
                        priceInput.setText(String.valueOf(new BigDecimal((float) (originPrice + 0.01)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    } else {
                        ToastUtils.showToast(getActivity(), R.string.limit_range, 3000);
                    }
                }
                break;
            case R.id.submit_button:
                // With no stock in the code field, the submit click does nothing and shows no
                // message.
                if (stockCodeInput.getText().toString().equals("") || stockCodeInput.getText().toString().split(" ").length < 2) {
                } else {
                    if (priceInput.getText().toString().equals("")) {
                        ToastUtils.showToast(getActivity(), R.string.price_can_not_be_blank, 3000);
                        return;
                    }

                    // An empty quantity gets a buy or a sell toast, chosen from the panel's trade
                    // type.
                    if (quantityInput.getText().toString().equals("")) {
                        if (stockSearch.getTradeType() == StockSearch.TradeType.purchase) {
                            ToastUtils.showToast(getActivity(), R.string.purchase_does_not_meet_the_requirement, 3000);
                        } else {
                            ToastUtils.showToast(getActivity(), R.string.sell_does_not_meet_the_requirement, 3000);
                        }
                        return;
                    }

                    // When the price passes, validatePrice has already run validateQuantity, so
                    // the quantity is checked twice. Either check may rewrite an input and return
                    // false, and the user must then press submit again.
                    if (!validatePrice() || !validateQuantity()) {
                        return;
                    }

                    dialogModel.showDialog(dialog);
                }
                break;
            case R.id.search_container:
                // Tapping outside the search results cancels the search: the code field is
                // emptied, polling stops, the quote area comes back, and initContent resets the
                // subclass content.
                stockSearch.clear();
                stockCodeInput.setText("");
                pollingModel.stopPolling(false);
                hideSearchPanel();
                InputUtils.hideKeyboard(getActivity());

                initContent();
                break;
            case R.id.latest_price_row:
                // Each row copies its price into priceInput unless the text still equals the
                // default_price string; setText also fires the PriceTextWatcher added in
                // bindListeners.
                if (!latestPrice.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(latestPrice.getText());
                }
                break;
            case R.id.depth_row6:
                if (!depthPrice6.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice6.getText());
                }
                break;
            case R.id.depth_row7:
                if (!depthPrice7.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice7.getText());
                }
                break;
            case R.id.depth_row8:
                if (!depthPrice8.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice8.getText());
                }
                break;
            case R.id.depth_row9:
                if (!depthPrice9.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice9.getText());
                }
                break;
            case R.id.depth_row10:
                if (!depthPrice10.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice10.getText());
                }
                break;
            case R.id.depth_row1:
                if (!depthPrice1.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice1.getText());
                }
                break;
            case R.id.depth_row2:
                if (!depthPrice2.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice2.getText());
                }
                break;
            case R.id.depth_row3:
                if (!depthPrice3.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice3.getText());
                }
                break;
            case R.id.depth_row4:
                if (!depthPrice4.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice4.getText());
                }
                break;
            case R.id.depth_row5:
                if (!depthPrice5.getText().toString().equals(getString(R.string.default_price))) {
                    priceInput.setText(depthPrice5.getText());
                }
                break;
        }
    }

    /**
     * 显示股票查询面板
     */
    private void showSearchPanel() {
        // A sell panel calls resetStock with an empty code before searching, so the subclass drops
        // the previous stock's details. INVISIBLE rather than GONE keeps the quote area's space in
        // the layout while the search covers it.
        if (stockSearch.getTradeType() == StockSearch.TradeType.sell) {
            resetStock("");
        }
        searchContainer.setVisibility(View.VISIBLE);
        quoteContainer.setVisibility(View.INVISIBLE);
        stockSearch.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏股票查询面板
     */
    private void hideSearchPanel() {
        // Inverse of showSearchPanel. It resets nothing, so the caller decides whether the current
        // stock stays.
        searchContainer.setVisibility(View.INVISIBLE);
        quoteContainer.setVisibility(View.VISIBLE);
        stockSearch.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns false at once while the submit button is disabled, which handleTdInfo does for a
     * stock that cannot be traded. A buy price must lie in [lowerLimit, upperLimit) and a sell
     * price in (lowerLimit, upperLimit]. An out-of-range price is moved to the nearest allowed
     * value and false is returned; an in-range price recomputes maxQuantity and leaves the result
     * to the quantity check.
     */
    private boolean validatePrice() {
        if (!submitButton.isEnabled()) {
            return false;
        }
        boolean flag = false;
        if ((!priceInput.getText().toString().equals("") && stockSearch.getTradeType() ==
                StockSearch.TradeType.purchase && (Float.valueOf(priceInput.getText().toString()) >=
                upperLimit || Float.valueOf(priceInput.getText().toString()) < lowerLimit)) ||
                (stockSearch.getTradeType() == StockSearch.TradeType.sell && (Float.valueOf
                        (priceInput.getText().toString()) <= lowerLimit || Float.valueOf(priceInput.getText()
                        .toString()) > upperLimit))
                ) {
            // Example with limits 9.00 and 11.00: a buy at 11.00 becomes 10.99 and a buy at 8.50
            // becomes 9.0; a sell at 9.00 becomes 9.01 and a sell at 11.50 becomes 11.0.
            if (stockSearch.getTradeType() == StockSearch.TradeType.purchase) {
                if (Float.valueOf(priceInput.getText().toString()) >= upperLimit) {
                    priceInput.setText(String.valueOf(new BigDecimal(upperLimit - 0.01f)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                } else {
                    priceInput.setText(String.valueOf(lowerLimit));
                }
            } else {
                if (Float.valueOf(priceInput.getText().toString()) <= lowerLimit) {
                    priceInput.setText(String.valueOf(new BigDecimal(lowerLimit + 0.01f)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                } else {
                    priceInput.setText(String.valueOf(upperLimit));
                }
            }
            ToastUtils.showToast(getActivity(), R.string.limit_range, 3000);
        } else {
            // maxQuantity is recomputed at the accepted price first, so the following quantity
            // check compares against the amount affordable at that price.
            if (!stockCodeInput.getText().toString().equals("") && stockCodeInput.getText().toString().split(" ").length >= 2) {
                updateMaxQuantity(stockCodeInput.getText().toString().split(" ")[1], Float.valueOf
                        (priceInput.getText().toString()));
            }

            flag = validateQuantity();
        }

        return flag;
    }

    /**
     * Returns true only for a positive quantity that is within maxQuantity and meets the lot rule.
     * An empty field returns false with no message, a non-positive one gets a toast, and the other
     * rejections also rewrite the field to a lower allowed value.
     */
    private boolean validateQuantity() {
        if (!submitButton.isEnabled()) {
            return false;
        }
        boolean flag = false;
        if (!quantityInput.getText().toString().equals("")) {
            if (Long.valueOf(quantityInput.getText().toString()) <= 0) {
                ToastUtils.showToast(getActivity(), R.string.sell_does_not_meet_the_requirement, 3000);
            } else {
                // Over the cap, the field is set to maxQuantity itself; for example, 800 against a
                // cap of 500 becomes 500, and false is returned.
                if (Long.valueOf(quantityInput.getText().toString()) > maxQuantity) {
                    quantityInput.setText(String.valueOf(maxQuantity));
                    ToastUtils.showToast(getActivity(), R.string.exceed_maximum_purchase, 3000);
                } else {
                    // Buying needs whole lots of 100; any other amount is cut down to the lot
                    // below it, so 250 becomes 200 and false is returned.
                    if (stockSearch.getTradeType() == StockSearch.TradeType.purchase) {
                        if (Long.valueOf(quantityInput.getText().toString()) % 100 == 0) {
                            flag = true;
                        } else {
                            quantityInput.setText(String.valueOf((Long.valueOf(quantityInput
                                    .getText().toString()) / 100) * 100));
                            ToastUtils.showToast(getActivity(), R.string.purchase_does_not_meet_the_requirement, 3000);
                        }
                    } else {
                        // Selling follows the same lot rule when the holding is a whole number of
                        // lots. With an odd holding such as maxQuantity 350, selling exactly 350
                        // or any multiple of 100 below it passes, while 320 becomes 300 and fails
                        // this round.
                        if (maxQuantity % 100 == 0) {
                            if (Long.valueOf(quantityInput.getText().toString()) % 100 == 0) {
                                flag = true;
                            } else {
                                quantityInput.setText(String.valueOf((Long.valueOf(quantityInput.getText().toString()) / 100) * 100));
                                ToastUtils.showToast(getActivity(), R.string.purchase_does_not_meet_the_requirement, 3000);
                            }
                        } else {
                            if (Long.valueOf(quantityInput.getText().toString()) == maxQuantity) {
                                flag = true;
                            } else {
                                if (Long.valueOf(quantityInput.getText().toString()) % 100 == 0 && Long.valueOf(quantityInput.getText().toString()) < maxQuantity) {
                                    flag = true;
                                } else {
                                    quantityInput.setText(String.valueOf((Long.valueOf(quantityInput.getText().toString()) / 100) * 100));
                                    ToastUtils.showToast(getActivity(), R.string.purchase_does_not_meet_the_requirement, 3000);
                                }
                            }
                        }
                    }
                }
            }
        }
        return flag;
    }

    /**
     * Restores the tradable look: enabled, with the buy or sell label and style, and the hint
     * hidden. handleTdInfo calls it for each matching quote that allows trading.
     */
    private void resetSubmitButton() {
        submitButton.setEnabled(true);
        if (stockSearch.getTradeType() == StockSearch.TradeType.purchase) {
            submitButton.setText(getString(R.string.purchase));
            submitButton.setBackgroundResource(R.drawable.bg_btn_style_1);
        } else {
            submitButton.setText(getString(R.string.sell));
            submitButton.setBackgroundResource(R.drawable.bg_btn_style_2);
        }
        submitHintLabel.setVisibility(View.INVISIBLE);
    }

    /**
     * Buying asks tradeModel how many shares fit at purchasePrice; selling takes the available
     * holding and ignores the price. The red span runs from index 2 to one before the end, so it
     * covers exactly the number only if the format puts two characters before it and one after.
     */
    private void updateMaxQuantity(String code, double purchasePrice) {
        if (stockSearch.getTradeType() == StockSearch.TradeType.purchase) {
            maxQuantity = tradeModel.calculateMaxBuyAmount(code, purchasePrice);
            maxQuantityLabel.setText(String.format(getString(R.string.int_string), String.valueOf
                    (maxQuantity)));
        } else {
            maxQuantity = tradeModel.getAvailableAmount(code);
            maxQuantityLabel.setText(String.format(getString(R.string.return_string), String.valueOf
                    (maxQuantity)));
        }

        setTextColorSpan(maxQuantityLabel, R.color.red, 2, maxQuantityLabel.getText().length() - 1);
    }

    protected TextView latestPrice;
    protected TextView depthPrice6;
    protected TextView depthVolume6;
    protected TextView depthPrice7;
    protected TextView depthVolume7;
    protected TextView depthPrice8;
    protected TextView depthVolume8;
    protected TextView depthPrice9;
    protected TextView depthVolume9;
    protected TextView depthPrice10;
    protected TextView depthVolume10;
    protected TextView depthPrice1;
    protected TextView depthVolume1;

    // 处理五档信息, 刷新界面
    private void handleTdInfo(StockEvent stockEvent) {
        // Events for any code other than the one in the code field are ignored, so a late quote
        // for an earlier stock cannot overwrite the panel. Status 10, or a tradeStatus other than
        // 6, disables submitting; otherwise the button is restored.
        if (!stockCodeInput.getText().toString().equals("") && stockCodeInput.getText().toString().split(" ").length >= 2 && stockCodeInput.getText().toString().split(" ")[1].equals(stockEvent.code)) {
            if (stockEvent.status != 10 && stockEvent.tradeStatus == 6) {
                resetSubmitButton();
            } else {
                submitButton.setEnabled(false);
                if (stockEvent.status == 10) {
                    submitButton.setText(getString(R.string.zhangting));
                } else {
                    submitButton.setText(getString(R.string.tingpai));
                }
                submitHintLabel.setVisibility(View.VISIBLE);

                // Whatever label was set just above, the disabled button ends with the buy or sell
                // label and a disabled background matching the panel's trade type.
                if (stockSearch.getTradeType() == StockSearch.TradeType.purchase) {
                    submitButton.setBackgroundResource(R.drawable.disable_button1);
                    submitButton.setText(getString(R.string.purchase));
                } else {
                    submitButton.setBackgroundResource(R.drawable.disable_button2);
                    submitButton.setText(getString(R.string.sell));
                }
            }

            // Both prices come from the last quote in the list. With no quotes they stay 0, and
            // lastPrice 0 skips the latest price label, the price seeding and the cap update.
            double newestPrice = 0, lastPrice = 0;
            if (stockEvent.quotes != null && stockEvent.quotes.size() > 0) {
                newestPrice = stockEvent.quotes.get(stockEvent.quotes.size() - 1).newestPrice;
                lastPrice = stockEvent.quotes.get(stockEvent.quotes.size() - 1).lastPrice;
            }
            // An empty price field is seeded with the newest price first, so the cap below is
            // computed at the price actually shown in the input.
            if (lastPrice > 0) {
                if (priceInput.getText().toString().equals("")) {
                    priceInput.setText(String.valueOf(newestPrice));
                }
                latestPrice.setText(String.valueOf(newestPrice));
                latestPrice.setTextColor(getResources().getColor(R.color.red));

                if (!priceInput.getText().toString().equalsIgnoreCase("")) {
                    updateMaxQuantity(stockEvent.code, Float.valueOf(priceInput.getText().toString()));
                } else {
                    updateMaxQuantity(stockEvent.code, newestPrice);
                }
            }

            // depthData is a flat list of price and volume strings, two per level: indexes 0 and 1
            // fill level 1, and so on up to 18 and 19 for level 10. A level whose volume is "0"
            // keeps its previous text. A list shorter than 20 entries, or a price that does not
            // parse, ends the updates at that level through the catch, and the levels already
            // written stay as they are.
            if (stockEvent.depthData != null && stockEvent.depthData.size() > 0) {
                try {
                    if (!stockEvent.depthData.get(1).equals("0")) {
                        depthPrice1.setText(stockEvent.depthData.get(0));
                        setPriceColor(depthPrice1, lastPrice, Double.valueOf(stockEvent.depthData.get(0)));
                        depthVolume1.setText(stockEvent.depthData.get(1));
                    }

                    if (!stockEvent.depthData.get(3).equals("0")) {
                        depthPrice2.setText(stockEvent.depthData.get(2));
                        setPriceColor(depthPrice2, lastPrice, Double.valueOf(stockEvent.depthData.get(2)));
                        depthVolume2.setText(stockEvent.depthData.get(3));
                    }

                    if (!stockEvent.depthData.get(5).equals("0")) {
                        depthPrice3.setText(stockEvent.depthData.get(4));
                        setPriceColor(depthPrice3, lastPrice, Double.valueOf(stockEvent.depthData.get(4)));
                        depthVolume3.setText(stockEvent.depthData.get(5));
                    }

                    if (!stockEvent.depthData.get(7).equals("0")) {
                        depthPrice4.setText(stockEvent.depthData.get(6));
                        setPriceColor(depthPrice4, lastPrice, Double.valueOf(stockEvent.depthData.get(6)));
                        depthVolume4.setText(stockEvent.depthData.get(7));
                    }

                    if (!stockEvent.depthData.get(9).equals("0")) {
                        depthPrice5.setText(stockEvent.depthData.get(8));
                        setPriceColor(depthPrice5, lastPrice, Double.valueOf(stockEvent.depthData.get(8)));
                        depthVolume5.setText(stockEvent.depthData.get(9));
                    }

                    if (!stockEvent.depthData.get(11).equals("0")) {
                        depthPrice6.setText(stockEvent.depthData.get(10));
                        setPriceColor(depthPrice6, lastPrice, Double.valueOf(stockEvent.depthData.get(10)));
                        depthVolume6.setText(stockEvent.depthData.get(11));
                    }

                    if (!stockEvent.depthData.get(13).equals("0")) {
                        depthPrice7.setText(stockEvent.depthData.get(12));
                        setPriceColor(depthPrice7, lastPrice, Double.valueOf(stockEvent.depthData.get(12)));
                        depthVolume7.setText(stockEvent.depthData.get(13));
                    }

                    if (!stockEvent.depthData.get(15).equals("0")) {
                        depthPrice8.setText(stockEvent.depthData.get(14));
                        setPriceColor(depthPrice8, lastPrice, Double.valueOf(stockEvent.depthData.get(14)));
                        depthVolume8.setText(stockEvent.depthData.get(15));
                    }

                    if (!stockEvent.depthData.get(17).equals("0")) {
                        depthPrice9.setText(stockEvent.depthData.get(16));
                        setPriceColor(depthPrice9, lastPrice, Double.valueOf(stockEvent.depthData.get(16)));
                        depthVolume9.setText(stockEvent.depthData.get(17));
                    }

                    if (!stockEvent.depthData.get(19).equals("0")) {
                        depthPrice10.setText(stockEvent.depthData.get(18));
                        setPriceColor(depthPrice10, lastPrice, Double.valueOf(stockEvent.depthData.get(18)));
                        depthVolume10.setText(stockEvent.depthData.get(19));
                    }
                } catch (Exception e) {
                    Logger2.e(this, "wdhq data is error");
                }
            }
        }
    }

    /**
     * 设置价格的颜色
     * @param priceView 展示价格视图
     * @param p1 lastPrice
     * @param p2 currentPrice
     */
    private void setPriceColor(TextView priceView, double p1, double p2) {
        // Colors a level price against lastPrice: a lower price gets fall, a higher one red, an
        // equal one black. For example, lastPrice 10.00 with a level at 9.98 gives fall.
        if (p1 > p2) {
            priceView.setTextColor(getResources().getColor(R.color.fall));
        } else if (p1 < p2) {
            priceView.setTextColor(getResources().getColor(R.color.red));
        } else {
            priceView.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Rebuilds the text from its plain string, so any earlier span is dropped before the new one
     * goes on. The span covers startIndex up to but not including endIndex, so 2 to 5 colors
     * characters 2, 3 and 4; indexes outside the text make setSpan throw.
     */
    protected void setTextColorSpan(TextView textView, int color, int startIndex, int endIndex) {
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(this.getResources().getColor(color));
        builder.setSpan(redSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(builder);
    }

    // BaseInfoListener

    @Override
    public void onBaseInfoAck(BaseInfo baseInfo) {
        // Stores the limits that the price buttons and validatePrice compare against, then shows
        // each with the part from index 3 to the end colored, red for the upper label and fall for
        // the lower. Until this arrives both limits are 0.
        upperLimit = (float) baseInfo.upperLimit;
        lowerLimit = (float) baseInfo.lowerLimit;
        upperLimitLabel.setText(String.format(getString(R.string.upper_limit_value),
                String.valueOf(upperLimit)));
        setTextColorSpan(upperLimitLabel, R.color.red, 3, upperLimitLabel.getText().length());
        lowerLimitLabel.setText(String.format(getString(R.string.lower_limit_value),
                String.valueOf(lowerLimit)));
        setTextColorSpan(lowerLimitLabel, R.color.fall, 3, lowerLimitLabel.getText().length());
    }

    // TdInfoListener

    @Override
    public void onStockTDInfo(StockEvent stockEvent) {
        // Every quote event goes through handleTdInfo, which filters by the current code.
        handleTdInfo(stockEvent);
    }

    // InfoUpdateListener

    @Override
    public void onStockInfoUpdate(String stockName, String stockCode, int tradeType) {

        // tradeType arrives as an int and is matched against the ordinal of this panel's
        // TradeType, so only the buy panel or only the sell panel switches stock; reordering the
        // enum constants would change which one matches.
        if (tradeType == stockSearch.getTradeType().ordinal()) {
            setStockAndRefresh(stockName, stockCode);
        }
    }

    // TradeFailObserver

    @Override
    public void onStockTradeSuccess(boolean isBuy) {
        // Trade results reach this panel for both directions, and it acts only when isBuy matches
        // its own trade type. A success shows a 2000 ms toast and asks tradeModel for today's
        // entrusts again.
        if ((isBuy && stockSearch.getTradeType() == StockSearch.TradeType.purchase ) || (!isBuy &&
                stockSearch.getTradeType() == StockSearch.TradeType.sell)) {

            ToastUtils.showToast(getActivity(), R.string.trade_success, 2000);
            tradeModel.requestTodayEntrusts();
        }
    }

    /**
     * Same trade type filter as for success; the error text is shown as received.
     */
    @Override
    public void onStockTradeFail(boolean isBuy, String error) {
        if ((isBuy && stockSearch.getTradeType() == StockSearch.TradeType.purchase ) ||
                (!isBuy && stockSearch.getTradeType() == StockSearch.TradeType.sell)) {

            ToastUtils.showToast(getActivity(), error);
        }

    }

}
