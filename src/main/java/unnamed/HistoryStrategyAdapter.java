package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.yy.a.fe.widget.investment.InvestmentStrategyHistoryCell;

import java.util.ArrayList;
import java.util.List;

/** 历史策略：每个已结束的策略一行 */
public class HistoryStrategyAdapter extends BaseAdapter {

    private List<HistoryStrategy> items = new ArrayList<HistoryStrategy>();

    public void setData(List<HistoryStrategy> strategies) {
        items = strategies == null ? new ArrayList<HistoryStrategy>() : new ArrayList<HistoryStrategy>(strategies);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public HistoryStrategy getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvestmentStrategyHistoryCell cell = convertView instanceof InvestmentStrategyHistoryCell
                ? (InvestmentStrategyHistoryCell) convertView : new InvestmentStrategyHistoryCell(parent.getContext());
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(50)));
        cell.setData(getItem(position));
        return cell;
    }
}
