package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yy.androidlib.util.sdk.BaseAdapter;

import java.util.List;

/**
 * Today's entrusts of the virtual trade account; a pending one picked asks whether to cancel it.
 */
public class EntrustAdapter extends BaseAdapter<TradeRecord> {

    public void setData(List<TradeRecord> list) {
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TradeRecord item = getItem(position);
        View view = DealAdapter.bind(convertView, parent, item);
        view.setOnClickListener(item.isPending() ? new EntrustItemClickListener(this, item) : null);
        view.setClickable(item.isPending());
        return view;
    }
}
