package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.CouponActivity;

public class CouponBackListener implements View.OnClickListener {
    final CouponActivity activity;

    public CouponBackListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
