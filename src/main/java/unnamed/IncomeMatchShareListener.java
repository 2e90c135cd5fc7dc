package unnamed;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.StockIncomeMatchDetailActivity;
import com.yy.a.fe.widget.dialog.IncomeMatchShareDialog;

/**
 * Invites friends to the stock match: the match page's link and share picture, to the target picked.
 */
public class IncomeMatchShareListener implements IncomeMatchShareDialog.ShareContentProvider {
    final StockIncomeMatchDetailActivity activity;

    public IncomeMatchShareListener(StockIncomeMatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public ShareContent getShareContent(IncomeMatchShareDialog.ShareType type) {
        String text = activity.getString(R.string.stock_match_share_content);
        ShareContent content = new ShareContent(ShareHelper.targetOf(type.name()), activity.getString(R.string.stock_match_detail_activity_title), text,
                StockIncomeMatchDetailActivity.SHARE_IMG_URL);
        content.link = StockIncomeMatchDetailActivity.URl;
        return content;
    }
}
