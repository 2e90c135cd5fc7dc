package unnamed;

import android.view.View;

import com.yy.a.fe.activity.main.PersonalStockRankReviewActivity;

/**
 * Shares the player's rank report.
 */
public class ShareClickListener implements View.OnClickListener {
    final PersonalStockRankReviewActivity activity;

    public ShareClickListener(PersonalStockRankReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonalStockRankReviewActivity.triggerShareReport(activity);
    }
}
