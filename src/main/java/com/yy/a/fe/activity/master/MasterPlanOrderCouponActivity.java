/*
 * Lets the user pick a coupon for an order and returns the choice to the screen that launched it.
 * onCreate reads the pre-selected coupon id and the buy price from the launching intent and builds
 * the list inside a loading animator. It then calls onRetryClick to show the loading view and ask
 * InvestModel to fetch valid coupons. The result arrives through onMyValidCoupons, which filters
 * by buy price, or through onMyValidCouponsError, which shows the fail view. Tapping an item
 * writes the coupon id and amount back into the launching intent as an OK result.
 */
package com.yy.a.fe.activity.master;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CouponAdapter;
import unnamed.InvestCallbacks;

/**
 *
 * description: 我的优惠券页面、有可用优惠券列表.
 *
 */

@InjectObserver
public class MasterPlanOrderCouponActivity extends BaseFragmentActivity
        implements InvestCallbacks.ValidCoupons, ServerLoadingViewAnimator.OnRetryClickListener, PullToRefreshBase.OnRefreshListener2 {

    private PullToRefreshListView mCouponListView;
    /**
     * Built with mCouponId, so the adapter knows which coupon was already chosen.
     */
    private CouponAdapter mCouponAdapter;
    @InjectModel
    private InvestModel mInvestModel;

    private ServerLoadingViewAnimator mServerLoadingViewAnimator;
    private Intent mIntent;

    private int mCouponId;
    /**
     * Read from the COUPON_COUNT extra and used only as the filter bound in onMyValidCoupons. It
     * defaults to 0, so only entries with a negative status would pass.
     */
    private int mBuyPrice;

    public static final String COUPON_ID = "couponId";
    public static final String COUPON_COUNT = "couponCount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mServerLoadingViewAnimator = (ServerLoadingViewAnimator)
                LayoutInflater.from(this).inflate(2130903292, null);
        setContentView(mServerLoadingViewAnimator);
        mIntent = getIntent();
        mCouponId = mIntent.getIntExtra(COUPON_ID, 0);
        mBuyPrice = mIntent.getIntExtra(COUPON_COUNT, 0);
        setTitleText(getResources().getString(2131165302));
        setLeftButton(true, 2130837574, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCouponAdapter = new CouponAdapter(this, mCouponId);
        // The list is hosted by the animator, so its loading, empty, fail and content states all
        // switch through mServerLoadingViewAnimator.
        mCouponListView = (PullToRefreshListView )
                mServerLoadingViewAnimator.addContentView(
                        2130903309,
                        mCouponAdapter,
                        new ServerLoadingViewAnimator.ContentViewHandler() {
                            @Override
                            public void handleContentView(View contentView) {
                            }
                        });
        mCouponListView.setAdapter(mCouponAdapter);
        // Only pull-down is enabled, which is why onPullUpToRefresh does nothing.
        mCouponListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mCouponListView.setOnRefreshListener(this);
        mCouponListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InvestModel.RewardInfo item = (InvestModel.RewardInfo) parent.getItemAtPosition(position);
                // A null item is answered with id 0 and count -1, so the caller can tell "no
                // coupon" apart from a real coupon whose amount is sent.
                if(item == null) {//无可用优惠券
                    // Reusing the launching intent sends all of its original extras back, with
                    // only these two keys overwritten.
                    Intent intent = mIntent;
                    intent.putExtra(COUPON_ID, 0);
                    intent.putExtra(COUPON_COUNT, -1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {//有可用优惠券
                    Intent intent = mIntent;
                    intent.putExtra(COUPON_ID, item.id);
                    intent.putExtra(COUPON_COUNT, item.amount);//优惠券面值
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The first load goes through the same path as retry and pull-down.
        onRetryClick();
    }

    private void showCoupons(List<InvestModel.RewardInfo> coupons) {
        if (coupons != null && coupons.size() > 0) {
            mCouponAdapter.setData(coupons, false);
            mServerLoadingViewAnimator.showContentView();
        } else {
            mServerLoadingViewAnimator.showEmptyView();
        }
        // Called in both branches, so the pull indicator stops even when the list is empty.
        mCouponListView.onRefreshComplete();
    }

    @Override
    public void onMyValidCoupons(List<InvestModel.RewardInfo> rewardInfoList) {
        List<InvestModel.RewardInfo> list = new ArrayList<>();
        if(rewardInfoList != null && rewardInfoList.size() > 0) {
            for(InvestModel.RewardInfo rewardInfo : rewardInfoList) {
                // Keeps only entries whose status is below mBuyPrice. For example, with a buy
                // price of 100, status 50 is kept and status 100 is dropped.
                if(rewardInfo.status < mBuyPrice) {//优惠券使用规则/满***减***
                    list.add(rewardInfo);
                }
            }
            // Empties the list passed in by the callback once the wanted entries are copied into
            // the new list.
            rewardInfoList.clear();
        }
        // A null or empty input reaches showCoupons as an empty list, which shows the empty view.
        showCoupons(list);
    }

    @Override
    public void onMyValidCouponsError() {
        // Passing this as the retry listener means the retry button runs onRetryClick.
        mServerLoadingViewAnimator.showFailView(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        onRetryClick();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Do nothing
    }

    @Override
    public void onRetryClick() {
        mServerLoadingViewAnimator.showLoadingView();
        mInvestModel.fetchValidCoupons();
    }
}
