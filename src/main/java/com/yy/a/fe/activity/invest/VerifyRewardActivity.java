/*
 * Hosts an investment reward verification flow in a single fragment container. onCreate sets up
 * the title bar, reads the reward type from the launching intent and shows a VerifyFragment.
 * Fragments then call back through the VerifyHost methods to switch the container to
 * NoOpenFragment or to go back.
 */
package com.yy.a.fe.activity.invest;

import com.yy.a.fe.R;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.invest.RewardType;

import unnamed.InvestCallbacks;
import unnamed.VerifyRewardBackListener;

public class VerifyRewardActivity extends BaseFragmentActivity implements InvestCallbacks.VerifyHost {
    /**
     * Intent extra key; its value is read back as a serialized RewardType.
     */
    public static final String REWARD_TYPE = "reward_type";

    /**
     * This default stays only when getIntent() returns null; otherwise the extra replaces it.
     */
    private RewardType mType = RewardType.sczq001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invest_activity);
        initTitleBar();
        if (getIntent() != null)
            mType = (RewardType) getIntent().getSerializableExtra(REWARD_TYPE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager restores the earlier fragment, so adding one here
        // would stack a duplicate VerifyFragment.
        if (savedInstanceState == null)
            transaction.add(R.id.fragment_container_fl, new VerifyFragment());
        transaction.commit();
    }

    @Override
    public void toNoOpen() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes the current fragment without adding a back stack entry.
        transaction.replace(R.id.fragment_container_fl, new NoOpenFragment());
        transaction.commit();
    }

    @Override
    public void reVerify() {
        onBackPressed();
    }

    private void initTitleBar() {
        showTitle(getString(R.string.sczq_button));
        addLeftButton(true, R.drawable.animator_back_button_selector_right, "", new VerifyRewardBackListener(this));
    }
}
