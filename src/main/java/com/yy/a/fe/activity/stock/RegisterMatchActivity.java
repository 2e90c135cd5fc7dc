package com.yy.a.fe.activity.stock;

import android.os.Bundle;
import android.view.View;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.apply.ApplyCompleteFragment;
import com.yy.a.fe.activity.stock.apply.ApplyFragment;

import unnamed.RewardsCallbacks;
import unnamed.SignUpInfo;

/**
 * Signing up for the stock match from its introduction: the phone and SMS code form, then the sign-up result.
 */
@InjectObserver
public class RegisterMatchActivity extends BaseFragmentActivity implements RewardsCallbacks.SignUpCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_match);
        showTitle(getString(R.string.register_match_title));
        addLeftButton(true, R.drawable.ic_arrow_back_gray700_24dp, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.register_match_container, new ApplyFragment(), "ApplyFragment").commit();
        }
    }

    @Override
    public void onSignUpSuccess(SignUpInfo signUpInfo) {
        ApplyCompleteFragment fragment = new ApplyCompleteFragment();
        fragment.setSignUpInfo(signUpInfo);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.register_match_container, fragment, "ApplyCompleteFragment").commitAllowingStateLoss();
    }

    @Override
    public void onSignUpFail(String error, int status) {
    }
}
