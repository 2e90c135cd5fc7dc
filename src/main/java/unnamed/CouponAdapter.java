package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.invest.InvestModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表：面值（元）、名称、使用条件（满 status 元可用）。下单选券时（给了已选券 id）末尾多一行“不使用优惠券”，其 item 为 null。
 */
public class CouponAdapter extends BaseAdapter {

    static class ViewHolder {
        TextView amount;
        TextView name;
        TextView condition;
        TextView description;
        TextView state;
    }

    private final Activity activity;
    private final boolean choosing;
    private final int selectedId;
    private List<InvestModel.RewardInfo> items = new ArrayList<InvestModel.RewardInfo>();
    private boolean used;

    public CouponAdapter(Activity activity) {
        this.activity = activity;
        this.choosing = false;
        this.selectedId = 0;
    }

    public CouponAdapter(Activity activity, int selectedId) {
        this.activity = activity;
        this.choosing = true;
        this.selectedId = selectedId;
    }

    /** used：已使用的券（显示“已使用”） */
    public void setItems(List<InvestModel.RewardInfo> coupons, boolean used) {
        this.items = coupons == null ? new ArrayList<InvestModel.RewardInfo>() : new ArrayList<InvestModel.RewardInfo>(coupons);
        this.used = used;
        notifyDataSetChanged();
    }

    public void setData(List<InvestModel.RewardInfo> coupons, boolean used) {
        setItems(coupons, used);
    }

    @Override
    public int getCount() {
        return items.isEmpty() ? 0 : items.size() + (choosing ? 1 : 0);
    }

    @Override
    public InvestModel.RewardInfo getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        InvestModel.RewardInfo item = getItem(position);
        return item == null ? -1 : item.id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_coupon, parent, false);
            holder = new ViewHolder();
            holder.amount = (TextView) convertView.findViewById(R.id.coupon_item_amount);
            holder.name = (TextView) convertView.findViewById(R.id.coupon_item_name);
            holder.condition = (TextView) convertView.findViewById(R.id.coupon_item_condition);
            holder.description = (TextView) convertView.findViewById(R.id.coupon_item_description);
            holder.state = (TextView) convertView.findViewById(R.id.coupon_item_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InvestModel.RewardInfo item = getItem(position);
        if (item == null) {
            holder.amount.setText("");
            holder.name.setText(R.string.coupon_not_use);
            holder.condition.setText("");
            holder.description.setText("");
            holder.state.setText(selectedId == 0 ? activity.getString(R.string.coupon_item_selected) : "");
        } else {
            holder.amount.setText(activity.getString(R.string.coupon_item_format, item.amount));
            holder.name.setText(item.name);
            holder.condition.setText(activity.getString(R.string.coupon_item_condition, item.status));
            holder.description.setText(item.description);
            if (used) {
                holder.state.setText(R.string.coupon_item_used);
            } else {
                holder.state.setText(choosing && item.id == selectedId ? activity.getString(R.string.coupon_item_selected) : "");
            }
        }
        return convertView;
    }
}
