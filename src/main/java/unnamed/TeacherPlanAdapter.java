package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;

/**
 * 老师的TA计划列表：每个计划一行（名称、标题、最低月价）。
 */
public class TeacherPlanAdapter extends BaseRecyclerAdapter<PlanData, TeacherPlanAdapter.PlanHolder> {

    public static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView title;
        final TextView price;

        PlanHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_plan_name);
            title = (TextView) itemView.findViewById(R.id.tv_plan_title);
            price = (TextView) itemView.findViewById(R.id.tv_plan_price);
        }
    }

    public TeacherPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_teacher_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanHolder holder, int position) {
        PlanData plan = getItem(position);
        holder.name.setText(plan.name);
        holder.title.setText(plan.title);
        int lowest = -1;
        if (plan.monthPrices != null) {
            for (Integer price : plan.monthPrices.values()) {
                if (price != null && (lowest < 0 || price < lowest)) {
                    lowest = price;
                }
            }
        }
        holder.price.setText(lowest < 0 ? "" : getContext().getString(R.string.teacher_plan_price, lowest));
        holder.itemView.setTag(plan);
    }
}
