package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.yy.a.fe.activity.profile.MyStockMatchResultActivity;

/**
 * The rank report entry shows on the first page only, for players of the virtual game.
 */
public class StockResultPageListener implements ViewPager.OnPageChangeListener {
    final MyStockMatchResultActivity activity;

    public StockResultPageListener(MyStockMatchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        MyStockMatchResultActivity.setTabIndex(activity, position);
        boolean show = position == 0 && MyStockMatchResultActivity.isShowReview(activity);
        MyStockMatchResultActivity.getReviewLayout(activity).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
