package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.teacher.PersonalStockMatchFragment;

/**
 * A result on the personal page picked: the player's game account in detail.
 */
public class FourthResultClickListener implements View.OnClickListener {
    final PersonalStockMatchFragment fragment;
    final PersonalStockResult result;

    public FourthResultClickListener(PersonalStockMatchFragment fragment, PersonalStockResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().setClassName(fragment.getActivity(),
                "com.yy.a.fe.activity.investment_strategy.InvestStrategyActivity");
        intent.putExtra("uid", result.fourthResult.uid);
        intent.putExtra("extra_stock_earnings_type", 6);
        fragment.startActivity(intent);
    }
}
