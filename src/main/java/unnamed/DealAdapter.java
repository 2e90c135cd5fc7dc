package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.androidlib.util.sdk.BaseAdapter;

import java.util.List;

/**
 * Today's deals (or entrusts) of the virtual trade account: stock, buy or sell, price, amount, state.
 */
public class DealAdapter extends BaseAdapter<TradeRecord> {

    public void setData(List<TradeRecord> list) {
        setItems(list);
    }

    static String status(Context context, TradeRecord item) {
        if (item.status == TradeRecord.STATUS_DEALT) {
            return context.getString(R.string.trade_status_dealt);
        } else if (item.status == TradeRecord.STATUS_CANCELLED) {
            return context.getString(R.string.trade_status_cancelled);
        }
        return context.getString(R.string.trade_status_pending);
    }

    static View bind(View convertView, ViewGroup parent, TradeRecord item) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_record, parent, false);
        }
        Context context = parent.getContext();
        ((TextView) convertView.findViewById(R.id.record_name)).setText(item.name + " " + item.code);
        ((TextView) convertView.findViewById(R.id.record_type)).setText(
                context.getString(item.isBuy() ? R.string.trade_type_buy : R.string.trade_type_sell));
        ((TextView) convertView.findViewById(R.id.record_price)).setText(DurationFormatter.formatDecimal(2, item.price));
        ((TextView) convertView.findViewById(R.id.record_amount)).setText(String.valueOf(item.quantity));
        ((TextView) convertView.findViewById(R.id.record_status)).setText(status(context, item) + " " + item.formatTime());
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(convertView, parent, getItem(position));
    }
}
