package unnamed;

import android.app.Activity;
import android.view.View;

import com.yy.a.fe.statistics.EventId;
import com.yy.a.fe.widget.investment.StockEarningsBottomItem;

/** 关注 / 取消关注操盘的老师；未登录时先登录 */
public class FocusClickListener implements View.OnClickListener {
    final StockEarningsBottomItem item;
    final EventId eventId;

    public FocusClickListener(StockEarningsBottomItem item, EventId eventId) {
        this.item = item;
        this.eventId = eventId;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(eventId);
        if (!StockEarningsBottomItem.getLoginModel(item).isLoggedIn()) {
            if (v.getContext() instanceof Activity) {
                AwardNavigator.toLogin((Activity) v.getContext(), "focus_teacher");
            }
            return;
        }
        long uid = StockEarningsBottomItem.getUid(item);
        if (StockEarningsBottomItem.getHasFocus(item)) {
            StockEarningsBottomItem.getTeacherModel(item).cancelFollow(uid);
        } else {
            StockEarningsBottomItem.getTeacherModel(item).addFollow(uid);
        }
    }
}
