package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.androidlib.util.sdk.BaseAdapter;

import java.util.List;

/**
 * The held stocks offered by the sell search: code, name and the amount that can be sold.
 */
public class HoldStockAdapter extends BaseAdapter<StockPosition> {
    private final boolean showAvailable;

    public HoldStockAdapter(boolean showAvailable) {
        this.showAvailable = showAvailable;
    }

    public void setData(List<StockPosition> list) {
        setItems(list);
    }

    public void clear() {
        setItems(null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_stock, parent, false);
        }
        StockPosition item = getItem(position);
        ((TextView) convertView.findViewById(R.id.trade_item_code)).setText(item.code);
        ((TextView) convertView.findViewById(R.id.trade_item_name)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.trade_item_amount)).setText(
                String.valueOf(showAvailable ? item.availableAmount : item.amount));
        return convertView;
    }
}
