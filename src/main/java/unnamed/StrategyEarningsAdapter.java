package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.yy.a.fe.widget.investment.StrategyEarningsCell;

import java.util.ArrayList;
import java.util.List;

/** 操盘战绩：每日收益一行 */
public class StrategyEarningsAdapter extends BaseAdapter {

    private List<StrategyEarning> items = new ArrayList<StrategyEarning>();

    public void setItems(List<StrategyEarning> earnings) {
        items = earnings == null ? new ArrayList<StrategyEarning>() : new ArrayList<StrategyEarning>(earnings);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public StrategyEarning getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StrategyEarningsCell cell = convertView instanceof StrategyEarningsCell
                ? (StrategyEarningsCell) convertView : new StrategyEarningsCell(parent.getContext());
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(36.0F)));
        cell.setData(getItem(position));
        return cell;
    }
}
