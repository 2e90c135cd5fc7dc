package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.androidlib.util.sdk.BaseAdapter;

import java.util.List;

/**
 * The held stocks of the virtual trade account: name and code, amount (available), current and cost price, profit.
 * A row picked goes to the listener set (the trade panels take the stock), else to the stock's detail.
 */
public class HoldAdapter extends BaseAdapter<StockPosition> {

    /** a held stock picked in a trade panel's list */
    public interface ClickShowLayoutListener {
        void onClickShowLayout(StockPosition position);
    }

    private final boolean inTradePanel;
    private ClickShowLayoutListener clickShowLayoutListener;

    public HoldAdapter(boolean inTradePanel) {
        this.inTradePanel = inTradePanel;
    }

    public void setClickShowLayoutListener(ClickShowLayoutListener listener) {
        clickShowLayoutListener = listener;
    }

    public void setData(List<StockPosition> list) {
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_position, parent, false);
        }
        final StockPosition item = getItem(position);
        ((TextView) convertView.findViewById(R.id.position_name)).setText(item.name + " " + item.code);
        ((TextView) convertView.findViewById(R.id.position_amount)).setText(item.amount + "/" + item.availableAmount);
        ((TextView) convertView.findViewById(R.id.position_price)).setText(
                DurationFormatter.formatDecimal(2, item.price) + "/" + DurationFormatter.formatDecimal(2, item.costPrice));
        ((TextView) convertView.findViewById(R.id.position_profit)).setText(
                DurationFormatter.formatDecimal(2, item.profit) + "(" + DurationFormatter.formatDecimal(2, item.profitRate) + "%)");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickShowLayoutListener != null) {
                    clickShowLayoutListener.onClickShowLayout(item);
                } else if (!inTradePanel) {
                    NotificationCenter.INSTANCE.getObserver(KChartCallbacks.StockDetailObserver.class).toStockDetail(item.code, item.name);
                }
            }
        });
        return convertView;
    }
}
