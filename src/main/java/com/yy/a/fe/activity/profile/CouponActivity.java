/*
 * Shows the user's coupons in three tabs (valid, used, invalid) inside a pull-to-refresh list,
 * wrapped by an animator that switches between loading, content, empty and fail views. Tab clicks,
 * resume, retry and pull-down all go through selectCouponType, which records the tab in
 * mCouponType, shows loading, highlights the tab and asks the injected InvestModel to fetch that
 * list. Results return through the InvestCallbacks methods, and each shows its list only if it
 * matches the tab still selected. initViews, run from onCreate, must come before any selection,
 * because selectCouponType uses the views it looks up.
 */
package com.yy.a.fe.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.List;

import unnamed.CouponAdapter;
import unnamed.CouponBackListener;
import unnamed.CouponContentListener;
import unnamed.CouponRetryListener;
import unnamed.InvestCallbacks;
import unnamed.Logger2;
import unnamed.PageNavigator;

@InjectObserver
public class CouponActivity extends BaseFragmentActivity implements View.OnClickListener, InvestCallbacks.InvalidCoupons,
        InvestCallbacks.UsedCoupons, InvestCallbacks.ValidCoupons, ServerLoadingViewAnimator.OnRetryClickListener,
        PullToRefreshBase.OnRefreshListener2 {
    @Override
    public void onRetryClick() {
        selectCouponType(mCouponType);
    }

    public enum CouponType {
        Valid, Invalid, Used
    }

    @InjectModel
    private InvestModel mInvestModel;
    private Button mAccount;
    private TextView mValidCoupon;
    private TextView mUsedCoupon;
    private TextView mInvalidCoupon;
    private ImageView mValidCouponSelector;
    private ImageView mUsedCouponSelector;
    private ImageView mNoValidCouponSelector;
    /**
     * Null until the first selection, so the first call to selectCouponType always sees a change
     * and fetches.
     */
    private CouponType mCouponType;
    private ServerLoadingViewAnimator mServerLoadingViewAnimator;
    private CouponAdapter mCouponAdapter;
    private PullToRefreshListView mCouponListView;

    // 供外部监听类访问
    public static CouponType couponTypeOf(CouponActivity activity) {
        return activity.mCouponType;
    }

    /**
     * The instance method is private, so this static wrapper lets outside listener classes switch
     * tabs.
     */
    public static void selectCouponType(CouponActivity activity, CouponType type) {
        activity.selectCouponType(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume selects the valid tab. Coming back while on Used switches to Valid and
        // fetches. Coming back while already on Valid fetches nothing and only ends any pending
        // refresh.
        selectCouponType(CouponType.Valid);
    }

    private void initViews() {
        setContentView(R.layout.activity_my_coupon);
        setTitleText(getString(R.string.coupon_center));
        setLeftButton(true, R.drawable.btn_title_msgbox, "",new CouponBackListener(this));
        mAccount = (Button) findViewById(R.id.coupon_account);
        mAccount.setOnClickListener(this);
        mValidCoupon = (TextView) findViewById(R.id.coupon_tv_valid);
        mValidCoupon.setOnClickListener(this);
        mUsedCoupon = (TextView) findViewById(R.id.coupon_tv_used);
        mUsedCoupon.setOnClickListener(this);
        mInvalidCoupon = (TextView) findViewById(R.id.coupon_tv_invalid);
        mInvalidCoupon.setOnClickListener(this);
        mValidCouponSelector = (ImageView) findViewById(R.id.coupon_btn_valid);
        mUsedCouponSelector = (ImageView) findViewById(R.id.coupon_btn_used);
        mNoValidCouponSelector = (ImageView) findViewById(R.id.coupon_btn_invalid);
        mCouponAdapter = new CouponAdapter(this);
        mServerLoadingViewAnimator = ((ServerLoadingViewAnimator) findViewById(R.id.coupon_loading_layout));
        // The animator inflates the pull-to-refresh layout and returns its view, and the cast
        // relies on that layout's root being a PullToRefreshListView.
        mCouponListView = (PullToRefreshListView) mServerLoadingViewAnimator.addContentView(R.layout.common_pull_to_refresh, mCouponAdapter, new CouponContentListener(this));
        mCouponListView.setAdapter(this.mCouponAdapter);
        // Only pulling down from the top triggers a refresh, which is handled in
        // onPullDownToRefresh.
        mCouponListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mCouponListView.setOnRefreshListener(this);
    }

    private void selectCouponType(CouponType type) {
        // Selecting the tab already shown does not refetch and only stops the refresh indicator.
        // For example, tapping Used twice fetches once.
        if (type != mCouponType) {
            mCouponType = type;
            // Loading is shown before the request, and showCoupons or the fail view replaces it
            // when the callback arrives.
            mServerLoadingViewAnimator.showLoadingView();
            if (type == CouponType.Valid) {
                mValidCouponSelector.setVisibility(View.VISIBLE);
                mUsedCouponSelector.setVisibility(View.INVISIBLE);
                mNoValidCouponSelector.setVisibility(View.INVISIBLE);
                mValidCoupon.setTextColor(getResources().getColor(R.color.coupon_selected_color));
                mUsedCoupon.setTextColor(getResources().getColor(R.color.coupon_title_color));
                mInvalidCoupon.setTextColor(getResources().getColor(R.color.coupon_title_color));
                // The answer comes back through onMyValidCoupons or onMyValidCouponsError.
                mInvestModel.fetchValidCoupons();
            } else if (type == CouponType.Used) {
                mValidCouponSelector.setVisibility(View.INVISIBLE);
                mUsedCouponSelector.setVisibility(View.VISIBLE);
                mNoValidCouponSelector.setVisibility(View.INVISIBLE);
                mValidCoupon.setTextColor(getResources().getColor(R.color.coupon_title_color));
                mUsedCoupon.setTextColor(getResources().getColor(R.color.coupon_selected_color));
                mInvalidCoupon.setTextColor(getResources().getColor(R.color.coupon_title_color));
                mInvestModel.fetchUsedCoupons();
            } else {
                mValidCouponSelector.setVisibility(View.INVISIBLE);
                mUsedCouponSelector.setVisibility(View.INVISIBLE);
                mNoValidCouponSelector.setVisibility(View.VISIBLE);
                mValidCoupon.setTextColor(getResources().getColor(R.color.coupon_title_color));
                mUsedCoupon.setTextColor(getResources().getColor(R.color.coupon_title_color));
                mInvalidCoupon.setTextColor(getResources().getColor(R.color.coupon_selected_color));
                mInvestModel.fetchInvalidCoupons();
            }
        } else {
            // Ends a pull-down gesture that did not lead to a new fetch, so the list does not stay
            // in its refreshing state.
            mCouponListView.onRefreshComplete();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon_account:
                PageNavigator.openAccount(this);
                break;
            case R.id.coupon_tv_valid:
                selectCouponType(CouponType.Valid);
                break;
            case R.id.coupon_tv_used:
                selectCouponType(CouponType.Used);
                break;
            case R.id.coupon_tv_invalid:
                selectCouponType(CouponType.Invalid);
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Clearing the stored type forces a refetch of the same tab. On Used, type is Used and
        // mCouponType becomes null, so Used != null and fetchUsedCoupons runs again.
        CouponType type = mCouponType;
        mCouponType = null;
        selectCouponType(type);
        Logger2.e(this, "******onPullDownToRefresh");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    /**
     * A null or empty list shows the empty view instead of the content. Both paths end the
     * pull-to-refresh state, and downloadMore is passed to the adapter unchanged.
     */
    private void showCoupons(List<InvestModel.RewardInfo> items, boolean downloadMore) {
        if (items != null && items.size() > 0) {
            mCouponAdapter.setItems(items, downloadMore);
            mServerLoadingViewAnimator.showContentView();
        } else {
            mServerLoadingViewAnimator.showEmptyView();
        }
        mCouponListView.onRefreshComplete();
    }

    @Override
    public void onMyInvalidCoupons(List<InvestModel.RewardInfo> items) {
        // Drops answers for a tab that is no longer selected. If the user taps Invalid and then
        // Valid before the invalid list arrives, mCouponType is Valid and the list is ignored.
        if (mCouponType == CouponType.Invalid) {
            showCoupons(items, false);
        }
    }

    @Override
    public void onMyInvalidCouponsError() {
        // Shows the fail view with a retry listener bound to this activity. Unlike the success
        // callbacks, errors are not checked against the selected tab.
        mServerLoadingViewAnimator.showFailView(new CouponRetryListener(this));
    }

    @Override
    public void onMyUsedCoupons(List<InvestModel.RewardInfo> items) {
        if (mCouponType == CouponType.Used) {
            // Of the three lists, only the used list passes true for downloadMore.
            showCoupons(items, true);
        }
    }

    @Override
    public void onMyUsedCouponsError() {
        // Used and valid errors share the same fail-view handling as invalid errors.
        onMyInvalidCouponsError();
    }

    @Override
    public void onMyValidCoupons(List<InvestModel.RewardInfo> items) {
        if (mCouponType == CouponType.Valid) {
            showCoupons(items, false);
        }
    }

    @Override
    public void onMyValidCouponsError() {
        onMyInvalidCouponsError();
    }
}
