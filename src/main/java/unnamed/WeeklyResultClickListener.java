package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeSecondFragment;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.sdk_module.model.login.LoginModel;

/**
 * The week's result of the virtual game picked: the player's game account in detail (earnings, deals, holdings).
 */
public class WeeklyResultClickListener implements View.OnClickListener {
    final Fragment fragment;
    final EventId eventId;
    final RankResultExt result;

    public WeeklyResultClickListener(VirtualTradeSecondFragment fragment, EventId eventId, RankResultExt result) {
        this.fragment = fragment;
        this.eventId = eventId;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(eventId);
        Intent intent = new Intent().setClassName(fragment.getActivity(),
                "com.yy.a.fe.activity.investment_strategy.InvestStrategyActivity");
        intent.putExtra("uid", result.uid != 0 ? result.uid : BaseModel.getModel(LoginModel.class).getUid());
        intent.putExtra("extra_stock_earnings_type", 1);
        fragment.startActivity(intent);
    }
}
