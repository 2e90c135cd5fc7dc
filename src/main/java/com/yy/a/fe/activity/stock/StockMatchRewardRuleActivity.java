/*
 * Shows the match reward rules screen and fills in the total bonus. onCreate asks StockGameModel
 * for the bonus, and onBonusAck turns the reply into a decimal string, formats it with
 * DurationFormatter.formatNumber and displays it.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.stock.StockGameModel;

import unnamed.DurationFormatter;
import unnamed.RewardsCallbacks;

@InjectObserver
public class StockMatchRewardRuleActivity extends BaseFragmentActivity implements RewardsCallbacks.BonusCallback {

    private TextView mBonusTextView;

    @InjectModel
    private StockGameModel mStockGameModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_match_reward_rule_activity);
        // Looked up before the query so that onBonusAck has a view to fill when the reply arrives.
        mBonusTextView = (TextView)findViewById(R.id.stock_match_sum_rewards);
        mStockGameModel.queryTotalBonus();

        showTitle(getString(R.string.stock_match_reward_rule_activity_title));
        addLeftButton(true, R.drawable.ic_arrow_back_gray700_24dp, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onBonusAck(long bonus) {
        String bonusStr = String.valueOf(bonus);
        String sumBonusStr = DurationFormatter.formatNumber(bonusStr);
        mBonusTextView.setText(sumBonusStr);
    }
}
