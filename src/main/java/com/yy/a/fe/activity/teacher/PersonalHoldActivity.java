/*
 * Shows the current holdings for one strategy by hosting a CurrentHoldFragment. onCreate reads the
 * strategy id from the launching intent, then showTitleBar sets the title and back button and
 * places the fragment, passing the id on.
 */
package com.yy.a.fe.activity.teacher;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.investment_strategy.fragment.CurrentHoldFragment;

import unnamed.PersonalHoldBackListener;

public class PersonalHoldActivity extends BaseFragmentActivity {
    private String strategyId;
    public static final String STRATEGY_ID = "strategy_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_strategy);
        // The launching intent must carry extras holding the id under STRATEGY_ID, because
        // getExtras() is dereferenced directly.
        strategyId = getIntent().getExtras().getString(STRATEGY_ID);
        showTitleBar();
    }

    private void showTitleBar() {
        showTitle(getString(R.string.mypage_current_hold));
        addLeftButton(true, R.drawable.navbar_btn_back, "", new PersonalHoldBackListener(this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        CurrentHoldFragment currentHoldFragment = new CurrentHoldFragment();
        Bundle bundle = new Bundle();
        // The id is passed on under the same STRATEGY_ID key.
        bundle.putString(STRATEGY_ID, strategyId);
        currentHoldFragment.setArguments(bundle);

        // replace swaps out any fragment already in ll_content rather than stacking a second one.
        transaction.replace(R.id.ll_content, currentHoldFragment).commit();
    }

}
