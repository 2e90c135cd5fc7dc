package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.investment_strategy.DealStateActivity;
import com.yy.a.fe.widget.investment.DealStateSection;

/** 成交动态的“更多”：成交动态页 */
public class DealStateMoreListener implements View.OnClickListener {
    final DealStateSection section;

    public DealStateMoreListener(DealStateSection section) {
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), DealStateActivity.class);
        intent.putExtra("strategy_id", DealStateSection.getStrategyId(section));
        v.getContext().startActivity(intent);
    }
}
