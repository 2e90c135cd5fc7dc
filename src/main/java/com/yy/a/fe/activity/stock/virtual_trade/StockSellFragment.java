/*
 * The sell screen of the virtual trading UI, built on StockTradeFragment. initContent resets every
 * input, label and depth row to a placeholder, applies green sell styling and puts the shared
 * search panel into sell mode. resetStock looks up the held positions matching a code and shows
 * them in that panel. createContentView builds the sell confirmation dialog from whatever the
 * inputs hold when it is called. The search panel must be in sell mode before resetStock runs,
 * because updateSellUI ignores calls in purchase mode.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.Inject.InjectObserver;

import java.util.List;

import com.yy.a.fe.R;
import unnamed.SellConfirmClickListener;
import unnamed.DialogCancelClickListener;
import unnamed.StockPosition;

@InjectObserver
public class StockSellFragment extends StockTradeFragment
{
  /**
   * The last position lookup. It may be null, which updateSellUI treats the same as an empty list.
   */
  private List<StockPosition> mSellResults;

  @Override
  public void initContent()
  {
    stockCodeInput.setBackgroundResource(R.drawable.icon_trade_input_frame2x);

    priceInput.setBackgroundResource(R.drawable.icon_trade_input_frame2x);
    priceInput.setHint(getString(R.string.sell_price_input_hint));
    priceInput.setText("");
    quantityInput.setBackgroundResource(R.drawable.icon_trade_input_frame2x);
    quantityInput.setHint(getString(R.string.sell_quantity_input_hint));
    quantityInput.setText("");

    priceDownButton.setBackgroundResource(R.drawable.icon_sub_down2x);
    priceUpButton.setBackgroundResource(R.drawable.icon_plus_down2x);
    submitButton.setText(getString(R.string.sell_submit_btn));
    submitButton.setBackgroundResource(R.drawable.icon_trade_submit_green2x);
    // The submit button starts disabled; nothing in this class enables it.
    submitButton.setEnabled(false);

    maxQuantityLabel.setText(String.format(getString(R.string.max_quantity_tip), getString(R.string.default_stock_price)));
    // The colour span runs from index 2 to one before the end of the formatted label, so for a
    // 10-character text it covers positions 2 to 9.
    setTextColorSpan(maxQuantityLabel, R.color.default_stock_price_color, 2, maxQuantityLabel.getText().length() - 1);
    upperLimitLabel.setText(String.format(getString(R.string.stock_upper_limit), getString(R.string.default_stock_price)));
    // The upper- and lower-limit spans start at index 3 and run to the end of the text. The lower
    // limit is green, while the upper limit uses the default price colour.
    setTextColorSpan(upperLimitLabel, R.color.default_stock_price_color, 3, upperLimitLabel.getText().length());
    lowerLimitLabel.setText(String.format(getString(R.string.stock_lower_limit), getString(R.string.default_stock_price)));
    setTextColorSpan(lowerLimitLabel, R.color.green, 3, lowerLimitLabel.getText().length());

    // Switching to sell clears the hold list and hides its tip row, so the panel shows an empty
    // sell page until resetStock supplies positions.
    stockSearch.setTradeType(StockSearch.TradeType.sell);

    // The latest price and all ten depth rows get the same placeholder text and label colour. They
    // are reset in the order 6–10 and then 1–5.
    latestPrice.setText(getString(R.string.default_stock_price));
    latestPrice.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice6.setText(getString(R.string.default_stock_price));
    depthPrice6.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume6.setText(getString(R.string.default_stock_price));
    depthVolume6.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice7.setText(getString(R.string.default_stock_price));
    depthPrice7.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume7.setText(getString(R.string.default_stock_price));
    depthVolume7.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice8.setText(getString(R.string.default_stock_price));
    depthPrice8.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume8.setText(getString(R.string.default_stock_price));
    depthVolume8.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice9.setText(getString(R.string.default_stock_price));
    depthPrice9.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume9.setText(getString(R.string.default_stock_price));
    depthVolume9.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice10.setText(getString(R.string.default_stock_price));
    depthPrice10.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume10.setText(getString(R.string.default_stock_price));
    depthVolume10.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice1.setText(getString(R.string.default_stock_price));
    depthPrice1.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume1.setText(getString(R.string.default_stock_price));
    depthVolume1.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice2.setText(getString(R.string.default_stock_price));
    depthPrice2.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume2.setText(getString(R.string.default_stock_price));
    depthVolume2.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice3.setText(getString(R.string.default_stock_price));
    depthPrice3.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume3.setText(getString(R.string.default_stock_price));
    depthVolume3.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice4.setText(getString(R.string.default_stock_price));
    depthPrice4.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume4.setText(getString(R.string.default_stock_price));
    depthVolume4.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthPrice5.setText(getString(R.string.default_stock_price));
    depthPrice5.setTextColor(getResources().getColor(R.color.default_stock_label_color));
    depthVolume5.setText(getString(R.string.default_stock_price));
    depthVolume5.setTextColor(getResources().getColor(R.color.default_stock_label_color));

    // Both price limits return to zero, clearing any limits kept from the previous stock.
    lowerLimit = 0.0f;
    upperLimit = 0.0f;
  }

  @Override
  public void resetStock(String stockCode)
  {
    // The update reaches the panel only because initContent already set it to sell mode.
    mSellResults = tradeModel.searchPositions(stockCode);
    stockSearch.updateSellUI(mSellResults);
  }

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container)
  {
    String stockSymbol, stockName, price, quantity;
    // The code input must hold a symbol and a name separated by a space. For example, "000001
    // Alpha" gives the symbol "000001" and the name "Alpha". With no space, index 1 throws
    // ArrayIndexOutOfBoundsException. A name that contains spaces keeps only its first word.
    stockSymbol = stockCodeInput.getText().toString().split(" ")[0];
    stockName = stockCodeInput.getText().toString().split(" ")[1];
    price = priceInput.getText().toString();
    quantity = quantityInput.getText().toString();

    // attachToRoot is false, so the caller adds the returned view to its own container.
    View contentView = inflater.inflate(R.layout.dialog_trade, container, false);
    // The right-button group is hidden, which leaves only the sell button and cancel.
    contentView.findViewById(R.id.define_right_btn_layout).setVisibility(View.GONE);
    ((TextView) contentView.findViewById(R.id.defined_title)).setText(getString(R.string.trade_pop_title));

    ((Button) contentView.findViewById(R.id.defined_left_btn)).setText(getString(R.string.sell_submit_btn));
    // The confirm button uses the same green sell drawable as the fragment's submit button.
    contentView.findViewById(R.id.defined_left_btn).setBackgroundResource(R.drawable.icon_trade_submit_green2x);
    // The listener gets the name, quantity and price strings read above. Edits made to the inputs
    // after the dialog is built do not reach it. The symbol is shown in the dialog but is not
    // passed to the listener.
    contentView.findViewById(R.id.defined_left_btn).setOnClickListener(new SellConfirmClickListener(this, stockName, quantity, price));
    // Cancel is wired to a listener that also holds this fragment.
    contentView.findViewById(R.id.defined_cancel).setOnClickListener(new DialogCancelClickListener(this));

    ((TextView) contentView.findViewById(R.id.stock_id)).setText(stockSymbol);
    ((TextView) contentView.findViewById(R.id.stock_name)).setText(stockName);
    ((TextView) contentView.findViewById(R.id.stock_price)).setText(price);
    ((TextView) contentView.findViewById(R.id.stock_quantity)).setText(quantity);

    // The dialog fields echo the raw input text with no formatting or validation here.
    return contentView;
  }

}
