/*
 * Lists master fee options, each row showing the fee's name, its validity range, its months and
 * its rate. Every inflated row is tracked in itemViews so that MasterFeeClickListener can
 * highlight the chosen row and reset the others. The validity range runs from the current date to
 * that date plus fee.months, both written as year.month.day.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.model.master.MasterModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class MasterFeeAdapter extends ItemAdapter<MasterModel.MasterInfo> {
    private Context context;
    /**
     * Each row view is both key and value. Only newly inflated rows are added and none are
     * removed, so the map holds every row this adapter has created.
     */
    Map<View, View> itemViews = new HashMap<View, View>();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public MasterFeeAdapter() {
        // Only this constructor registers with NotificationCenter; the Context constructor just
        // stores the context.
        NotificationCenter.INSTANCE.addObserver(this);
    }

    public MasterFeeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FeeViewHolder viewHolder;

        if (view == null || !(view.getTag() instanceof FeeViewHolder)) {
            viewHolder = new FeeViewHolder();

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_master_feelist, null);

            viewHolder.description = (TextView) view.findViewById(R.id.master_fee_describe);
            viewHolder.validDate = (TextView) view.findViewById(R.id.master_valid_date);
            viewHolder.feeId = (TextView) view.findViewById(R.id.master_fee_id);
            viewHolder.feeValue = (TextView) view.findViewById(R.id.master_fee_value);

            view.setTag(viewHolder);
            // Recycled rows are already in the map, so only rows created in this branch are
            // registered.
            itemViews.put(view, view);
        } else {
            viewHolder = (FeeViewHolder) view.getTag();
        }

        MasterModel.MasterInfo fee = getItem(i);

        if (fee != null) {
            viewHolder.description.setText(fee.name);
            // Fills the master_valid_time string resource with the current date and the end date
            // for fee.months.
            String validDate = viewGroup.getResources().getString(R.string.master_valid_time, getCurrentDate(), getValidDate(fee.months));
            viewHolder.validDate.setText(validDate);
            // Shows the fee's months. MasterFeeClickListener compares this text to find the
            // selected row, so rows with equal months are highlighted together.
            viewHolder.feeId.setText("" + fee.months);
            viewHolder.feeValue.setText("" + fee.rate);
        }

        /*
         * 返回被选中的牛人所在的级别和支付的费用
		 */
        view.setOnClickListener(new MasterFeeClickListener(this, viewGroup, fee));

        return view;
    }

    private String getValidDate(int months) {
        // Month arithmetic runs on an Asia/Shanghai calendar, and Calendar.add clamps the day to
        // the end of a shorter target month. Formatting then uses dateFormat's own default zone,
        // and the dashes are swapped for dots.
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.add(Calendar.MONTH, months);
        return dateFormat.format(calendar.getTime()).replaceAll("-", ".");
    }

    private String getCurrentDate() {
        // Gives the current instant in the same dotted year.month.day form, so both ends of the
        // validity range match.
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        return dateFormat.format(calendar.getTime()).replaceAll("-", ".");
    }

    /**
     * MasterFeeClickListener reads these fields from each row's tag to restyle the rows.
     */
    final static class FeeViewHolder {
        TextView description, validDate;
        TextView feeId;
        private TextView feeValue;

        private FeeViewHolder() {}
    }
}
