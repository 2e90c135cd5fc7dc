/*
 * The purchase variant of StockTradeFragment. It fills the inherited inputs, labels and ten depth
 * rows with purchase-side text and colours, and builds the confirmation view. createContentView
 * reads the stock code and name from the stock input, plus price and quantity, and wires confirm
 * and cancel listeners that carry those values. resetStock searches stockModel for a code and
 * hands the matches to stockSearch for the purchase UI. stockCodeInput, priceInput, the depth
 * views and the limits all come from StockTradeFragment.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.Inject.InjectObserver;

import java.util.List;

import unnamed.PurchaseCancelListener;
import unnamed.PurchaseConfirmListener;
import unnamed.StockMeta;

@InjectObserver
public class StockPurchaseFragment extends StockTradeFragment {

    private List<StockMeta> stockList;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // parse info
        String stockCode = stockCodeInput.getText().toString().split(" ")[0];
        // The stock input must hold the code and name separated by a space; for example, "600000
        // Name" gives code "600000" and name "Name". Text without a space throws
        // ArrayIndexOutOfBoundsException here, and a name containing spaces keeps only its first
        // word.
        String stockName = stockCodeInput.getText().toString().split(" ")[1];
        String price = priceInput.getText().toString();
        String count = quantityInput.getText().toString();

        View view = inflater.inflate(2130903162, container, false);
        // One element of the shared confirmation layout is hidden, and the title and confirm
        // button get purchase strings.
        view.findViewById(2131624458).setVisibility(View.GONE);
        ((TextView) view.findViewById(2131624457)).setText(getString(2131165877));
        ((Button) view.findViewById(2131624464)).setText(getString(2131166005));
        view.findViewById(2131624464).setBackgroundResource(2130837710);
        // The confirm listener captures name, count and price as strings read when the view is
        // built. Later edits to the inputs do not reach it, and the stock code is not passed.
        view.findViewById(2131624464).setOnClickListener(new PurchaseConfirmListener(this, stockName, count, price));
        view.findViewById(2131624463).setOnClickListener(new PurchaseCancelListener(this));
        ((TextView) view.findViewById(2131624459)).setText(stockCode);
        ((TextView) view.findViewById(2131624460)).setText(stockName);
        ((TextView) view.findViewById(2131624461)).setText(price);
        ((TextView) view.findViewById(2131624462)).setText(count);
        return view;
    }

    @Override
    public void initContent() {
        // Resets the form for a new purchase: price and quantity are emptied with hints shown, and
        // submit starts disabled.
        stockCodeInput.setBackgroundResource(2130837676);
        priceInput.setBackgroundResource(2130837676);
        priceInput.setHint(getString(2131166013));
        priceInput.setText("");
        quantityInput.setBackgroundResource(2130837676);
        quantityInput.setHint(getString(2131166012));
        quantityInput.setText("");
        priceDownButton.setBackgroundResource(2130838099);
        priceUpButton.setBackgroundResource(2130838105);
        submitButton.setText(getString(2131166005));
        submitButton.setBackgroundResource(2130837647);
        submitButton.setEnabled(false);
        // Each limit label gets the placeholder text and a coloured span. For this label the span
        // runs from 2 to length-1, so a text 10 characters long colours between 2 and 9.
        maxQuantityLabel.setText(String.format(getString(2131166011), getString(2131165981)));
        setTextColorSpan(maxQuantityLabel, 2131558584, 2, maxQuantityLabel.getText().length()-1);
        upperLimitLabel.setText(String.format(getString(2131165894), getString(2131165981)));
        // The price-limit labels colour from 3 to the full length, and the upper and lower labels
        // use different colour resources.
        setTextColorSpan(upperLimitLabel, 2131558584, 3, upperLimitLabel.getText().length());
        lowerLimitLabel.setText(String.format(getString(2131165922), getString(2131165981)));
        setTextColorSpan(lowerLimitLabel, 2131558577, 3, lowerLimitLabel.getText().length());
        stockSearch.setTradeType(StockSearch.TradeType.purchase);
        // Every depth price and volume, rows 1 to 10, gets the same placeholder text and colour,
        // so no value from a previous stock stays visible.
        latestPrice.setText(getString(2131165981));
        latestPrice.setTextColor(getResources().getColor(2131558580));
        depthPrice6.setText(getString(2131165981));
        depthPrice6.setTextColor(getResources().getColor(2131558580));
        depthVolume6.setText(getString(2131165981));
        depthVolume6.setTextColor(getResources().getColor(2131558580));
        depthPrice7.setText(getString(2131165981));
        depthPrice7.setTextColor(getResources().getColor(2131558580));
        depthVolume7.setText(getString(2131165981));
        depthVolume7.setTextColor(getResources().getColor(2131558580));
        depthPrice8.setText(getString(2131165981));
        depthPrice8.setTextColor(getResources().getColor(2131558580));
        depthVolume8.setText(getString(2131165981));
        depthVolume8.setTextColor(getResources().getColor(2131558580));
        depthPrice9.setText(getString(2131165981));
        depthPrice9.setTextColor(getResources().getColor(2131558580));
        depthVolume9.setText(getString(2131165981));
        depthVolume9.setTextColor(getResources().getColor(2131558580));
        depthPrice10.setText(getString(2131165981));
        depthPrice10.setTextColor(getResources().getColor(2131558580));
        depthVolume10.setText(getString(2131165981));
        depthVolume10.setTextColor(getResources().getColor(2131558580));

        depthPrice1.setText(getString(2131165981));
        depthPrice1.setTextColor(getResources().getColor(2131558580));
        depthVolume1.setText(getString(2131165981));
        depthVolume1.setTextColor(getResources().getColor(2131558580));
        depthPrice2.setText(getString(2131165981));
        depthPrice2.setTextColor(getResources().getColor(2131558580));
        depthVolume2.setText(getString(2131165981));
        depthVolume2.setTextColor(getResources().getColor(2131558580));
        depthPrice3.setText(getString(2131165981));
        depthPrice3.setTextColor(getResources().getColor(2131558580));
        depthVolume3.setText(getString(2131165981));
        depthVolume3.setTextColor(getResources().getColor(2131558580));
        depthPrice4.setText(getString(2131165981));
        depthPrice4.setTextColor(getResources().getColor(2131558580));
        depthVolume4.setText(getString(2131165981));
        depthVolume4.setTextColor(getResources().getColor(2131558580));
        depthPrice5.setText(getString(2131165981));
        depthPrice5.setTextColor(getResources().getColor(2131558580));
        depthVolume5.setText(getString(2131165981));
        depthVolume5.setTextColor(getResources().getColor(2131558580));
        // Zeroing both limits clears the bounds left from a previously chosen stock.
        lowerLimit = 0f;
        upperLimit = 0f;
    }

    @Override
    public void resetStock(String stockCode) {
        // The matches are kept in stockList, and the same list is passed to the search UI's
        // purchase view.
        stockList = stockModel.searchStocks(stockCode, true);
        stockSearch.updatePurchaseUI(stockList);
    }
}
