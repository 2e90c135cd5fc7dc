package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.profile.MyStockMatchResultActivity;

/**
 * The player's rank report page.
 */
public class ReviewClickListener implements View.OnClickListener {
    static final String REPORT_URL = "http://act.portal.example/stock-report?uid=";

    final MyStockMatchResultActivity activity;

    public ReviewClickListener(MyStockMatchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity host = MyStockMatchResultActivity.getHostActivity(activity);
        Intent intent = new Intent().setClassName(host, "com.yy.a.fe.activity.main.PersonalStockRankReviewActivity");
        intent.putExtra("url", REPORT_URL + MyStockMatchResultActivity.getUid(activity));
        host.startActivity(intent);
    }
}
