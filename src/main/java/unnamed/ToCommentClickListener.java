package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.community.StrategyCommentEditActivity;
import com.yy.a.fe.widget.investment.StockEarningsBottomItem;

/** 评论该策略（结果码 1024 回到策略页刷新评论）；未登录时先登录 */
public class ToCommentClickListener implements View.OnClickListener {
    final StockEarningsBottomItem item;

    public ToCommentClickListener(StockEarningsBottomItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!(v.getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) v.getContext();
        if (!StockEarningsBottomItem.getLoginModel(item).isLoggedIn()) {
            AwardNavigator.toLogin(activity, "strategy_comment");
            return;
        }
        Intent intent = new Intent(activity, StrategyCommentEditActivity.class);
        intent.putExtra("strategy_id", StockEarningsBottomItem.getStrategyId(item));
        activity.startActivityForResult(intent, 1024);
    }
}
