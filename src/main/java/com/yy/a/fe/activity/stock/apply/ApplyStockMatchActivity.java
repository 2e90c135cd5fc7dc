/*
 * Hosts the stock apply flow in a fragment container wrapped by a loading animator. onCreate sets
 * the layout and the title bar, which adds the initial ApplyIMFragment when the container is
 * empty. If the launching intent carries a SignUpInfo extra, signUpSuccess replaces that fragment
 * with ApplyIMCompleteFragment, and then the content is shown.
 */
package com.yy.a.fe.activity.stock.apply;

import com.yy.a.fe.R;
import android.os.Bundle;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.stock.apply.income.ApplyIMCompleteFragment;
import com.yy.a.fe.activity.stock.apply.income.ApplyIMFragment;
import com.yy.a.widget.ServerLoadingViewAnimator;

import unnamed.RetryClickListener2;
import unnamed.SignUpInfo;

@InjectObserver
public class ApplyStockMatchActivity extends BaseFragmentActivity implements ServerLoadingViewAnimator.OnRetryClickListener{
    /**
     * This is the key for the Serializable SignUpInfo extra that onCreate reads.
     */
    public static String EXTRA_SIGN_UP_INFO_DATA = "extra_sign_up_info_data";
    private ServerLoadingViewAnimator mServerLoadingViewAnimator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.server_loading_view);

        mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.server_loading_view);
        mServerLoadingViewAnimator.initContentView(R.layout.activity_common_fragment_layout, getString(R.string.find_talents_loading));
        // The add queued here and a later replace from signUpSuccess are committed in order, so
        // the completion fragment ends up in the container.
        showTitleBar();

        SignUpInfo signUpInfo = (SignUpInfo) getIntent().getSerializableExtra(EXTRA_SIGN_UP_INFO_DATA);
        // Without the extra, the initial fragment stays in place.
        if (signUpInfo != null) {
            signUpSuccess(signUpInfo);
        }

        mServerLoadingViewAnimator.showContentView();

    }

    private void showTitleBar() {
        showTitle(getString(R.string.stock_apply_title));//设置顶部标题
        addLeftButton(true, R.drawable.icon_comm_topbar_stock_back, "", new RetryClickListener2(this));//设置返回按钮
        // The check avoids adding a second fragment when recreation has already restored one into
        // the container.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new ApplyIMFragment(), "ApplyIMFragment").commit();
        }
    }

    @Override
    public void onRetryClick() {

    }

    public void signUpSuccess(SignUpInfo signUpInfo) {

        ApplyIMCompleteFragment fragment = new ApplyIMCompleteFragment();
        // The info is set before the transaction, so the fragment already holds it when its view
        // is created.
        fragment.setSignUpInfo(signUpInfo);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "ApplyIMCompleteFragment").commit();
    }



}
