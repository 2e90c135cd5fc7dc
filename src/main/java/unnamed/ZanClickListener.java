package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yy.a.fe.widget.stock.StockDiscussItemView;

/** Likes ("zan") the discussion of an item once; asks to log in first. */
public class ZanClickListener implements View.OnClickListener {
    private final StockDiscussItemView view;
    private final Context context;

    public ZanClickListener(StockDiscussItemView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        CommentData data = StockDiscussItemView.getData(view);
        if (data == null) {
            return;
        }
        if (!StockDiscussItemView.getLoginModel(view).isLoggedIn()) {
            if (context instanceof Activity) {
                AwardNavigator.toLogin((Activity) context, "zan");
            }
            return;
        }
        if (StockDiscussItemView.getCommunityModel(view).isClicked(data.id)) {
            return;
        }
        StockDiscussItemView.startZanAnimation(view, StockDiscussItemView.getZanImageView(view));
        StockDiscussItemView.getCommunityModel(view).discussClick(data.id, data.discussCode);
    }
}
