package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.investment_strategy.StrategyEarningsActivity;
import com.yy.a.fe.widget.investment.StrategyEarningsSection;

/** 操盘综述的“更多”：战绩页 */
public class MoreClickListener implements View.OnClickListener {
    final StrategyEarningsSection section;

    public MoreClickListener(StrategyEarningsSection section) {
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), StrategyEarningsActivity.class);
        intent.putExtra("uid", StrategyEarningsSection.getUid(section));
        intent.putExtra("extra_stock_earnings_type", StrategyEarningsSection.getStockEarningsType(section));
        v.getContext().startActivity(intent);
    }
}
