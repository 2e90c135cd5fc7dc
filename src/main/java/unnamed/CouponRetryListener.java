package unnamed;

import com.yy.a.fe.activity.profile.CouponActivity;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** 查询失败后重试当前这类券 */
public class CouponRetryListener implements ServerLoadingViewAnimator.OnRetryClickListener {
    final CouponActivity activity;

    public CouponRetryListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        CouponActivity.selectCouponType(activity, CouponActivity.couponTypeOf(activity));
    }
}
