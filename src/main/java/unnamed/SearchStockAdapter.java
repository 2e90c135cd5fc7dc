package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.androidlib.util.sdk.BaseAdapter;

import java.util.List;

/**
 * The stocks found by the buy search: code and name.
 */
public class SearchStockAdapter extends BaseAdapter<StockMeta> {

    public void setData(List<StockMeta> list) {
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
        StockMeta item = getItem(position);
        ((TextView) convertView.findViewById(R.id.trade_item_code)).setText(item.code);
        ((TextView) convertView.findViewById(R.id.trade_item_name)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.trade_item_amount)).setText("");
        return convertView;
    }
}
