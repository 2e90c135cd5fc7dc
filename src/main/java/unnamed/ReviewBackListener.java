package unnamed;

import android.view.View;

import com.yy.a.fe.activity.main.PersonalStockRankReviewActivity;

public class ReviewBackListener implements View.OnClickListener {
    final PersonalStockRankReviewActivity activity;

    public ReviewBackListener(PersonalStockRankReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
