package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.investment_strategy.CurrentHoldActivity;
import com.yy.a.fe.widget.investment.CurrentHoldSection;

/** 持仓多于三只时的“更多”：持仓页 */
public class MoreHoldClickListener implements View.OnClickListener {
    final CurrentHoldSection section;

    public MoreHoldClickListener(CurrentHoldSection section) {
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), CurrentHoldActivity.class);
        intent.putExtra("strategy_id", CurrentHoldSection.getStrategyId(section));
        intent.putExtra(CurrentHoldActivity.CURRENT_HOLD_TAB, 0);
        v.getContext().startActivity(intent);
    }
}
