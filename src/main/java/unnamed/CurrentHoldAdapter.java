package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.yy.a.fe.widget.investment.InvestmentStrategyCurPositionsCell;

import java.util.ArrayList;
import java.util.List;

/** 当前持仓：每只持仓股一行 */
public class CurrentHoldAdapter extends BaseAdapter {

    private List<HoldPosition> items = new ArrayList<HoldPosition>();

    public void setItems(List<HoldPosition> positions) {
        items = positions == null ? new ArrayList<HoldPosition>() : new ArrayList<HoldPosition>(positions);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public HoldPosition getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvestmentStrategyCurPositionsCell cell = convertView instanceof InvestmentStrategyCurPositionsCell
                ? (InvestmentStrategyCurPositionsCell) convertView : new InvestmentStrategyCurPositionsCell(parent.getContext());
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(45)));
        cell.setData(getItem(position));
        return cell;
    }
}
