package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略委托 / 成交列表的共同部分：一行一笔，显示类型、股票、价格（元）、数量、状态与时间。
 */
public abstract class DealRecordAdapter extends BaseAdapter {

    static class ViewHolder {
        TextView type;
        TextView stockName;
        TextView stockCode;
        TextView price;
        TextView count;
        TextView status;
        TextView time;
    }

    private List<DealRecord> items = new ArrayList<DealRecord>();

    public void setItems(List<DealRecord> records) {
        items = records == null ? new ArrayList<DealRecord>() : new ArrayList<DealRecord>(records);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DealRecord getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** 状态一栏的文字 */
    protected abstract String statusText(DealRecord record);

    /** 时间一栏的格式 */
    protected String timeText(DealRecord record) {
        return record.isToday() ? record.formatTime("HH:mm:ss") : record.formatDate() + " " + record.formatTime("HH:mm");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(getItem(position), convertView, parent);
    }

    View bindView(DealRecord record, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_deal_record, parent, false);
            holder = new ViewHolder();
            holder.type = (TextView) convertView.findViewById(R.id.deal_record_type);
            holder.stockName = (TextView) convertView.findViewById(R.id.deal_record_stock_name);
            holder.stockCode = (TextView) convertView.findViewById(R.id.deal_record_stock_code);
            holder.price = (TextView) convertView.findViewById(R.id.deal_record_price);
            holder.count = (TextView) convertView.findViewById(R.id.deal_record_count);
            holder.status = (TextView) convertView.findViewById(R.id.deal_record_status);
            holder.time = (TextView) convertView.findViewById(R.id.deal_record_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.type.setText(record.getDealTypeName());
        holder.stockName.setText(record.stockName);
        holder.stockCode.setText(record.stockId);
        holder.price.setText(String.format("%.2f", NumberUtils.divide(record.price, 100.0)));
        holder.count.setText(record.count + "股");
        holder.status.setText(statusText(record));
        holder.time.setText(timeText(record));
        return convertView;
    }
}
