package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.master.MasterPlanDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的TA计划：每个买过的计划一行（名称、老师、服务期），点开计划详情。
 */
public class MasterPlanAdapter extends RecyclerView.Adapter<MasterPlanAdapter.PlanHolder> {

    public static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView teacher;
        final TextView time;

        PlanHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.my_plan_name);
            teacher = (TextView) itemView.findViewById(R.id.my_plan_teacher);
            time = (TextView) itemView.findViewById(R.id.my_plan_time);
        }
    }

    private final Activity activity;
    private final List<PlanData> items = new ArrayList<PlanData>();

    public MasterPlanAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List plans) {
        items.clear();
        addItems(plans);
    }

    @SuppressWarnings("unchecked")
    public void addItems(List plans) {
        if (plans != null) {
            items.addAll((List<PlanData>) plans);
        }
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_master_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanHolder holder, int position) {
        final PlanData plan = items.get(position);
        holder.name.setText(plan.name);
        holder.teacher.setText(activity.getString(R.string.my_plan_item_format, plan.teacherName, plan.title));
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        holder.time.setText(format.format(new Date(plan.startTime)) + "-" + format.format(new Date(plan.endTime)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MasterPlanDetailActivity.class);
                intent.putExtra(MasterPlanDetailActivity.DATA, plan);
                activity.startActivity(intent);
            }
        });
    }
}
