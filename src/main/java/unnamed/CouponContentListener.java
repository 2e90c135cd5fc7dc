package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.CouponActivity;

/** 点一下没有优惠券的空白页：重新查询当前这类券 */
public class CouponContentListener implements View.OnClickListener {
    final CouponActivity activity;

    public CouponContentListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRetryClick();
    }
}
