package unnamed;

import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.profile.CouponActivity;
import com.yy.a.fe.activity.profile.MyAssetActivity;
import com.yy.a.fe.activity.profile.MyAwardActivity;

/** The items of my assets: the daily sign-in, the Y-coin top-up, the coupons and the match awards. */
public class AssetItemClickListener implements View.OnClickListener {
    final MyAssetActivity activity;

    public AssetItemClickListener(MyAssetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.task_view) {
            activity.startActivity(MyAssetActivity.signTaskIntentOf(activity));
        } else if (id == R.id.asset_yb_view) {
            activity.startActivity(new android.content.Intent().setClassName(activity.getPackageName(),
                    "com.yy.a.fe.activity.pay.MoneyActivity"));
        } else if (id == R.id.asset_coupon_view) {
            AwardNavigator.startActivity(activity, CouponActivity.class);
        } else if (id == R.id.asset_award_view) {
            AwardNavigator.startActivity(activity, MyAwardActivity.class);
        }
    }
}
